/*
 * Spring Data repository for BankDetail. Lookups by name and by status can return many rows, while
 * lookups by code or full name return one entity or null.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.BankDetail;

import org.springframework.data.repository.CrudRepository;

public interface BankDetailRepository extends CrudRepository<BankDetail, Long> {

  Iterable<BankDetail> findByName(String name);

  BankDetail findByCode(String code);
  
  BankDetail findByFullName(String fullName);

  Iterable<BankDetail> findByStatus(OperationalStatus status);
}
