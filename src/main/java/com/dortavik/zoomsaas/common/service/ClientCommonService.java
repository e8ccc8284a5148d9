package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.tenant.Client;

/**
 * The client lookup the converters use; {@link ClientMasterService} carries it with the rest of the
 * client master.
 */
public interface ClientCommonService {

  /**
   * Returns null when no client has this id.
   */
  Client getClientById(Long clientId);
}
