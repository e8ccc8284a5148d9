/*
 * Spring service with one lookup for lite delivery run sheets by location ids, statuses and an
 * updated-after value. As written, the method returns null for every input.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.enums.DeliveryRunSheetStatus;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheetLiteV2;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class FetchDeliveryQueryCommonUtils {

  public List<DeliveryRunSheetLiteV2> getByStatusInAndLocationInAndUpdatedAtGreaterThan(
      List<Long> locationList, List<DeliveryRunSheetStatus> statuses,
      Long updatedAfter) {
    return null;
  }
}
