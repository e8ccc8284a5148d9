/*
 * Spring Data access to Paytm payment detail rows.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PayTMPaymentDetails;

import org.springframework.data.repository.CrudRepository;

public interface PayTMPaymentDetailsRepository extends CrudRepository<PayTMPaymentDetails, Long> {
    /**
     * Returns the row with the newest lastUpdatedAt for the consignment, or null when none exists.
     */
    PayTMPaymentDetails findTop1ByConsignmentIdOrderByLastUpdatedAtDesc(Long consignmentId);
}
