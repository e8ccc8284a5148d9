/*
 * Reads PaymentDetails for consignments from PaymentDetailsRepository.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PaymentDetailsRepository;
import com.dortavik.zoomsaas.common.service.http.PaymentDetailsCommonService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PaymentDetailsCommonServiceImpl implements PaymentDetailsCommonService {

  @Autowired
  private PaymentDetailsRepository paymentDetailsRepository;

  @Override
  public PaymentDetails getPaymentdetailsByConsignmentId(Long id) {
    // Only the record flagged active is looked up for a single consignment.
    return paymentDetailsRepository.findByConsignmentIdAndActive(id, true);
  }

  @Override
  public List<PaymentDetails> getPaymentdetailsByConsignmentIdIn(List<Long> ids) {
    // This batch query has no active filter, so it can return inactive records and several records
    // per consignment, unlike the single-id lookup.
    return paymentDetailsRepository.findByConsignmentIdIn(ids);
  }
}
