/*
 * A Spring component whose one method, for trip-plan eligible consignments, reads neither the trip
 * id nor the critical-only flag and hands back no list, so callers must check for null before
 * iterating.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.mappings.consignment.TripPlanEligibleConsignment;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ConsignmentSelectionAlgorithmCommonForTrip {
  private static final Logger log =
      LoggerFactory.getLogger(ConsignmentSelectionAlgorithmCommonForTrip.class);

  // Always returns null.
  public List<TripPlanEligibleConsignment> getEligibleConsignments(Long tripId, Boolean criticalOnly) {
    return null;
  }
}
