/*
 * Declares one call returning the list of delivery-failure Reason entries.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.global.Reason;

import java.util.List;

public interface ReasonCommonService {

  List<Reason> getDeliveryFailureReasons();
}
