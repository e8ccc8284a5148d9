/*
 * Declares fetching the LinehaulSchedule records for a list of route ids in a single call.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.LinehaulSchedule;

import java.util.List;

public interface LinehaulScheduleMasterCommonService {
  List<LinehaulSchedule> getAllLHScheduleByRouteIds(List<Long> routeIds);
}
