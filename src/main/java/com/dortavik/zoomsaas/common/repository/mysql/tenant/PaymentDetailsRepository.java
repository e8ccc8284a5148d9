/*
 * Spring Data repository for payment detail rows, looked up by consignment, consignment note,
 * cashbook deposit or cashbook collection; every query method is derived from its name.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailsRepository extends CrudRepository<PaymentDetails, Long> {

  List<PaymentDetails> findByConsignmentId(Long consignmentId);

  List<PaymentDetails> findByConsignmentIdIn(List<Long> consignmentIds);

  List<PaymentDetails> findByCnote(String cnote);

  /**
   * Returns null when no row matches; more than one matching row makes Spring Data throw instead
   * of picking one.
   */
  PaymentDetails findByConsignmentIdAndActive(Long consignmentId, Boolean active);

  List<PaymentDetails> findByConsignmentIdInAndActive(List<Long> consignmentIds, Boolean active);

  PaymentDetails findByCnoteAndActive(String cnote, Boolean active);

  List<PaymentDetails> findByCashbookDepositId(Long cashbookDepositId);

  List<PaymentDetails> findByCashbookCollectionIdIn(List<Long> cashbookCollectionIds);

}
