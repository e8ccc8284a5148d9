/*
 * Spring Data finders for payment details by consignment, cnote and cashbook links.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PaymentDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PaymentDetailsRepository extends CrudRepository<PaymentDetails, Long> {

    List<PaymentDetails> findByConsignmentId(Long consignmentId);

    List<PaymentDetails> findByCnote(String cnote);

    /**
     * Single-result finder. If more than one row matches the consignment and active flag, Spring
     * Data throws instead of choosing one, and no match gives null.
     */
    PaymentDetails findByConsignmentIdAndActive(Long consignmentId, Boolean active);

    List<PaymentDetails> findByConsignmentIdInAndActive(List<Long> consignmentIds, Boolean active);

    PaymentDetails findByCnoteAndActive(String cnote, Boolean active);

    List<PaymentDetails> findByCashbookDepositId(Long cashBookDepositId);

    List<PaymentDetails> findByCashbookCollectionIdIn(List<Long> cashBookCollectionIds);
}
