/*
 * Looks up a tenant zone entity by its numeric id.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.tenant.Zone;

public interface ZoneCommonService {

  Zone getZoneById(Long id);
}
