/*
 * Fetches delivery franchises by id, by code or by operational status.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.DeliveryFranchise;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DeliveryFranchiseRepository extends CrudRepository<DeliveryFranchise, Long> {

  /**
   * Returns the entity directly, or null when no row has this id.
   */
  DeliveryFranchise findById(Long id);

  /**
   * Single result: null when no franchise has the code, and Spring Data throws if several do.
   */
  DeliveryFranchise findByCode(String code);

  List<DeliveryFranchise> findByStatus(OperationalStatus status);

}
