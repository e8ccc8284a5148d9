/*
 * Converts locations between the DTO form used by callers and the graph-stored Location model, and
 * rewrites an id-keyed hierarchy map as a code-keyed one. convertTo resolves an existing Location
 * through LocationServiceV2 before overwriting its fields. convertFrom adds to the DTO the address
 * fetched through AddressMasterService, the parent and cluster codes from LocationServiceV2, and
 * connections converted by ConnectsToConverter. TimeUtilsZoom moves time values between
 * hours-and-minutes strings on the DTO and milliseconds on the model.
 */
package com.dortavik.zoomsaas.common.converter;

import com.google.common.collect.Sets;
import com.dortavik.zoomsaas.common.dto.LocationDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.service.AddressMasterService;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.utils.TimeUtilsZoom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The {@link Converter} to convert {@link LocationDTO} to {@link Location} model and vice versa
 * <p>
 * The {@link Converter} internally uses {@link ConnectsToConverter} and {@link AddressConverter} to
 * convert main member variables
 */
@Component
public class LocationConverter extends AbstractListConverter<LocationDTO, Location> {

  @Autowired
  private LocationServiceV2 locationServiceV2;

  @Autowired
  AddressConverter addressConverter;

  /**
   * Used in convertFrom to look up the model's address by its id; convertTo never sets an address.
   */
  @Autowired
  AddressMasterService ams;

  @Autowired
  ConnectsToConverter connectsToConverter;

  @Override
  public Location convertTo(LocationDTO source) {
    Location location = null;

    // The mapped id takes precedence over the id when finding an existing record. When neither is
    // set, or the lookup finds nothing, a fresh Location is built, so the same call both updates
    // and creates.
    if (source.getMappedId() != null) {
      location = locationServiceV2.getLocationByMappedId(source.getMappedId());
    } else if (source.getId() != null) {
      location = locationServiceV2.getLocationById(source.getId());
    }

    if (location == null) {
      location = new Location();
    }

    // Ids are copied only when present, so a DTO without them leaves an existing record's
    // identifiers intact.
    if (source.getMappedId() != null) {
      location.setMappedId(source.getMappedId());
    }

    if (source.getId() != null) {
      location.setId(source.getId());
    }
    location.setCode(source.getCode());
    location.setName(source.getName());
    // Enum.valueOf needs the exact constant name. An unknown string raises
    // IllegalArgumentException and a null raises NullPointerException, so the DTO must carry both
    // type and status.
    location.setLocationType(LocationType.valueOf(source.getLocationType()));
    location.setOwner(source.getOwner());
    location.setStatus(OperationalStatus.valueOf(source.getStatus()));
    location.setOrganizationId(source.getOrganizationId());
    // All four time fields are overwritten on every call, unlike the coordinates and connections
    // below.
    location.setDeliveryCutoffTime(TimeUtilsZoom
        .getMillisForHoursAndMinutes(source.getDeliveryCutoffTime()));
    location.setDispatchProcessingTimeMillis(TimeUtilsZoom
        .getMillisForHoursAndMinutes(source.getDispatchProcessingTime()));
    location.setArrivalProcessingTimeMillis(TimeUtilsZoom
        .getMillisForHoursAndMinutes(source.getArrivalProcessingTime()));
    location
        .setDropoffCutoffTime(TimeUtilsZoom.getMillisForHoursAndMinutes(source.getDropoffCutoffTime()));
    // Null coordinates keep whatever the looked-up record already holds instead of clearing it.
    if (source.getLatitude() != null) {
      location.setLatitude(source.getLatitude());
    }
    if (source.getLongitude() != null) {
      location.setLongitude(source.getLongitude());
    }
    // A null list leaves the existing connections untouched, while an empty list replaces them
    // with an empty set. Collecting into a HashSet drops entries that compare equal.
    if (source.getOutgoingConnections() != null) {
      location.setOutgoingConnections(Sets.newHashSet(connectsToConverter.convertListTo(source.getOutgoingConnections())));
    }
    if (source.getIncomingConnections() != null) {
      location.setIncomingConnections(Sets.newHashSet(connectsToConverter.convertListTo(source.getIncomingConnections())));
    }
    return location;
  }

