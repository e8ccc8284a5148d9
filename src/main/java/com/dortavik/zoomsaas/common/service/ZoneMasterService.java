/*
 * Declares Zone master operations: create, update, delete by zone code, and lookup by id or code.
 * It also filters zones by one or many location ids or by OperationalStatus, and builds a
 * code-keyed map that resolves many zone codes in one call.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.util.List;
import java.util.Map;

public interface ZoneMasterService {

  Zone getZoneById(Long zoneId);

  Zone addZone(Zone zone);

  Zone updateZone(Zone zone);

  Zone deleteZone(String zoneCode);

  Iterable<Zone> getZoneByLocation(Long locationId);

  List<Zone> getZonesByLocationIn(List<Long> locationIds);

  Iterable<Zone> getAllZones();

  Zone getZoneByCode(String code);

  Iterable<Zone> getZoneByStatus(OperationalStatus status);

  Map<String, Zone> getZoneMapByZoneCode(List<String> zoneCodes);
}
