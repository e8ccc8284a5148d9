/*
 * Fetches a single client address by primary key through the client address repository, with no
 * checks or conversion.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientAddressRepository;
import com.dortavik.zoomsaas.common.service.http.ClientAddressCommonService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ClientAddressCommonServiceImpl implements ClientAddressCommonService {
  private static final Logger log = LoggerFactory.getLogger(ClientAddressCommonServiceImpl.class);

  @Autowired
  ClientAddressRepository clientAddressRepository;

  @Override
  public ClientAddress getById(Long id) {
    // Spring Data's findOne returns null when no address has this id, so callers must handle a
    // null result.
    return clientAddressRepository.findOne(id);
  }
}
