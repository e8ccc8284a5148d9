/*
 * Reads turnaround time rows: all rows by active flag, or one row by a location pair plus client
 * and address, or plus pin codes.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.TurnAroundTime;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TurnAroundTimeRepository extends CrudRepository<TurnAroundTime, Long> {

  List<TurnAroundTime> findByIsActive(Boolean isActive);

  /**
   * Single result: null when no row matches, and an exception when several do.
   */
  TurnAroundTime findByFromLocationIdAndToLocationIdAndClientIdAndFromClientAddressId(
          Long from,
          Long to,
          Long clientId,
          Long fromClientAddressId
  );

  TurnAroundTime findByFromLocationIdAndFromPincodeAndToLocationIdAndToPincode(
          Long from,
          String fromPincode,
          Long to,
          String toPincode
  );
}
