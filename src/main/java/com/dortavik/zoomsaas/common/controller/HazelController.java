/*
 * Exposes GET endpoints under /hazel for the location cache held by the CacheFactory bean
 * qualified as hazelcastCacheFactory. One endpoint calls fillMaps to repopulate the maps, one
 * returns only the location ids, and one returns the whole location map.
 */
package com.dortavik.zoomsaas.common.controller;

import com.dortavik.zoomsaas.common.config.CacheFactory;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/hazel")
public class HazelController {

    private static final Logger log = LoggerFactory.getLogger(HazelController.class);

    @Autowired
    @Qualifier("hazelcastCacheFactory")
    CacheFactory cacheFactory;

    @RequestMapping(value = "/cache/refresh", method = RequestMethod.GET)
    public String refreshCache() {
        // Runs synchronously in the request thread. "Success" is returned only if fillMaps returns
        // without throwing.
        cacheFactory.fillMaps();
        return "Success";
    }

    @RequestMapping(value = "/cache/keys", method = RequestMethod.GET)
    public Object getCacheKeys() {
        Map<Long, Location> locationMap = cacheFactory.getLocationMap();
        // Returns only the Long location ids, which Spring serializes as a collection.
        return locationMap.keySet();
    }

    @RequestMapping(value = "/cache", method = RequestMethod.GET)
    public Object getCacheContents() {
        log.info("get cache");
        log.error("get cachhhe");
        log.debug("hdghcgdhg");
        return cacheFactory.getLocationMap();
    }

}
