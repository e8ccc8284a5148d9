/*
 * Bank detail lookups by name and by status can return many rows. Lookups by code and by full name
 * return one entity and so expect those values to be unique.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.BankDetail;

import org.springframework.data.repository.CrudRepository;

public interface BankDetailRepository extends CrudRepository<BankDetail, Long> {
	Iterable<BankDetail> findByName(String bankName);

	BankDetail findByCode(String ifscCode);

	BankDetail findByFullName(String bankName);

	Iterable<BankDetail> findByStatus(OperationalStatus operationalStatus);
}
