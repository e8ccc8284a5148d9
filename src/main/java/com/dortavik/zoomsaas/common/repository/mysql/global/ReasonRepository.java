/*
 * Reason lookups: a single reason by its reason and sub-reason pair, or every reason whose
 * delivery-failure flag equals the given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.Reason;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ReasonRepository extends CrudRepository<Reason, Long> {
	Reason findByReasonAndSubReason(String reason, String subReason);

	List<Reason> findByDeliveryFailure(Boolean deliveryFailure);
}
