/*
 * Loads DHO schedules whose integer isActive column equals the given value, which is passed as an
 * int rather than a boolean.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DHOSchedule;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DHOScheduleRepository extends CrudRepository<DHOSchedule, Long> {
  public List<DHOSchedule> findByIsActive(int isActive);
}
