/*
 * Reads and writes insurance records of consignments, and lists the consignments that still have
 * no such record.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentInsuranceDetails;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentInsuranceDetailsRepository extends CrudRepository<ConsignmentInsuranceDetails, Long> {

  List<ConsignmentInsuranceDetails> findByConsignmentIdIn(List<Long> ids);

  ConsignmentInsuranceDetails findByConsignmentId(Long id);

  List<ConsignmentInsuranceDetails> findByPolicyNumberNull();

  List<ConsignmentInsuranceDetails> findByConsignorNameAndConsignorPhone(String consignorName,
      String consignorPhone);

  /**
   * Returns ids of consignments that meet all of these conditions: created after afterTs, active,
   * valued above zero, qc_check 0 and no hyphen in the cnote. The client must need insurance and
   * have an active insurance setup last updated before the consignment was created. The left join
   * with CID.id is null keeps only consignments that have no insurance row.
   */
  @Query(nativeQuery = true, value = "SELECT C.id FROM consignment C "
      + "inner join clients CL on CL.id=C.client_id and CL.insurance_reqd=1 "
      + "inner join client_insurance_details CLID on CLID.client_id=CL.id "
      + "and CLID.is_active=1 and C.created_at>CLID.last_updated_at "
      + "left outer join consignment_insurance_details CID on C.id=CID.consignment_id "
      + "where C.created_at>?1 and CID.id is null and C.cnote not like '%-%' "
      + "and C.value>0 and C.is_active=1 and C.qc_check=0;")
  List<BigInteger> getConsignmentIdsWithPolicyRowNotCreatedAfter(Long afterTs);
}
