/*
 * Spring Data repository whose query methods are derived from their names: "In" matches any value
 * in the given list, "Top1" returns the first row or null, and OrderBy sets the sort. The service
 * uses the Top1 trip, location and task-type lookup to find a row to reuse, and the ordered list
 * lookup to close tasks.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.OATaskAssignment;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface OATaskAssignmentRepository extends CrudRepository<OATaskAssignment, Long> {

    /**
     * Returns a single entity, so it assumes at most one row per trip id across all trip types and
     * locations.
     */
    OATaskAssignment findByTripId(Long tripId);

    List<OATaskAssignment> findByUserIdAndTaskTypeInAndStatusIn(Long userId, List<TaskType> taskTypes,
            List<TaskStatus> status);

    /**
     * Parameters bind by position, so execId is matched against userId.
     */
    OATaskAssignment findTop1ByUserIdAndTripIdAndTripTypeAndTaskType(Long execId, Long tripId, ZoomTripType zoomTripType,
            TaskType taskType);

    OATaskAssignment findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(Long tripId, ZoomTripType zoomTripType, Long locationId,
            TaskType taskType);

    List<OATaskAssignment> findByTripTypeAndTaskTypeAndStatusIn(ZoomTripType zoomTripType, TaskType taskType,
            List<TaskStatus> status);

    /**
     * Newest first, highest id first. The service passes a one-element list here to close every
     * task of one trip at one location.
     */
    List<OATaskAssignment> findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(List<Long> tripIds, ZoomTripType zoomTripType, Long locationId);

    List<OATaskAssignment> findByTripIdAndTripType(Long tripId, ZoomTripType zoomTripType);

    List<OATaskAssignment> findByTripIdInAndTripType(List<Long> tripIds, ZoomTripType zoomTripType);

    OATaskAssignment findTop1ByTaskTypeAndLocationIdAndStatusInOrderByIdDesc(TaskType taskType, Long locationId, List<TaskStatus> statuses);
    
    /**
     * Keeps rows created strictly after createdAt and returns them in ascending scheduled time.
     */
    List<OATaskAssignment> findByTaskTypeInAndLocationIdAndCreatedAtGreaterThanOrderByScheduledTime(List<TaskType> taskType, Long locationId, DateTime createdAt);

    List<OATaskAssignment> findByTaskTypeAndCreatedAtGreaterThan(TaskType taskType, DateTime createdAt);

    List<OATaskAssignment> findByIdIn(List<Long> ids);
}
