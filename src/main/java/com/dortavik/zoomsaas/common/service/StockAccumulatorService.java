/*
 * Declares lookups of stock accumulators by email, id, user id or owning business partner, plus
 * checkPickupAssignClash, which takes a StockAccumulatorDTO and returns nothing.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.StockAccumulatorDTO;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;

import java.util.List;

public interface StockAccumulatorService {

  StockAccumulator getStockAccumulatorByEmail(String email);

  StockAccumulator getStockAccumulatorById(Long id);

  List<StockAccumulator> findByAccumulationPartnerId(BusinessPartner accumulationPartner);

  StockAccumulator getStockAccumulatorByUserId(Long userId);

  void checkPickupAssignClash(StockAccumulatorDTO sa);

}
