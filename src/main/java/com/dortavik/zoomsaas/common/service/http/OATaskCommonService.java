/*
 * Contract for creating, reading and closing OA task assignments. Tasks can be closed by id or by
 * trip, trip type and location, either unconditionally or only when judged closeable.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.BarcodeScanDTO;
import com.dortavik.zoomsaas.common.dto.transport.scanapp.TaskDetailsDTO;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.tenant.OATaskAssignment;

import java.util.List;

import org.joda.time.DateTime;

public interface OATaskCommonService {

    OATaskAssignment createOATask(User user, ZoomTripType tripType, Long tripId, TaskType taskType, String dockNumber);

    OATaskAssignment performTask(Long taskId, List<BarcodeScanDTO> barcodeScanDTOS) throws SessionUserException;

    OATaskAssignment getByTaskId(Long taskId);

    TaskDetailsDTO getTaskDetails(Long taskId, DateTime after);

    TaskDetailsDTO getTaskDetails(Long taskId) throws SessionUserException;

    void closeTask(Long taskId);

    /**
     * Closes every task of the trip at that location, whatever its current status.
     */
    void closeTasks(Long tripId, ZoomTripType tripType, Long locationId);

    boolean closeTaskIfCloseable(Long taskId) throws SessionUserException;

    /**
     * Checks and closes each task of the trip at that location one by one.
     */
    void closeTasksIfCloseable(Long tripId, ZoomTripType ltType, Long id);
}
