/*
 * Looks up turnaround times, either all rows with a given active flag or one row per route key
 * built from locations plus client and client address, or from locations plus pincodes.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.TurnAroundTime;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TurnAroundTimeRepository extends CrudRepository<TurnAroundTime, Long> {

	List<TurnAroundTime> findByIsActive(Boolean isActive);

	/**
	 * Single result: null when no row has this exact combination, and an exception when several
	 * do.
	 */
	TurnAroundTime findByFromLocationIdAndToLocationIdAndClientIdAndFromClientAddressId(Long locationIdFrom,
			Long locationIdTo, Long client, Long clientAddressId);

	TurnAroundTime findByFromLocationIdAndFromPincodeAndToLocationIdAndToPincode(Long from, String fromPincode,
			Long to, String toPicode);

}
