/*
 * Lists the invoices that belong to any of the given consignment ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.Invoice;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface InvoiceRepository extends CrudRepository<Invoice, Long> {

    List<Invoice> findByConsignmentIdIn(List<Long> consignmentId);

}
