/*
 * Spring Data repository for EmailDL rows, whose one derived query filters on the dl value and an
 * integer active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.EmailDL;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface EmailDLRepository extends CrudRepository<EmailDL, Long> {
	List<EmailDL> findByDlAndIsActive(String dl, int is_Active);
}
