package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.ZoomUserLocationMappingDTO;

import java.util.List;

public interface ZoomUserCommonService {

  /**
   * The zoom user's active location mappings with their location codes; empty when it has none.
   */
  List<ZoomUserLocationMappingDTO> getZoomUserLocationMappingDTO(Long zoomUserId);
}
