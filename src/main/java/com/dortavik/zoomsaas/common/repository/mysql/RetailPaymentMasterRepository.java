/*
 * Fetches the RetailPaymentMaster rate row for a from and to location pair, optionally narrowed by
 * charge basis, using native MySQL queries that return at most one active row.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.RetailPaymentMaster;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface RetailPaymentMasterRepository extends CrudRepository<RetailPaymentMaster, Long> {

	/**
	 * When several active rows match, ordering by id descending with limit 1 returns the one with
	 * the highest id; null if none match.
	 */
	@Query(value = "SELECT R.* from retail_payment_master R where from_location = ?1 and to_location = ?2 and active = 1 and charge_basis = ?3 order by id desc limit 1", nativeQuery = true)
	RetailPaymentMaster findByFromLocationAndToLocationAndChargeBasis(String fromLoc, String toLoc, String chargeBasis);
	
    /**
     * Same rule as above but ignores charge_basis, so any charge basis can win.
     */
    @Query(value = "SELECT R.* from retail_payment_master R where from_location = ?1 and to_location = ?2 and active = 1 order by id desc limit 1", nativeQuery = true)
    RetailPaymentMaster findByFromLocationAndToLocation(String fromLoc, String toLoc);
	
}
