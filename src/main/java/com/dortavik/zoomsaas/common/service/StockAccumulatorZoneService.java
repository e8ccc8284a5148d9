/*
 * Declares queries that take a group of zones and return the stock accumulators linked to them,
 * with variants for admin accumulators, service zones, or a single business partner.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.util.List;

public interface StockAccumulatorZoneService {

  List<StockAccumulator> getSAByZoneIn(Iterable<Zone> zones);

  List<StockAccumulator> getSAAdminByZoneIn(Iterable<Zone> zones);

  List<StockAccumulator> getSAAdminByServiceZoneIn(Iterable<Zone> zones);

  List<StockAccumulator> getSAByZoneInAndBPId(Iterable<Zone> zones, BusinessPartner bp);

}
