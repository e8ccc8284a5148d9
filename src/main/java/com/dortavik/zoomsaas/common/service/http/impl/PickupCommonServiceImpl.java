/*
 * Fetches a PickupRunSheet by id straight from PRSRepository.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PRSRepository;
import com.dortavik.zoomsaas.common.service.http.PickupCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PickupCommonServiceImpl implements PickupCommonService {

  @Autowired
  private PRSRepository prsRepository;

  @Override
  public PickupRunSheet getById(Long id) {
    // There is no not-found check. Whatever the repository returns for a missing id is passed on,
    // unlike the manifest and task lookups, which throw ZoomException.
    return prsRepository.findOne(id);
  }
}
