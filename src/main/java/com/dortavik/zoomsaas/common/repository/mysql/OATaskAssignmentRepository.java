/*
 * Queries OA task assignments by user, trip, trip type, location, task type, status and creation
 * time through Spring Data derived queries. The findTop1 variants return one row or null. Where no
 * OrderBy is given, the database decides which matching row comes first.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.OATaskAssignment;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface OATaskAssignmentRepository extends CrudRepository<OATaskAssignment, Long> {

    List<OATaskAssignment> findByUserIdAndTaskTypeInAndStatusIn(Long id, List<TaskType> taskType, List<TaskStatus> taskStatus);

    OATaskAssignment findTop1ByUserIdAndTripIdAndTripTypeAndTaskType(Long userId, Long tripId, ZoomTripType
        tripType, TaskType taskType);

    OATaskAssignment findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(Long tripId, ZoomTripType
        tripType, Long locationId, TaskType taskType);

    List<OATaskAssignment> findByTripTypeAndTaskTypeAndStatusIn(ZoomTripType tripType, TaskType taskType,
        List<TaskStatus> taskStatuses);

    /**
     * Results are sorted by id descending, and the toLocationId argument filters the locationId
     * column.
     */
    List<OATaskAssignment> findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(List<Long> tripId, ZoomTripType
        tripType, Long toLocationId);

    List<OATaskAssignment> findByTripIdAndTripType(Long tripId, ZoomTripType
        tripType);

    List<OATaskAssignment> findByTripIdInAndTripType(List<Long> tripIds, ZoomTripType
        tripType);

    /**
     * Picks the row with the highest id among those matching the task type, location and statuses.
     */
    OATaskAssignment findTop1ByTaskTypeAndLocationIdAndStatusInOrderByIdDesc(TaskType taskType,
        Long locationId, List<TaskStatus> taskStatuses);

    /**
     * Sorted ascending by scheduledTime, and keeps only rows created strictly after timeFrom.
     */
    List<OATaskAssignment> findByTaskTypeInAndLocationIdAndCreatedAtGreaterThanOrderByScheduledTime(List<TaskType> taskType,
        Long locationId, DateTime timeFrom);

    List<OATaskAssignment> findByTaskTypeAndCreatedAtGreaterThan(TaskType taskType, DateTime timeFrom);

    List<OATaskAssignment> findByIdIn(List<Long> ids);
}
