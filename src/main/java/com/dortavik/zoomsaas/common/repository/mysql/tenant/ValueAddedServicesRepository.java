/*
 * Spring Data lookups for a consignment's value-added services record by consignment id, cnote or
 * payment detail id, optionally restricted by the active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ValueAddedServices;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ValueAddedServicesRepository extends CrudRepository<ValueAddedServices, Long> {
  /**
   * Each single-entity method returns null on no match and throws if several rows match.
   */
  ValueAddedServices findByConsignmentId(Long consignmentId);
  ValueAddedServices findByCnote(String cnote);
  ValueAddedServices findByConsignmentIdAndActive(Long consignmentId, Boolean active);
  List<ValueAddedServices> findByConsignmentIdInAndActive(List<Long> consignmentIds, Boolean active);
  ValueAddedServices findByCnoteAndActive(String cnote, Boolean active);
  ValueAddedServices findByPaymentDetailMasterId(Long paymentDetailMasterId);
}
