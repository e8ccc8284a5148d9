/*
 * Finds value-added service records for a consignment, cnote or payment detail master id,
 * optionally narrowed by the active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ValueAddedServices;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ValueAddedServicesRepository extends CrudRepository<ValueAddedServices, Long> {

	/**
	 * Without the active filter, several rows for one consignment make this single-result lookup
	 * throw; the forms ending in AndActive narrow the match.
	 */
	ValueAddedServices findByConsignmentId(Long consignmentId);

	ValueAddedServices findByCnote(String cnote);

	ValueAddedServices findByConsignmentIdAndActive(Long consignmentId, Boolean active);

	List<ValueAddedServices> findByConsignmentIdInAndActive(List<Long> consignmentId, Boolean active);

	ValueAddedServices findByCnoteAndActive(String cnotes, Boolean active);

	ValueAddedServices findByPaymentDetailMasterId(Long paymentDetailMasterId);
}
