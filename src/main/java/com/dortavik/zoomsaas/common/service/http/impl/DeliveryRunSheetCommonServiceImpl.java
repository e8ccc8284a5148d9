/*
 * Fetches a delivery run sheet by id from its repository. Consignment lookups for a DRS are passed
 * to the consignment service, which itself calls this service to fetch the run sheet.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.DeliveryRunSheetRepository;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.DeliveryRunSheetCommonService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeliveryRunSheetCommonServiceImpl implements DeliveryRunSheetCommonService {

  @Autowired
  private ConsignmentCommonService consignmentCommonService;

  @Autowired
  private DeliveryRunSheetRepository deliveryRunSheetRepository;

  @Override
  public DeliveryRunSheet getDRSbyId(Long id) {
    // Returns null for an unknown id. getReturnedConsignmentsOfDRS checks for this and throws.
    return deliveryRunSheetRepository.findOne(id);
  }

  @Override
  public List<Consignment> getConsignmentsInDrs(Long drsId) {
    // Matches on the consignment's DRS id column.
    return consignmentCommonService.getConsignmentsInDrs(drsId);
  }

  @Override
  public List<Consignment> getUndeliveredConsignmentsInDrs(Long drsId) {
    // Matches on the consignment's current trip being this DRS, not on its DRS column.
    return consignmentCommonService.getUndeliveredConsignmentsInDrs(drsId);
  }
}
