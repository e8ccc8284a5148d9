/*
 * Repository for Invoice entities, with one finder that loads the invoices for a batch of
 * consignment ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.Invoice;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface InvoiceRepository extends CrudRepository<Invoice, Long> {
    List<Invoice> findByConsignmentIdIn(List<Long> consignmentIds);
}
