/*
 * Converts pickup run sheets with the Dozer mapper. When producing the DTO, it adds the
 * destination location's code and name, looked up through LocationServiceV2.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.consignment.LocationLiteDTO;
import com.dortavik.zoomsaas.common.dto.consignment.PickupRunSheetDTO;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.PickupRunSheet;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PickupRunSheetConverter extends AbstractListConverter<PickupRunSheetDTO, PickupRunSheet> {

  @Autowired
  protected Mapper mapper;

  @Autowired
  private LocationServiceV2 locationServiceV2;

  @Override
  public PickupRunSheet convertTo(PickupRunSheetDTO pickupRunSheetDTO) {
    return mapper.map(pickupRunSheetDTO, PickupRunSheet.class);
  }

  @Override
  public PickupRunSheetDTO convertFrom(PickupRunSheet pickupRunSheet) {
    PickupRunSheetDTO pickupRunSheetDTO = mapper.map(pickupRunSheet, PickupRunSheetDTO.class);
    // Creation and pickup times are copied by hand after the bulk map, so these two fields match
    // the entity whatever the mapping did with them.
    pickupRunSheetDTO.setCreatedAt(pickupRunSheet.getCreatedAt());
    pickupRunSheetDTO.setPickupTime(pickupRunSheet.getPickupTime());
    // The destination id must resolve to a location, since its code and name are read without a
    // check.
    Location location = locationServiceV2.getLocationById(pickupRunSheet.getDestinationLocationId());
    LocationLiteDTO locationLiteDTO = new LocationLiteDTO(location.getCode(), location.getName());
    pickupRunSheetDTO.setLocationDetails(locationLiteDTO);
    return pickupRunSheetDTO;
  }

  /**
   * Converts each sheet in input order, with one location lookup per sheet.
   */
  public List<PickupRunSheetDTO> convertFrom(List<PickupRunSheet> pickupRunSheets) {
    List<PickupRunSheetDTO> pickupRunSheetDTOS = new ArrayList<>();
    for(PickupRunSheet pickupRunSheet : pickupRunSheets) {
      pickupRunSheetDTOS.add(convertFrom(pickupRunSheet));
    }
    return pickupRunSheetDTOS;
  }
}
