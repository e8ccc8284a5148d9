/*
 * Turns tenant consignments into print rows, replacing each location id with the code and name
 * that LocationServiceV2 returns for it. The conversion makes one pass over the list, with a
 * lookup cache that lives only for that call.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ConsignmentPrintDTO;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConsignmentConverter {

  @Autowired
  private LocationServiceV2 locationServiceV2;

  /**
   * One print row per consignment, in input order. Origin, destination and current location are
   * given by code and name; each distinct location id is looked up once per call, and a missing id
   * or an unknown location leaves its code and name unset.
   */
  public List<ConsignmentPrintDTO> convertToPrintDTO(List<Consignment> consignments) {
    List<ConsignmentPrintDTO> dtos = new ArrayList<>();
    // The cache is local to the call, so a later call looks every location up again and sees any
    // change.
    Map<Long, Location> idToLocation = new HashMap<>();
    // A null list throws NullPointerException here; an empty one returns an empty list.
    for (Consignment consignment : consignments) {
      ConsignmentPrintDTO dto = new ConsignmentPrintDTO();
      dto.setCnote(consignment.getCnote());
      Location origin = getLocation(consignment.getFromId(), idToLocation);
      if (origin != null) {
        dto.setOrigin(origin.getCode());
        dto.setOriginName(origin.getName());
      }
      Location destination = getLocation(consignment.getToId(), idToLocation);
      if (destination != null) {
        dto.setDestination(destination.getCode());
        dto.setDestinationName(destination.getName());
      }
      Location current = getLocation(consignment.getLocationId(), idToLocation);
      if (current != null) {
        dto.setCurrentLocationCode(current.getCode());
        dto.setCurrentLocationName(current.getName());
      }
      // Booking time is optional; when it is set, it is written as epoch millis.
      if (consignment.getBookingDateTime() != null) {
        dto.setBookingDate(consignment.getBookingDateTime().getMillis());
      }
      dto.setContents(consignment.getContents());
      dto.setStatus(consignment.getStatus());
      dto.setValue(consignment.getValue());
      dto.setTotalBoxes(consignment.getTotalBoxes());
      dto.setWeight(consignment.getWeight());
      dto.setChargedWeight(consignment.getChargedWeight());
      dto.setVolume(consignment.getVolume());
      dto.setCollectedDocuments(consignment.getCollectedDocuments());
      dtos.add(dto);
    }
    return dtos;
  }

  private Location getLocation(Long locationId, Map<Long, Location> idToLocation) {
    if (locationId == null) {
      return null;
    }
    // The check uses containsKey rather than a null test on get, so an id for which the service
    // returns null is cached too: three consignments from an unknown id 7 cost one lookup, not
    // three.
    if (!idToLocation.containsKey(locationId)) {
      idToLocation.put(locationId, locationServiceV2.getLocationById(locationId));
    }
    return idToLocation.get(locationId);
  }
}
