/*
 * History of scheduled task runs; the single lookup returns the entry with the highest id for a
 * task, or null if it has none.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.ScheduleTaskHistory;

import org.springframework.data.repository.CrudRepository;

public interface ScheduleTaskHistoryRepository extends CrudRepository<ScheduleTaskHistory, Long> {

	public ScheduleTaskHistory findTop1ByTaskIdOrderByIdDesc(String taskId);

}
