/*
 * Stores QR code records and lists every record tied to one consignment; saving and lookup by id
 * come from CrudRepository.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.PaytmQRCodeRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface PaytmQRCodeRepository extends CrudRepository<PaytmQRCodeRecord, Long> {
  List<PaytmQRCodeRecord> findByConsignmentId(Long consignmentId);
}
