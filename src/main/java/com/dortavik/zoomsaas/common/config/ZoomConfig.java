package com.dortavik.zoomsaas.common.config;

import java.io.IOException;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;

public class ZoomConfig {

    /**
     * The class-path resources that match the pattern, e.g. "datasources/*.properties"; none is an
     * empty array.
     */
    public static Resource[] getResources(String pattern) throws IOException {
        return new PathMatchingResourcePatternResolver().getResources("classpath*:" + pattern);
    }
}
