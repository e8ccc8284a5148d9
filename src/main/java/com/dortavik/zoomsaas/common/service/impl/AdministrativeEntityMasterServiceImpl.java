/*
 * Manages administrative entities stored as Neo4j nodes: creating, updating, soft-deleting and
 * listing them, and keeping their links to the entity they report to and to the locations that are
 * part of them. Write paths convert the DTO with the converter and save the node. Relationships
 * are then rewritten through repository queries keyed by the entity's code. The tree method picks
 * starting ids from an explicit code or else from the session user's type, asks the repository for
 * the location tree below them, and folds the rows into a map from each node code to location
 * codes. Tenant-scoped location queries take the tenant id from TenantContext.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.google.common.collect.Lists;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.converter.AdministrativeEntityConverter;
import com.dortavik.zoomsaas.common.dto.AdministrativeEntityDTO;
import com.dortavik.zoomsaas.common.dto.AdministrativeEntityLocationMappingDTO;
import com.dortavik.zoomsaas.common.dto.ZoomUserLocationMappingDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.neo4j.AdministrativeEntityRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.AdministrativeEntityMasterService;
import com.dortavik.zoomsaas.common.service.LocationContextService;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;
import com.dortavik.zoomsaas.common.service.ZoomUserCommonService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class AdministrativeEntityMasterServiceImpl implements AdministrativeEntityMasterService {

  private static final Logger log = LoggerFactory.getLogger(AdministrativeEntityMasterServiceImpl.class);

  @Autowired LocationRepositoryV2 locRepo;

  @Autowired AdministrativeEntityRepository administrativeEntityRepository;

  @Autowired AdministrativeEntityConverter aeConverter;

  @Autowired private LocationContextService locationContextService;

  @Autowired private LocationServiceV2 locationServiceV2;

  @Autowired private UserSessionContextService userSessionContextService;

  @Autowired private ZoomUserCommonService zoomUserService;

  @Override
  public List<AdministrativeEntity> getAllAdministrativeEntities(String status) {
    // A null status returns every entity, and any value other than the ACTIVE name, including
    // unknown strings, returns the inactive ones.
    if (status == null) {
      return Lists.newArrayList(administrativeEntityRepository.findAll());
    }
    if (status.equals(OperationalStatus.ACTIVE.toString())) {
      return administrativeEntityRepository.findByIsActive(true);
    }
    return administrativeEntityRepository.findByIsActive(false);
  }

  @Override
  public AdministrativeEntity addAdministrativeEntity(AdministrativeEntityDTO aeDTO) {
    AdministrativeEntity ae = aeConverter.convertTo(aeDTO);
    // A DTO that already carries an id is rejected, so adding cannot overwrite an existing node.
    if (ae.getId() == null) {
      administrativeEntityRepository.save(ae);
      // The reporting link is created only when a parent code is given.
      if (aeDTO.getReportingAdministrativeEntity() != null) {
        administrativeEntityRepository.addReportsTo(
            ae.getCode(), aeDTO.getReportingAdministrativeEntity());
      }
      return ae;
    } else {
      throw new ZoomException("Id cannot be present while adding a new location");
    }
  }

  @Override
  public AdministrativeEntity updateAdministrativeEntity(AdministrativeEntityDTO aeDTO) {
    AdministrativeEntity ae = aeConverter.convertTo(aeDTO);
    administrativeEntityRepository.save(ae);
    // When no reporting entity is given the existing link is kept, and when one is given the old
    // link is removed before the new one is added, so it replaces rather than adds to it.
    if (aeDTO.getReportingAdministrativeEntity() != null) {
      administrativeEntityRepository.removeReportsTo(ae.getCode());
      administrativeEntityRepository.addReportsTo(
          ae.getCode(), aeDTO.getReportingAdministrativeEntity());
    }
    return ae;
  }

  @Override
  public void updateAdministrativeEntityMapping(
      String aeCode, List<AdministrativeEntityLocationMappingDTO> mappings) {
    // A null list leaves the mappings untouched, while an empty list removes all part-of links and
    // adds none.
    if (mappings != null) {
      administrativeEntityRepository.removeAllPartOf(aeCode);
      for (AdministrativeEntityLocationMappingDTO mappingDto : mappings) {
        // Only active processing centres and branches are linked; for example a BRANCH mapping
        // with status INACTIVE is dropped after the removal above, so it ends up unlinked.
        if ((mappingDto.getLocationType().equals(LocationType.PROCESSING_CENTER.toString())
                || mappingDto.getLocationType().equals(LocationType.BRANCH.toString()))
            && mappingDto.getStatus().equals(OperationalStatus.ACTIVE.toString())) {
          administrativeEntityRepository.addPartOf(aeCode, mappingDto.getLocationCode());
        }
      }
    }
  }

  /**
   * Soft delete: the node stays in the graph with isActive false, so listing with a non-ACTIVE
   * status still returns it.
   */
  @Override
  public AdministrativeEntity deleteAdministrativeEntity(String aeCode) {
    AdministrativeEntity ae = findByCode(aeCode);
    if (ae == null) {
      throw new ZoomException("Administrative entity not found for code " + aeCode);
    }
    ae.setIsActive(false);
    return administrativeEntityRepository.save(ae);
  }

  @Override
  public List<Long> getAllReportingLocationsToCurrentLocation(Long loc) {
    return locRepo.getActiveSubTreeChildrenIds(loc, TenantContext.getCurrentTenant().getId());
  }

  @Override
  public String getParentCode(final Long id) {
    return administrativeEntityRepository.getParentCode(id);
  }

  /**
   * Collects the location ids mapped to the user, returning an empty list when there are no
   * mappings.
   */
  private List<Long> getLocationIdListForGlobalViewer(ZoomUser zoomUser) {
    List<Long> locationIdList = new ArrayList<>();
    List<ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOList =
        zoomUserService.getZoomUserLocationMappingDTO(zoomUser.getId());
    if (CollectionUtils.isEmpty(zoomUserLocationMappingDTOList)) {
      return locationIdList;
    }
    for (ZoomUserLocationMappingDTO zoomUserLocationMappingDTO : zoomUserLocationMappingDTOList) {
      locationIdList.add(zoomUserLocationMappingDTO.getLocationId());
    }
    return locationIdList;
  }

  @Override
  public Map<String, Set<String>> getReportingLocationsIncludingAdministrativeInTreeStructure(
      String code) {
    List<Long> ids = new ArrayList<>();
    // With no code, the starting ids depend on the session user's type, matched by substring: a
    // type containing ZOOM_HOD or ZOOM_HQTR starts at the entity with code HQTR-A, ZOOM_CLM or
    // ZOOM_RM start at every location mapped to the user, and any other type starts at the user's
    // session location.
    if (code == null) {
      User sessionUser = userSessionContextService.getSessionUser();
      ZoomUser zoomUser =
          userSessionContextService.adaptUserTo(sessionUser, ZoomUser.class);

      if (null == zoomUser || null == zoomUser.getZoomUserType()) {
        throw new ZoomException("Either Zoom user does not exist or user type is null.");
      }
      String zoomUserType = zoomUser.getZoomUserType();

      if (zoomUserType.contains("ZOOM_HOD") || zoomUserType.contains("ZOOM_HQTR")) {
        ids.add(administrativeEntityRepository.findByCode("HQTR-A").getId());
      } else if (zoomUserType.contains("ZOOM_CLM") || zoomUserType.contains("ZOOM_RM")) {
        ids.addAll(getLocationIdListForGlobalViewer(zoomUser));
      } else {
        ids.add(locationContextService.getSessionZoomUserLocation().getId());
      }
    } else {
      // An explicit code is looked up as an administrative entity first, then as a location.
      AdministrativeEntity ae = administrativeEntityRepository.findByCode(code);
      if (ae != null) {
        ids.add(ae.getId());
      } else {
        ids.add(locationServiceV2.getLocationByCode(code).getId());
      }
    }
    List<Map<String, Object>> result = administrativeEntityRepository.findLocationTree(ids);
    Map<String, Set<String>> reps = new HashMap<>();
    // Each row gives a node code under "loc" and its children under "children". The node is added
    // to its own set unless its code contains "(Admin Location)", so administrative nodes list
    // only their children; for example a row with loc B1 and children B2, B3 yields B1 mapped to
    // B1, B2 and B3.
    for (Map<String, Object> row : result) {
      String[] children = (String[]) ((String[]) row.get("children"));
      Set<String> locs = new HashSet<>();
      for (Object element : children) {
        String child = (String) element;
        locs.add(child);
      }
      String x = (String) row.get("loc");
      if (!x.contains("(Admin Location)")) {
        locs.add(x);
      }
      reps.put(x, locs);
    }
    // Starting ids that got no row from the tree query still get an entry mapping their location
    // code to itself, while ids that resolve to no location are skipped.
    for (Long id : ids) {
      Location loc = locationServiceV2.getLocationById(id);
      if (loc != null && reps.get(loc.getCode()) == null) {
        Set<String> locs = new HashSet<>();
        locs.add(loc.getCode());
        reps.put(loc.getCode(), locs);
      }
    }
    return reps;
  }

  @Override
  public AdministrativeEntity findById(Long id) {
    // The Long id is narrowed to int for the repository lookup.
    AdministrativeEntity ae = administrativeEntityRepository.findById(id.intValue());
    return ae;
  }

  @Override
  public AdministrativeEntityDTO findDtoById(Long id) {
    AdministrativeEntity ae = administrativeEntityRepository.findById(id.intValue());
    AdministrativeEntityDTO aeDTO = aeConverter.convertFrom(ae);
    // Children are fetched including inactive ones, and each mapping is given ACTIVE status
    // whatever the location's own state.
    List<Location> locs =
        locRepo.getChildrenIncludingInActive(id, TenantContext.getCurrentTenant().getId());
    // When the query returns null, the DTO keeps whatever mapping list the converter produced.
    if (locs != null) {
      List<AdministrativeEntityLocationMappingDTO> mappings = new ArrayList<>();
      for (Location loc : locs) {
        AdministrativeEntityLocationMappingDTO mapping =
            new AdministrativeEntityLocationMappingDTO();
        mapping.setLocationCode(loc.getCode());
        mapping.setLocationId(loc.getId());
        mapping.setLocationType(loc.getLocationType().toString());
        mapping.setStatus(OperationalStatus.ACTIVE.toString());
        mappings.add(mapping);
      }
      aeDTO.setAdministrativeLocationMappingDTOList(mappings);
    }
    return aeDTO;
  }

  @Override
  public List<AdministrativeEntity> findByIdIn(List<Long> ids) {
    List<AdministrativeEntity> ae = administrativeEntityRepository.findByIdIn(ids);
    return ae;
  }

  @Override
  public AdministrativeEntity findByCode(String code) {
    return administrativeEntityRepository.findByCode(code);
  }
}
