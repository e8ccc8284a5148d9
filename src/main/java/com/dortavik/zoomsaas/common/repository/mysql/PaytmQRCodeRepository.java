/*
 * Spring Data access to Paytm QR code records.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.clientApi.paytm.PaytmQRCodeRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PaytmQRCodeRepository extends CrudRepository<PaytmQRCodeRecord, Long> {

    /**
     * Returns all QR records for a consignment, or an empty list when none exist.
     */
    List<PaytmQRCodeRecord> findByConsignmentId(Long consignmentId);
}
