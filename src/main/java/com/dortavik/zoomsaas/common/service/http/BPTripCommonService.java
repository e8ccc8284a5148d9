/*
 * Declares fetching a single BPTrip by its Long id.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.BPTrip;

public interface BPTripCommonService {
  BPTrip getBPTripById(Long id);
}
