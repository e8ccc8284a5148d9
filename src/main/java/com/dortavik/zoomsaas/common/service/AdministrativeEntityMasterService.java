/*
 * Contract for the administrative entity master. The entities are graph-model nodes, read by
 * status, id, ids or code and written from DTOs. The same contract also answers which locations
 * report to a given location, and what a location's parent code is.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.AdministrativeEntityDTO;
import com.dortavik.zoomsaas.common.dto.AdministrativeEntityLocationMappingDTO;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;

import java.util.List;
import java.util.Map;
import java.util.Set;

public interface AdministrativeEntityMasterService {

  List<AdministrativeEntity> getAllAdministrativeEntities(String status);

  AdministrativeEntity addAdministrativeEntity(AdministrativeEntityDTO aeDTO);

  AdministrativeEntity updateAdministrativeEntity(AdministrativeEntityDTO aeDTO);

  /**
   * Mappings are addressed by the entity's code, not its id, unlike the id-based lookups below.
   */
  void updateAdministrativeEntityMapping(
      String aeCode, List<AdministrativeEntityLocationMappingDTO> mappings);

  AdministrativeEntity deleteAdministrativeEntity(String aeCode);

  List<Long> getAllReportingLocationsToCurrentLocation(Long loc);

  String getParentCode(Long id);

  Map<String, Set<String>> getReportingLocationsIncludingAdministrativeInTreeStructure(String code);

  AdministrativeEntity findById(Long id);

  AdministrativeEntityDTO findDtoById(Long id);

  List<AdministrativeEntity> findByIdIn(List<Long> ids);

  AdministrativeEntity findByCode(String code);
}
