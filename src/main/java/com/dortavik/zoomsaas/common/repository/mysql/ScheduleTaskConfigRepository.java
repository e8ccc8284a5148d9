/*
 * Reads ScheduleTaskConfig rows keyed by a String task id, either all of them, those with a given
 * isActive value, or one by task id.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ScheduleTaskConfig;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ScheduleTaskConfigRepository extends CrudRepository<ScheduleTaskConfig, String> {

	/**
	 * Overridden to return a List instead of the inherited Iterable.
	 */
	@Override
	List<ScheduleTaskConfig> findAll();

	List<ScheduleTaskConfig> findAllByIsActive(int isActive);

	ScheduleTaskConfig findByTaskId(String taskId);
}
