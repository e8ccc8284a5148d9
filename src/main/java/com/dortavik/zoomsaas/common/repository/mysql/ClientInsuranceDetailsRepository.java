/*
 * Spring Data repository for ClientInsuranceDetails, looked up by id, by client or by active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.tenant.ClientInsuranceDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ClientInsuranceDetailsRepository extends CrudRepository<ClientInsuranceDetails, Long> {

  List<ClientInsuranceDetails> findByIsActive(final Boolean isActive);

  ClientInsuranceDetails findById(final Long id);

  List<ClientInsuranceDetails> findByClientId(Long clientId);

  /**
   * Keeps only active rows for the client and orders them by descending id, so the newest active
   * record comes first.
   */
  ClientInsuranceDetails findByClientIdAndIsActiveTrueOrderByIdDesc(final Long clientId);
}
