/*
 * Converts between ConnectsTo graph relationships and their DTOs. Durations are kept as
 * milliseconds on the relationship and as hours-colon-minutes text in the DTO, and TimeUtilsZoom
 * translates them in each direction. On the way in, the endpoints are resolved to locations by id.
 * On the way out, each endpoint is exposed as both its code and its id.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.ConnectsToDTO;
import com.dortavik.zoomsaas.common.model.neo4j.ConnectsTo;
import com.dortavik.zoomsaas.common.repository.neo4j.ConnectsToRepository;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.utils.TimeUtilsZoom;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ConnectsToConverter extends AbstractListConverter<ConnectsToDTO, ConnectsTo> {

  @Autowired private ConnectsToRepository connectsToRepository;

  @Autowired private LocationServiceV2 locationServiceV2;

  @Override
  public ConnectsTo convertTo(ConnectsToDTO source) {
    ConnectsTo connectsTo;
    if (source.getId() != null) {
      // A DTO id must match an existing connection. If no connection has that id, ZoomException is
      // thrown instead of creating a new relationship.
      connectsTo = connectsToRepository.getConnectionById(source.getId());
      if (connectsTo == null) {
        throw new ZoomException("No connection found with given id");
      }
    } else {
      connectsTo = new ConnectsTo();
    }

    connectsTo.setGoogleDistanceKm(source.getGoogleDistanceKm());
    connectsTo.setGoogleTimeMillis(
        TimeUtilsZoom.getMillisForHoursColonMinutes(source.getGoogleTime()));
    connectsTo.setActualTime22FtMillis(
        TimeUtilsZoom.getMillisForHoursColonMinutes(source.getActualTime22Ft()));
    // A missing active flag defaults to true both when writing and when reading, so a null is not
    // passed on in either direction.
    connectsTo.setIsActive(source.getIsActive() != null ? source.getIsActive() : Boolean.TRUE);

    // Source and destination are replaced on every conversion, updates included, with whatever
    // getLocationById returns for the DTO ids.
    connectsTo.setSource(locationServiceV2.getLocationById(source.getSourceId()));
    connectsTo.setDestination(locationServiceV2.getLocationById(source.getDestinationId()));

    return connectsTo;
  }

  @Override
  public ConnectsToDTO convertFrom(ConnectsTo source) {
    ConnectsToDTO connectsToDTO = new ConnectsToDTO();
    connectsToDTO.setId(source.getId());
    connectsToDTO.setGoogleDistanceKm(source.getGoogleDistanceKm());
    connectsToDTO.setGoogleTime(
        TimeUtilsZoom.getHoursColonMinutesForMillis(source.getGoogleTimeMillis()));
    connectsToDTO.setActualTime22Ft(
        TimeUtilsZoom.getHoursColonMinutesForMillis(source.getActualTime22FtMillis()));
    connectsToDTO.setIsActive(source.getIsActive() != null ? source.getIsActive() : true);

    // Both source and destination must be set on the relationship, because their code and id are
    // read directly.
    connectsToDTO.setSource(source.getSource().getCode());
    connectsToDTO.setSourceId(source.getSource().getId());
    connectsToDTO.setDestination(source.getDestination().getCode());
    connectsToDTO.setDestinationId(source.getDestination().getId());
    return connectsToDTO;
  }
}
