/*
 * Declares access to assignments of stock accumulators, identified by user id, to a zone and a
 * client. It covers listing all assignments, listing one user's assignments, and creating an
 * assignment. It also finds the accumulators assigned to a zone, filtered by operational and
 * availability status, either for a given client or through the Null variant, which takes no
 * client. getPickupZoneIdsByBp returns zone ids, not zones, for a business partner id.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZoneClient;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.util.List;

public interface StockAccumulatorZoneClientService {

  List<StockAccumulatorZoneClient> getAllUserZoneClient();

  List<StockAccumulator> getUserByZoneAndClient(Zone zone, Client client,
                                                OperationalStatus operationalStatus, AvailabilityStatus availabilityStatus);

  List<StockAccumulator> getUserByZoneAndClientNull(Zone zone, OperationalStatus operationalStatus, AvailabilityStatus availabilityStatus);

  List<StockAccumulatorZoneClient> getAssignmentsByUserId(Long userId);

  StockAccumulatorZoneClient assignUserToZoneAndClient(Long userId, Zone zone, Client client);

  List<Long> getPickupZoneIdsByBp(Long bpId);

}
