/*
 * Creates and caches one ContextAwareExecutor per pool name, so callers asking for the same name
 * share a single executor. getExecutor first reads the map without locking and takes the lock only
 * on a miss. Each new executor is built from the thread pool JSON property as it reads at creation
 * time, or from a default ThreadPoolConfig when that property is blank. Executors already cached
 * keep the configuration they were built with, even if the property changes later. When the bean
 * is destroyed, every cached executor is shut down and the cache is emptied.
 */
package com.dortavik.zoomsaas.common.config.concurrent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.pojo.ThreadPoolConfig;
import com.dortavik.zoomsaas.common.service.ZoomPropertyService;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.PreDestroy;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component("contextAwareExecutorFactory")
public class ContextAwareExecutorFactory {
    private static final Logger log = LoggerFactory.getLogger(ContextAwareExecutorFactory.class);

    /**
     * Keyed by pool name. A ConcurrentHashMap lets the unlocked first read in getExecutor run
     * safely alongside puts made under the lock.
     */
    private Map<String, ContextAwareExecutor> executors = new ConcurrentHashMap<>();
    private Lock lock = new ReentrantLock();

    @Autowired private ZoomPropertyService zoomPropertyService;

    public ContextAwareExecutor getExecutor(String name) {
        ContextAwareExecutor executor = executors.get(name);
        if (executor == null) {
            try {
                lock.lock();
                // Checked again under the lock because another thread may have created the
                // executor between the first miss and acquiring the lock. Without this check, two
                // racing callers would build two executors for one name.
                executor = executors.get(name);
                if (executor == null) {
                    String threadConfigJson =
                            zoomPropertyService.getString(ZoomPropertyName.THREAD_POOL_CONFIG);
                    ThreadPoolConfig config;

                    if (StringUtils.isNotBlank(threadConfigJson)) {
                        ObjectMapper mapper = new ObjectMapper();
                        config = mapper.readValue(threadConfigJson, ThreadPoolConfig.class);
                    } else {
                        config = new ThreadPoolConfig();
                    }

                    executor = new ContextAwareExecutor(config, name);
                    executors.put(name, executor);
                }
            } catch (IOException e) {
                log.error("Error parsing thread pool config. Error - {}", e);
                // On a parse failure the error is wrapped in ZoomException and nothing is cached,
                // so the next call for the same name reads and parses the property again.
                throw new ZoomException("Unable to parse thread pool config");
            } finally {
                lock.unlock();
            }
        }

        return executor;
    }


    @PreDestroy
    public void resetExecutors() {
        for (ContextAwareExecutor executor : executors.values()) {
            executor.shutdown();
        }
        // Cleared after shutdown so that a later getExecutor call builds a fresh executor rather
        // than returning a stopped one.
        executors.clear();
    }

    public Map<String, ContextAwareExecutor> getExecutors() {
        return executors;
    }

    public Lock getLock() {
        return lock;
    }

    public ZoomPropertyService getZoomPropertyService() {
        return zoomPropertyService;
    }

    public void setExecutors(Map<String, ContextAwareExecutor> executors) {
        this.executors = executors;
    }

    public void setLock(Lock lock) {
        this.lock = lock;
    }

    public void setZoomPropertyService(ZoomPropertyService zoomPropertyService) {
        this.zoomPropertyService = zoomPropertyService;
    }
}
