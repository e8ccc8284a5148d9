/*
 * JPA repository for QCInvoiceDetails that reads or bulk-deletes all invoice rows of one
 * consignment by its id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.QCInvoiceDetails;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.transaction.annotation.Transactional;

public interface QcInvoiceDetailRepository extends JpaRepository<QCInvoiceDetails, Long> {

  @Modifying
  @Transactional
  @Query(value = "delete from qc_invoice_details where consignment_id = ?1", nativeQuery = true)
  void deleteQCInvoicesByConsignmentId(Long consignmentId);

  List<QCInvoiceDetails> findByConsignmentId(Long consignmentId);
}
