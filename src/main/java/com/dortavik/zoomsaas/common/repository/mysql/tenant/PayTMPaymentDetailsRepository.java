/*
 * Repository whose one finder returns the PayTMPaymentDetails row with the latest lastUpdatedAt
 * for a consignment, or null.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PayTMPaymentDetails;

import org.springframework.data.repository.CrudRepository;

public interface PayTMPaymentDetailsRepository extends CrudRepository<PayTMPaymentDetails, Long> {

    PayTMPaymentDetails findTop1ByConsignmentIdOrderByLastUpdatedAtDesc(Long consignmentId);
}
