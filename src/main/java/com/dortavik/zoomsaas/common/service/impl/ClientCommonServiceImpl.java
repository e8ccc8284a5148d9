/*
 * Implements the client lookup as a single findOne call on the tenant client repository, with no
 * caching or extra checks around it.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.service.ClientCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClientCommonServiceImpl implements ClientCommonService {

  @Autowired
  private ClientRepository clientRepository;

  @Override
  public Client getClientById(Long clientId) {
    return clientRepository.findOne(clientId);
  }
}
