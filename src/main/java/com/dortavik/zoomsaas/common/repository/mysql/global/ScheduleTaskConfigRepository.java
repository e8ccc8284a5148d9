/*
 * Scheduled task configuration keyed by a String id; findAll returns a List, and active tasks are
 * filtered by an integer flag such as 1.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.ScheduleTaskConfig;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ScheduleTaskConfigRepository extends CrudRepository<ScheduleTaskConfig, String> {

	@Override
	public List<ScheduleTaskConfig> findAll();

	public List<ScheduleTaskConfig> findAllByIsActive(int active);

	public ScheduleTaskConfig findByTaskId(String taskId);

}
