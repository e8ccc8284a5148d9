/*
 * Supplies the Reason entries flagged for delivery failure, read from ReasonRepository.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.global.Reason;
import com.dortavik.zoomsaas.common.repository.mysql.global.ReasonRepository;
import com.dortavik.zoomsaas.common.service.http.ReasonCommonService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ReasonCommonServiceImpl implements ReasonCommonService {

  @Autowired
  private ReasonRepository reasonRepository;

  @Override
  public List<Reason> getDeliveryFailureReasons() {
    // Filters on the delivery-failure flag being true, so reasons without that flag are never
    // returned here.
    return reasonRepository.findByDeliveryFailure(true);
  }

}
