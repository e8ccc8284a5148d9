/*
 * Lists email DL entries for one DL name whose integer isActive column equals the given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.EmailDL;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface EmailDLRepository extends CrudRepository<EmailDL, Long> {
  List<EmailDL> findByDlAndIsActive(String dl, int active);
}
