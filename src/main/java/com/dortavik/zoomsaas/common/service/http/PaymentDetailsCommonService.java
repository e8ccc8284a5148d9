/*
 * Declares PaymentDetails lookups: one record for a consignment id, or a list for several
 * consignment ids.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;

import java.util.List;

public interface PaymentDetailsCommonService {

  PaymentDetails getPaymentdetailsByConsignmentId(Long consignmentId);
  List<PaymentDetails> getPaymentdetailsByConsignmentIdIn(List<Long> consignmentIds);
}
