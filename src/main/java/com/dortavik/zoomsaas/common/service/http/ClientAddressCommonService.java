/*
 * Declares a single lookup returning one ClientAddress for a Long id.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;

public interface ClientAddressCommonService {
  ClientAddress getById(Long id);
}