  @Override
  public LocationDTO convertFrom(Location source) {
    LocationDTO locationDto = new LocationDTO();
    // The address is fetched and converted only when the model references one; otherwise the DTO's
    // address stays unset.
    if (null != source.getAddressId()) {
      locationDto.setAddressDTO(addressConverter.convertFrom(ams.getById(source.getAddressId())));
    }
    locationDto.setId(source.getId());
    locationDto.setCode(source.getCode());
    if (null != source.getLocationType()) {
      locationDto.setLocationType(source.getLocationType().name());
    }
    locationDto.setName(source.getName());
    locationDto.setOwner(source.getOwner());
    if (null != source.getStatus()) {
      locationDto.setStatus(source.getStatus().name());
    }
    // bpId is exposed only for BP_TERMINAL locations and explicitly nulled for every other type;
    // for a BP_TERMINAL with no bpId neither branch runs.
    if (source.getBpId() != null && source.getLocationType().equals(LocationType.BP_TERMINAL)) {
      locationDto.setBpId(source.getBpId());
    } else if (!source.getLocationType().equals(LocationType.BP_TERMINAL)) {
      locationDto.setBpId(null);
    }

    locationDto.setOrganizationId(source.getOrganizationId());
    // The same rule applies to dfId, restricted to the two DF types.
    if (source.getDfId() != null && Arrays.asList(LocationType.DF_ADMIN, LocationType.DF_TERMINAL)
        .contains(source.getLocationType())) {
      locationDto.setDfId(source.getDfId());
    } else if (!Arrays.asList(LocationType.DF_ADMIN, LocationType.DF_TERMINAL)
        .contains(source.getLocationType())) {
      locationDto.setDfId(null);
    }

    if (source.getLatitude() != null) {
      locationDto.setLatitude(source.getLatitude());
    }
    if (source.getLongitude() != null) {
      locationDto.setLongitude(source.getLongitude());
    }
    locationDto.setDeliveryCutoffTime(TimeUtilsZoom.getStringTime(source.getDeliveryCutoffTime()));
    locationDto.setDropoffCutoffTime(TimeUtilsZoom.getStringTime(source.getDropoffCutoffTime()));
    locationDto.setDispatchProcessingTime(
        TimeUtilsZoom.getStringTime(source.getDispatchProcessingTimeMillis()));
    locationDto.setArrivalProcessingTime(
        TimeUtilsZoom.getStringTime(source.getArrivalProcessingTimeMillis()));
    // Both codes come from LocationServiceV2 queries keyed by the location id, so each conversion
    // costs at least one extra lookup. The cluster code is filled only for PROCESSING_CENTER.
    locationDto.setReportingLocation(locationServiceV2.getParentCode(source.getId()));
    if (source.getLocationType().equals(LocationType.PROCESSING_CENTER)) {
      locationDto
          .setReportingClusterCode(locationServiceV2.getAdministrativeEntityCode(source.getId()));
    }
    if (source.getOutgoingConnections() != null) {
      locationDto.setOutgoingConnections(Sets.newHashSet(connectsToConverter.convertListFrom(source.getOutgoingConnections())));
    }
    if (source.getIncomingConnections() != null) {
      locationDto.setIncomingConnections(Sets.newHashSet(connectsToConverter.convertListFrom(source.getIncomingConnections())));
    }
    return locationDto;
  }

  /**
   * Rewrites a map of id to the ids below it as code to codes, resolving every id through
   * idTolocationMap, so each key and value must be present there. For example, {1:[2,3]} with
   * codes A, B, C becomes {A:[B,C]}. If two keys share a code, the one processed later replaces
   * the earlier, and iteration follows HashMap order.
   */
  public Map<String, Set<String>> getStringMap(Map<Long, Set<Long>> idToLocationsBelowSet,
      Map<Long, Location> idTolocationMap) {
    Map<String, Set<String>> toReturn = new HashMap<>();
    for (Long l : idToLocationsBelowSet.keySet()) {
      Set<Long> locations = idToLocationsBelowSet.get(l);
      Set<String> locationStr = new HashSet<>();
      for (Long l1 : locations) {
        locationStr.add(idTolocationMap.get(l1).getCode());
      }
      toReturn.put(idTolocationMap.get(l).getCode(), locationStr);
    }
    return toReturn;
  }
}
