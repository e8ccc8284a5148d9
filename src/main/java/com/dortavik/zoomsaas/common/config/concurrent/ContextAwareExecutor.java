package com.dortavik.zoomsaas.common.config.concurrent;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.pojo.ThreadPoolConfig;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A thread pool named after its pool; every task runs through a ContextAwareRunnable, so it sees
 * the tenant and user of the thread that submitted it.
 */
public class ContextAwareExecutor extends ThreadPoolExecutor {

    private final String name;

    public ContextAwareExecutor(ThreadPoolConfig config, String name) {
        super(config.getCorePoolSize(), config.getMaxPoolSize(), config.getKeepAliveSeconds(), TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(config.getQueueCapacity()));
        this.name = name;
    }

    /**
     * The wrapper is built here, on the submitting thread, so it captures that thread's context.
     * submit() also comes through here.
     */
    @Override
    public void execute(Runnable command) {
        super.execute(new ContextAwareRunnable(name, command));
    }

    /**
     * Pool threads start with an empty context; it is emptied again after each task, so nothing
     * leaks into the next one.
     */
    @Override
    protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
        TenantContext.clearContext();
    }
}
