/*
 * Returns location ids where delivery is possible from a location.
 */
package com.dortavik.zoomsaas.common.service.http;

import java.util.List;

public interface NearbyClusterCommonService {

    List<Long> getDeliveryPossibleLocationIds(Long locationId);
}
