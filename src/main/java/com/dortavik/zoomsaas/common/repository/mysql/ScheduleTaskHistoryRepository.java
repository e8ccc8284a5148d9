/*
 * Reads ScheduleTaskHistory rows for a task, with Long ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ScheduleTaskHistory;

import org.springframework.data.repository.CrudRepository;

public interface ScheduleTaskHistoryRepository extends CrudRepository<ScheduleTaskHistory, Long> {

	/**
	 * Top1 with OrderByIdDesc returns the row with the highest id for the task, or null if there
	 * is none.
	 */
	ScheduleTaskHistory findTop1ByTaskIdOrderByIdDesc(String taskId);

}
