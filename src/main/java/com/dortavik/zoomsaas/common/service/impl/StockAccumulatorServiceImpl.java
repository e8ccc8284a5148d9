/*
 * Reads stock accumulators from the tenant repository by email, id, user id or accumulation
 * partner, each with a single repository call. It also checks that the user id and email on a DTO
 * are not held by a different accumulator.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.StockAccumulatorDTO;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorRepository;
import com.dortavik.zoomsaas.common.service.StockAccumulatorService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class StockAccumulatorServiceImpl implements StockAccumulatorService {

  @Autowired
  private StockAccumulatorRepository stockAccumulatorRepository;

  @Override
  public StockAccumulator getStockAccumulatorByEmail(String email) {
    return stockAccumulatorRepository.findByEmail(email);
  }

  @Override
  public StockAccumulator getStockAccumulatorById(Long id) {
    return stockAccumulatorRepository.findOne(id);
  }

  @Override
  public List<StockAccumulator> findByAccumulationPartnerId(BusinessPartner accumulationPartner) {
    // Although the repository method's name mentions a partner id, it receives the partner entity
    // itself, not its id.
    return stockAccumulatorRepository.findByAccumulationPartnerId(accumulationPartner);
  }

  @Override
  public StockAccumulator getStockAccumulatorByUserId(Long userId) {
    return stockAccumulatorRepository.findByUserId(userId);
  }

  /**
   * The user and the email given to an accumulator must not already belong to another one: the
   * lookups by user id and by email expect a single accumulator each.
   */
  @Override
  public void checkPickupAssignClash(StockAccumulatorDTO sa) {
    // A null user id or null email skips its check, so a DTO without them never clashes.
    if (sa.getUserId() != null) {
      StockAccumulator existing = stockAccumulatorRepository.findByUserId(sa.getUserId());
      // A match with the same id as the DTO is the accumulator being edited, so it is not a clash.
      // A new DTO with a null id clashes with any match. For example, with DTO id 7 and user 42:
      // held by accumulator 7, it passes; held by 9, it throws.
      if (existing != null && !existing.getId().equals(sa.getId())) {
        throw new ZoomException("User is already assigned to another stock accumulator.");
      }
    }
    if (sa.getEmail() != null) {
      StockAccumulator existing = stockAccumulatorRepository.findByEmail(sa.getEmail());
      if (existing != null && !existing.getId().equals(sa.getId())) {
        throw new ZoomException("Email is already used by another stock accumulator.");
      }
    }
  }
}
