/*
 * Fetches the rate row for a from/to location pair with native SQL, keeping only rows whose active
 * column is 1.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.RetailPaymentMaster;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface RetailPaymentMasterRepository extends CrudRepository<RetailPaymentMaster, Long> {

  /**
   * Of several active matches the highest id wins, and limit 1 caps the result at one row, so the
   * call returns that row or null.
   */
  @Query(
      value = "SELECT R.* from retail_payment_master R where from_location = ?1 and to_location = ?2 and active = 1 "
          + "and charge_basis = ?3 order by id desc limit 1",
      nativeQuery = true)
  RetailPaymentMaster findByFromLocationAndToLocationAndChargeBasis(String from, String to, String chargeBasis);

  /**
   * Ignores charge_basis, so the newest active row of any basis for the pair is returned.
   */
  @Query(value = "SELECT R.* from retail_payment_master R where from_location = ?1 and to_location = ?2 and active = 1 "
      + "order by id desc limit 1",
      nativeQuery = true)
  RetailPaymentMaster findByFromLocationAndToLocation(String from, String to);
}
