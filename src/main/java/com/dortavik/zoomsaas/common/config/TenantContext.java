/*
 * Keeps per-request state in four static ThreadLocals, so a value is seen only by the thread that
 * set it, and each getter returns null on a thread where nothing was set. A thread that serves
 * many requests keeps its values until clearContext runs; ContextAwareExecutor calls it after each
 * task.
 */
package com.dortavik.zoomsaas.common.config;

import com.dortavik.zoomsaas.common.dto.TrackerDTO;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;

/**
 * Holds the tenant, user, token and tracker data of the request that the current thread serves.
 */
public class TenantContext {

    private static final ThreadLocal<Tenant> currentTenant = new ThreadLocal<>();
    private static final ThreadLocal<User> currentUser = new ThreadLocal<>();
    private static final ThreadLocal<String> token = new ThreadLocal<>();
    private static final ThreadLocal<TrackerDTO> trackerDTO = new ThreadLocal<>();

    public static Tenant getCurrentTenant() {
        return currentTenant.get();
    }

    public static void setCurrentTenant(Tenant tenant) {
        currentTenant.set(tenant);
    }

    public static User getCurrentUser() {
        return currentUser.get();
    }

    public static void setCurrentUser(User user) {
        currentUser.set(user);
    }

    /**
     * Null when no user is set.
     */
    public static Long getCurrentUserId() {
        User user = currentUser.get();
        return user == null ? null : user.getId();
    }

    public static String getToken() {
        return token.get();
    }

    public static void setToken(String value) {
        token.set(value);
    }

    public static TrackerDTO getTrackerDTO() {
        return trackerDTO.get();
    }

    public static void setTrackerDTO(TrackerDTO value) {
        trackerDTO.set(value);
    }

    /**
     * remove drops the thread's entries rather than storing nulls, so a reused thread starts with
     * nothing left from its last request.
     */
    public static void clearContext() {
        currentTenant.remove();
        currentUser.remove();
        token.remove();
        trackerDTO.remove();
    }
}
