package com.dortavik.zoomsaas.common.pojo;

import lombok.Getter;
import lombok.Setter;

/**
 * Sizes of a context-aware thread pool, read from the JSON of the THREAD_POOL_CONFIG property,
 * e.g. {"corePoolSize":4,"maxPoolSize":8,"keepAliveSeconds":60,"queueCapacity":1000}. A field
 * missing from the JSON keeps its default.
 */
@Getter
@Setter
public class ThreadPoolConfig {

    private int corePoolSize = 10;

    private int maxPoolSize = 10;

    private long keepAliveSeconds = 60;

    private int queueCapacity = Integer.MAX_VALUE;
}
