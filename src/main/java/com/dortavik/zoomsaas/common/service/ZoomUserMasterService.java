/*
 * Declares ZoomUser management keyed by email: create, update, email change, delete and lookup.
 * Users can be listed by location id, by user type, or by both. It also saves and reads
 * ZoomUserLocationMappingDTO lists for a Long id.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.ZoomUserLocationMappingDTO;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.util.List;

public interface ZoomUserMasterService {

  ZoomUser addZoomUser(ZoomUser updatedZoomUser);

  ZoomUser updateZoomUser(ZoomUser zoomUser);

  ZoomUser updateEmail(String oldEmail, String newEmail);

  ZoomUser deleteZoomUser(String emailId);

  ZoomUser getZoomUser(String emailId);

  List<ZoomUser> getAllZoomUser();

  List<ZoomUser> getZoomUserByLocation(Long locationId);

  List<ZoomUser> getZoomUserByZoomUserType(String zoomUserType);

  List<ZoomUser> getZoomUserByLocationAndZoomUserType(Location location, String personType);

  /**
   * Saves a whole mapping list for the Long id in one call; getZoomUserLocationMappingDTO takes
   * the same kind of id and returns a list of the same DTO.
   */
  void addOrUpdateZoomUserLocationMappingList(List<ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOList, Long id);

  List<ZoomUserLocationMappingDTO> getZoomUserLocationMappingDTO(Long id);
}
