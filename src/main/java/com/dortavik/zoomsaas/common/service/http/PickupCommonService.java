/*
 * Declares one lookup of a PickupRunSheet by its Long id.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;

public interface PickupCommonService {
  PickupRunSheet getById(Long id);
}
