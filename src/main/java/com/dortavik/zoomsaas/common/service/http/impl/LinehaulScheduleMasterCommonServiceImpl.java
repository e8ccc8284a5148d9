/*
 * Spring @Service bean implementing LinehaulScheduleMasterCommonService.
 * getAllLHScheduleByRouteIds ignores the route ids and returns null, so a caller iterating the
 * result without a null check gets a NullPointerException.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.LinehaulSchedule;
import com.dortavik.zoomsaas.common.service.http.LinehaulScheduleMasterCommonService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class LinehaulScheduleMasterCommonServiceImpl implements LinehaulScheduleMasterCommonService {
  @Override
  public List<LinehaulSchedule> getAllLHScheduleByRouteIds(List<Long> routeIds) {
    return null;
  }
}
