/*
 * Spring @Service bean implementing BPTripCommonService; getBPTripById returns null for every id,
 * so callers must check for null.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.BPTrip;
import com.dortavik.zoomsaas.common.service.http.BPTripCommonService;

import org.springframework.stereotype.Service;

@Service
public class BPTripCommonServiceImpl implements BPTripCommonService {
  @Override
  public BPTrip getBPTripById(Long id) {
    return null;
  }
}
