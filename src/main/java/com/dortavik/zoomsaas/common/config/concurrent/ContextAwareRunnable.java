/*
 * Wraps a task so it runs with the user and tenant that were current on the thread that created
 * it. The constructor takes a snapshot of TenantContext. run() installs that snapshot on the
 * executing thread, renames the thread, then runs the wrapped task.
 */
package com.dortavik.zoomsaas.common.config.concurrent;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.User;

public class ContextAwareRunnable implements Runnable {

    private User user;
    private Tenant tenant;
    private Runnable runnable;
    private String poolName;

    public ContextAwareRunnable(String poolName, Runnable runnable) {
        this.runnable = runnable;
        this.user = TenantContext.getCurrentUser();
        this.tenant = TenantContext.getCurrentTenant();
        this.poolName = poolName;
    }

    @Override
    public void run() {
        // Restores the captured context on the executing thread before anything reads it,
        // including the thread naming on the next lines.
        TenantContext.setCurrentTenant(tenant);
        TenantContext.setCurrentUser(user);
        // Builds the name from pool, tenant id and thread id. For example, pool "sync", tenant 7
        // on thread 42 gives "sync-7:42". It reads the tenant that was just set, so the captured
        // tenant must be non-null.
        Thread.currentThread().setName(new StringBuilder(poolName).append('-').append(TenantContext.getCurrentTenant().getId())
                .append(':').append(Thread.currentThread().getId())
                .toString());
        runnable.run();
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setTenant(Tenant tenant) {
        this.tenant = tenant;
    }

    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }

    public void setPoolName(String poolName) {
        this.poolName = poolName;
    }

    public User getUser() {
        return user;
    }

    public Tenant getTenant() {
        return tenant;
    }

    public Runnable getRunnable() {
        return runnable;
    }

    public String getPoolName() {
        return poolName;
    }
}
