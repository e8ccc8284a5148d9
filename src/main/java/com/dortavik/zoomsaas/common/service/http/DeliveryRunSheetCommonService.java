/*
 * Declares DRS access: the run sheet for an id, all consignments on it, and only its undelivered
 * ones.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;

import java.util.List;

public interface DeliveryRunSheetCommonService {
  DeliveryRunSheet getDRSbyId(Long drsId);
  List<Consignment> getConsignmentsInDrs(Long drsId);
  List<Consignment> getUndeliveredConsignmentsInDrs(Long drsId);
}
