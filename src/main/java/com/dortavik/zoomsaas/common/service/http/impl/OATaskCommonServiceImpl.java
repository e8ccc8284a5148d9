/*
 * Spring service that keeps OA task assignments in the repository. createOATask reads the session
 * user and location, then either reuses the row matching trip, trip type, location and task type
 * or builds a new one, and saves it as OPEN. The close methods load rows by id, or by trip and
 * location, set them CLOSED and save each. Session lookups go through the two context services, so
 * task creation only works inside a request that has a session user and location.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.BarcodeScanDTO;
import com.dortavik.zoomsaas.common.dto.transport.scanapp.TaskDetailsDTO;
import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.TaskType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.OATaskAssignment;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.OATaskAssignmentRepository;
import com.dortavik.zoomsaas.common.service.LocationContextService;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;
import com.dortavik.zoomsaas.common.service.http.OATaskCommonService;

import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OATaskCommonServiceImpl implements OATaskCommonService {

    @Autowired
    private UserSessionContextService userSessionContextService;

    @Autowired
    private LocationContextService locationContextService;

    @Autowired
    private OATaskAssignmentRepository oaTaskAssignmentRepository;

    @Override
    public OATaskAssignment performTask(Long taskId, List<BarcodeScanDTO> barcodeScanDTOS) throws SessionUserException {

        return null;
    }

    @Override
    public TaskDetailsDTO getTaskDetails(Long taskId) throws SessionUserException {
        return null;
    }

    @Override
    public boolean closeTaskIfCloseable(Long taskId) throws SessionUserException {
        return false;
    }

    @Override
    public OATaskAssignment getByTaskId(Long taskId) {
        return oaTaskAssignmentRepository.findOne(taskId);
    }

    @Override
    public TaskDetailsDTO getTaskDetails(Long taskId, DateTime after) {
        return null;
    }

    @Override
    public OATaskAssignment createOATask(User user, ZoomTripType tripType, Long tripId, TaskType taskType, String dockNumber) {

        OATaskAssignment oaTask = new OATaskAssignment();

        // Filled by the try block below, which either assigns both or throws.
        User loggedInUser = null;
        Location location = null;

        try {
            loggedInUser = userSessionContextService.getSessionUser();
            location = locationContextService.getSessionZoomUserLocation();
        } catch (SessionUserException e) {
            e.printStackTrace();
            // Rethrown unchanged after printing, so the caller still gets the session failure and
            // no task is saved.
            throw e;
        }

        // Reusing the row found for trip, trip type, location and task type means repeated calls
        // update one task instead of adding duplicates. For example, assigning trip 7's task again
        // to another user rewrites userId on the same row.
        OATaskAssignment existingOaTask = oaTaskAssignmentRepository
                .findTop1ByTripIdAndTripTypeAndLocationIdAndTaskType(tripId, tripType, location.getId(), taskType);
        if (existingOaTask != null) {
            oaTask = existingOaTask;
            oaTask.setStatus(TaskStatus.OPEN);
        }

        // Every field below is overwritten, so a reused row takes the new assigner, time, user and
        // dock.
        DateTime current = new DateTime();
        oaTask.setAssignedById(loggedInUser.getId());
        oaTask.setAssignedAt(current);
        oaTask.setLocationId(location.getId());
        oaTask.setStatus(TaskStatus.OPEN);
        oaTask.setTaskType(taskType);
        oaTask.setTripId(tripId);
        oaTask.setTripType(tripType);
        // The owner is the user passed in, while the assigner above is the session user.
        oaTask.setUserId(user.getId());
        oaTask.setDockNumber(dockNumber);
        return oaTaskAssignmentRepository.save(oaTask);

    }

    @Override
    public void closeTasksIfCloseable(Long tripId, ZoomTripType ltType, Long id) {

        // A SessionUserException from one task is printed and the loop moves on to the next task.
        List<OATaskAssignment> tasks = oaTaskAssignmentRepository.findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(Arrays.asList(tripId), ltType, id);
        for (OATaskAssignment task : tasks) {
            try {
                closeTaskIfCloseable(task.getId());
            } catch (SessionUserException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void closeTask(Long taskId) {

        // An unknown id returns quietly, with no error and no save.
        OATaskAssignment task = oaTaskAssignmentRepository.findOne(taskId);
        if (task == null) {
            return;
        }

        // update status to close
        task.setStatus(TaskStatus.CLOSED);
        oaTaskAssignmentRepository.save(task);
    }

    @Override
    public void closeTasks(Long tripId, ZoomTripType tripType, Long locationId) {
        // Each task is saved on its own, so a failure partway through leaves the earlier tasks
        // already closed.
        List<OATaskAssignment> tasks = oaTaskAssignmentRepository.findByTripIdInAndTripTypeAndLocationIdOrderByIdDesc(Arrays.asList(tripId),
                tripType, locationId);
        for (OATaskAssignment task : tasks) {
            // update status to close
            task.setStatus(TaskStatus.CLOSED);
            oaTaskAssignmentRepository.save(task);
        }

    }

}
