/*
 * Tests TaskCommonService and OATaskCommonService as a signed-in user: creating, closing,
 * reopening and looking up tasks. The @Before method saves a tenant, a graph Location, a global
 * User and a tenant ZoomUser with the same email tied to that location. It then puts an
 * OAuth2Authentication carrying the email into SecurityContextHolder. The tests expect the
 * services to take the task's location and assignedBy from that session user. @After clears the
 * security context, and the OA test also clears it partway through to check the failure when no
 * user is signed in.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.TaskStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.OATaskAssignment;
import com.dortavik.zoomsaas.common.model.tenant.Task;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.http.OATaskCommonService;
import com.dortavik.zoomsaas.common.service.http.TaskCommonService;

import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;

/**
 * Tasks and OA tasks of the session user's location (TaskType null: the enum has no constants).
 */
public class TaskCommonServiceImplTest extends AbstractContextTest {

  @Autowired TaskCommonService taskService;
  @Autowired OATaskCommonService oaTaskService;
  @Autowired TenantRepository tenantRepository;
  @Autowired UserRepository userRepository;
  @Autowired ZoomUserRepository zoomUserRepository;
  @Autowired LocationRepositoryV2 locationRepository;

  private User sessionUser;
  private Location location;
  /**
   * The trip id comes from System.nanoTime when the instance is built, and no trip row is saved
   * for it.
   */
  private final long tripId = System.nanoTime();

  @Before
  public void signIn() {
    String suffix = UUID.randomUUID().toString();
    Tenant tenant = new Tenant();
    tenant.setCode("t7b-" + suffix);
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    location = new Location();
    location.setCode("LOC-" + suffix);
    location.setName("Hub " + suffix);
    // The location is tied to the current tenant's id, so the tenant must be made current first.
    location.setTenantId(TenantContext.getCurrentTenant().getId());
    locationRepository.save(location);
    sessionUser = new User();
    sessionUser.setEmail("oa-" + suffix + "@t7b.test");
    userRepository.save(sessionUser);
    ZoomUser zoomUser = new ZoomUser();
    zoomUser.setEmail(sessionUser.getEmail());
    // location.getId() is read after a save whose return value is ignored, so it depends on save
    // filling the id in place; the same holds for sessionUser.getId() later.
    zoomUser.setLocationId(location.getId());
    zoomUserRepository.save(zoomUser);
    // As the resource server's token converter builds it: the email claim as request parameter.
    OAuth2Request request = new OAuth2Request(Collections.singletonMap("email", sessionUser.getEmail()),
        "zoom", null, true, null, null, null, null, null);
    SecurityContextHolder.getContext().setAuthentication(new OAuth2Authentication(request,
        new UsernamePasswordAuthenticationToken(sessionUser.getEmail(), "N/A", Collections.emptyList())));
  }

  @After
  public void signOut() {
    // Clearing the context keeps the authentication from carrying over to later tests on the same
    // thread.
    SecurityContextHolder.clearContext();
  }

  @Test
  public void createsReopensLooksUpAndClosesTasks() {
    User assignee = new User();
    // The assignee is never saved; the service only needs its id, which becomes the task's userId.
    assignee.setId(4242L);
    // The null argument is the task type, and "D1" is the dock number.
    Task task = taskService.createTask(assignee, ZoomTripType.DRS, tripId, null, "D1");
    assertEquals(location.getId(), task.getLocationId());
    assertEquals(sessionUser.getId(), task.getAssignedById());
    assertEquals(Long.valueOf(4242L), task.getUserId());
    assertEquals(TaskStatus.OPEN, task.getStatus());

    taskService.closeTask(task.getId());
    assertEquals(TaskStatus.CLOSED, taskService.getByTaskId(task.getId()).getStatus());
    // The same trip, trip type, location and type reopens the task under its id.
    Task reopened = taskService.createTask(assignee, ZoomTripType.DRS, tripId, null, "D2");
    assertEquals(task.getId(), reopened.getId());
    assertEquals(TaskStatus.OPEN, reopened.getStatus());
    // Reopening replaces the dock number, so the task found by this trip now shows "D2".
    assertEquals("D2", taskService.getTaskByDrsId(tripId, null).getDockNumber());
    assertEquals(task.getId(),
        taskService.getTask(tripId, ZoomTripType.DRS, null, location.getId(), TaskStatus.OPEN).getId());

    // The four-argument overload finds the task by its trip, as every caller-facing key does.
    taskService.closeTask(tripId, null, ZoomTripType.DRS, location.getId());
    // After the four-argument close, no OPEN task is left for this trip, type and location.
    assertNull(taskService.getTask(tripId, ZoomTripType.DRS, null, location.getId(), TaskStatus.OPEN));
    // Closing an id that matches no task returns without throwing, while fetching that id does
    // throw.
    taskService.closeTask(-1L);
    try {
      taskService.getByTaskId(-1L);
      fail("missing task");
    } catch (ZoomException expected) {
    }
  }

  @Test
  public void createsReopensLooksUpAndClosesOATasks() {
    User assignee = new User();
    assignee.setId(77L);
    OATaskAssignment task = oaTaskService.createOATask(assignee, ZoomTripType.TRIP, tripId, null, "D1");
    // The location and assigner come from the session user, not from the assignee passed in.
    assertEquals(location.getId(), task.getLocationId());
    assertEquals(sessionUser.getId(), task.getAssignedById());
    oaTaskService.closeTask(task.getId());
    assertEquals(TaskStatus.CLOSED, oaTaskService.getByTaskId(task.getId()).getStatus());
    // Calling create again for the closed task's trip reopens the same row under its id.
    OATaskAssignment reopened = oaTaskService.createOATask(assignee, ZoomTripType.TRIP, tripId, null, "D2");
    assertEquals(task.getId(), reopened.getId());
    assertEquals(TaskStatus.OPEN, oaTaskService.getByTaskId(task.getId()).getStatus());
    // closeTasks closes by trip, trip type and location, without needing the task id.
    oaTaskService.closeTasks(tripId, ZoomTripType.TRIP, location.getId());
    assertEquals(TaskStatus.CLOSED, oaTaskService.getByTaskId(task.getId()).getStatus());

    // With the context cleared there is no session user, so create must throw
    // SessionUserException.
    SecurityContextHolder.clearContext();
    try {
      oaTaskService.createOATask(assignee, ZoomTripType.TRIP, tripId, null, "D3");
      fail("no session user");
    } catch (SessionUserException expected) {
    }
  }
}
