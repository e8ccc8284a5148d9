/*
 * Implements the business-partner service over the partner, zone and stock-accumulator-zone
 * repositories, with LocationServiceV2 supplying the location hierarchy. Code, status and
 * availability lookups throw ZoomException when nothing matches, while getPartnerById, getByIdIn
 * and getNotAllocated return whatever the repository gives. All six location searches funnel into
 * getBPgeneric, which maps a location to zones, zones to stock accumulators, and accumulators to
 * their partners, filtering on status and availability. getRelevantLocation instead starts from
 * the session user's own zone and returns nearby locations as DTOs.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.google.common.collect.Lists;
import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.converter.LocationConverter;
import com.dortavik.zoomsaas.common.dto.BusinessPartnerDTO;
import com.dortavik.zoomsaas.common.dto.LocationDTO;
import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.BusinessPartnerRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorZoneRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;
import com.dortavik.zoomsaas.common.service.BusinessPartnerService;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.UserSessionContextService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.PersistenceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BusinessPartnerServiceImpl implements BusinessPartnerService {

  @Autowired
  private BusinessPartnerRepository businessPartnerRepository;

  /**
   * Used only by getRelevantLocation, to resolve the session user into a StockAccumulator.
   */
  @Autowired
  UserSessionContextService userSessionContextService;

  @Autowired
  private StockAccumulatorZoneRepository stockAccumulatorZoneRepository;

  @Autowired
  private ZoneRepository zoneRepository;

  @Autowired
  private LocationConverter locationConverter;

  @Autowired
  private LocationServiceV2 locationServiceV2;

  /**
   * Any PersistenceException raised by save is printed and reported as a ZoomException with the
   * message "Partner already exists". Other exception types pass through unchanged.
   */
  @Override
  public BusinessPartner addPartner(BusinessPartner businessPartner) {
    try {
      return businessPartnerRepository.save(businessPartner);
    }
    catch (PersistenceException pe) {
      pe.printStackTrace();
      throw new ZoomException("Partner already exists");
    }
  }

  /**
   * Checks the entity id first so that save cannot insert a new row. A partner whose id is not
   * stored yields ZoomException.
   */
  @Override
  public BusinessPartner updatePartner(BusinessPartner businessPartner) {
    if (businessPartnerRepository.exists(businessPartner.getId()))
      return businessPartnerRepository.save(businessPartner);
    else
      throw new ZoomException("Partner doesn't exist");
  }

  /**
   * Soft delete: the row stays and only its status becomes INACTIVE. Status-filtered queries such
   * as getPartnerByStatus(ACTIVE) stop returning it, while code and id lookups still find it.
   */
  @Override
  public BusinessPartner deletePartner(String partnerCode) {
    BusinessPartner partner = businessPartnerRepository.findByCode(partnerCode);
    if(null != partner) {
      partner.setStatus(OperationalStatus.INACTIVE);
      return businessPartnerRepository.save(partner);
    }
    else
      throw new ZoomException("Partner doesn't exist");
  }

  @Override
  public BusinessPartner getPartnerByCode(String partnerCode) {
    BusinessPartner partner = businessPartnerRepository.findByCode(partnerCode);
    if(null != partner)
      return partner;
    else
      throw new ZoomException("Partner doesn't exist");
  }

  /**
   * Probes the iterator once to detect an empty result. An empty match is an error here, so
   * callers must expect ZoomException instead of an empty Iterable. The next three list methods
   * follow the same pattern.
   */
  @Override
  public Iterable<BusinessPartner> getPartnerByStatus(OperationalStatus status) {
    Iterable<BusinessPartner> partners = businessPartnerRepository.findByStatus(status);
    if(partners.iterator().hasNext())
      return partners;
    else
      throw new ZoomException("No partner present with the status");
  }

  @Override
  public Iterable<BusinessPartner> getPartners() {
    Iterable<BusinessPartner> partners = businessPartnerRepository.findAll();
    if(partners.iterator().hasNext())
      return partners;
    else
      throw new ZoomException("No partner present with the status");
  }


  @Override
  public Iterable<BusinessPartner> getPartnersByStatusAndAvailabilityStatus(
      OperationalStatus status, AvailabilityStatus avilabilityStatus) {
    Iterable<BusinessPartner> partners = businessPartnerRepository
        .findByStatusAndAvailabilityStatus(status, avilabilityStatus);
    if(partners.iterator().hasNext())
      return partners;
    else
      throw new ZoomException("No partner present with the status");
  }

  @Override
  public Iterable<BusinessPartner> getPartnersByAvailabilityStatus(
      AvailabilityStatus availabilityStatus) {
    Iterable<BusinessPartner> partners = businessPartnerRepository
        .findByAvailabilityStatus(availabilityStatus);
    if(partners.iterator().hasNext())
      return partners;
    else
      throw new ZoomException("No partner present with the status");
  }

  /**
   * The six public location searches differ only in the arguments they pass to getBPgeneric: null
   * for each filter they do not take, and true for includeReporting only in the
   * WithReportingLocations variants.
   */
  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationWithReportingLocations(Location loc)
      throws SessionUserException {
    return getBPgeneric(loc, null, null, true);
  }

  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationAndBusinessPartnerStatusWithReportingLocations(Location loc, OperationalStatus status)
      throws SessionUserException {
    return getBPgeneric(loc, null, status, true);
  }

  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationAndAvailabilityStatusWithReportingLocations(
      Location loc, AvailabilityStatus availabilityStatus)
      throws SessionUserException {
    return getBPgeneric(loc, availabilityStatus, null, true);
  }

  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationAndBusinessPartnerStatusAndAvailabilityStatusWithReportingLocations(Location loc, OperationalStatus status,
                                                                                                                                   AvailabilityStatus availabilityStatus)
      throws SessionUserException {
    return getBPgeneric(loc, availabilityStatus, status, true);
  }

  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationAndStatusAndAvailabilityStatus(Location loc, OperationalStatus status, AvailabilityStatus availabilityStatus)
      throws SessionUserException {
    return getBPgeneric(loc, availabilityStatus, status, false);
  }

  @Override
  public Iterable<BusinessPartner> getBusinessPartnersByLocationAndAvailabilityStatus(
      Location loc, AvailabilityStatus availabilityStatus)
      throws SessionUserException {
    return getBPgeneric(loc, availabilityStatus, null, false);
  }


  // A null availabilityStatus or status means no filtering on that field.
  private Iterable<BusinessPartner> getBPgeneric(Location loc, AvailabilityStatus availabilityStatus,
                                                 OperationalStatus status, Boolean includeReporting) throws SessionUserException {
    // Rejects a null location before any repository call. The result is a new HashSet, so a
    // partner shared by several accumulators appears once (by BusinessPartner equality) and the
    // order is unspecified. When nothing matches, the result is an empty set rather than an
    // exception.
    if (loc == null) {
      throw new ZoomException("Location cannot be null.");
    }
    Set<BusinessPartner> listOfBPs = new HashSet<>();
    List<Zone> zones;
    // With includeReporting, the zone query uses the ids of every node getActiveSubTreeNodes
    // returns for loc. Without it, only zones whose location id equals loc's own id are used.
    // includeReporting is a Boolean that is unboxed here, so it must not be null.
    if(includeReporting){
      Iterable<Location> reportingLocations = locationServiceV2.getActiveSubTreeNodes(loc.getId());
      List<Long> reportingLocationIds = new ArrayList<>();
      for (Location reploc : reportingLocations) {
        reportingLocationIds.add(reploc.getId());
      }
      zones = Lists.newArrayList(zoneRepository.findByLocationIdIn(reportingLocationIds));
    }
    else {
      zones = Lists.newArrayList(zoneRepository.findByLocationId(loc.getId()));
    }

    // When no zone matched, the accumulator query is skipped and the empty set is returned.
    if(zones != null && zones.size() > 0) {
      List<StockAccumulator> listOfSAs = stockAccumulatorZoneRepository.findSAByZoneIn(zones);
      if(listOfSAs != null && listOfSAs.size() > 0) {
        for (StockAccumulator sa : listOfSAs) {
          // Each filter passes when its argument is null or equals the partner's value. For
          // example, availabilityStatus null with status INACTIVE keeps every INACTIVE partner of
          // a matched accumulator, whatever its availability. With both null, every partner is
          // kept.
          if ((sa.getAccumulationPartnerId().getAvailabilityStatus() == availabilityStatus ||
              availabilityStatus == null) && (
              sa.getAccumulationPartnerId().getStatus() == status || status == null)) {
            listOfBPs.add(sa.getAccumulationPartnerId());
          }
        }
        return listOfBPs;
      } else
        return listOfBPs;
    }
    else
      return listOfBPs;
  }

  /**
   * Resolves the session user to a StockAccumulator, then to its StockAccumulatorZone, then to the
   * zone's location. It returns a group of locations around that location, converted to DTOs. A
   * PROCESSING_CENTER yields itself followed by its active children; a BRANCH yields its parent
   * followed by the parent's active children.
   */
  @Override
  public Iterable<LocationDTO> getRelevantLocation() throws SessionUserException {
    StockAccumulator stockAccumulator = userSessionContextService.adaptUserTo(userSessionContextService.getSessionUser(), StockAccumulator.class);
    if(stockAccumulator != null) {
      StockAccumulatorZone stockAccumulatorZone = stockAccumulatorZoneRepository.findByStockAccumulator(stockAccumulator);
      Zone zone = stockAccumulatorZone != null ? stockAccumulatorZone.getZone() : null;
      if(zone != null) {
        Location location = locationServiceV2.getLocationById(zone.getLocationId());
        if (location != null) {
          if (location.getLocationType().equals(LocationType.PROCESSING_CENTER)) {
            List<Location> listOfLocations = new ArrayList<>();
            listOfLocations.add(location);
            listOfLocations.addAll(locationServiceV2.getActiveChildren(location.getId()));
            return locationConverter.convertListFrom(listOfLocations);
          } else if (location.getLocationType().equals(LocationType.BRANCH)) {
            // A branch is never returned on its own: the group is built from its parent, and a
            // branch with no parent falls through to null.
            Location reportingLocation = locationServiceV2.getParent(location.getId());
            if (reportingLocation != null) {
              List<Location> listOfLocations = new ArrayList<>();
              listOfLocations.add(reportingLocation);
              listOfLocations.addAll(locationServiceV2.getActiveChildren(reportingLocation.getId()));
              return locationConverter.convertListFrom(listOfLocations);
            }
          }
        }
      }
    }
    // Returns null, not an empty list, when the user is not a stock accumulator, has no zone, the
    // zone's location is missing, the location is neither type, or a branch has no parent.
    return null;
  }

  @Override
  public BusinessPartner getPartnerById(Long bpId){
    return businessPartnerRepository.findOne(bpId);
  }

  /**
   * Copies only name and status from the DTO; other partner fields keep their stored values. A DTO
   * without an id, or with an id that finds nothing, ends in ZoomException.
   */
  @Override
  public BusinessPartner updatePartner(BusinessPartnerDTO partnerDto){
    BusinessPartner partner = null;
    if(partnerDto.getId() != null) {
      partner = this.getPartnerById(partnerDto.getId());
    }
    if (partner != null) {
      partner.setName(partnerDto.getName());
      // The DTO status string must exactly match an OperationalStatus constant name, for example
      // "INACTIVE". Any other string makes valueOf throw IllegalArgumentException, and null throws
      // NullPointerException, before anything is saved.
      partner.setStatus(OperationalStatus.valueOf(partnerDto.getStatus()));
      businessPartnerRepository.save(partner);
      return partner;
    }
    throw new ZoomException("No partner present");
  }

  @Override
  public Iterable<BusinessPartner> getNotAllocated() throws SessionUserException {
    return businessPartnerRepository.getNotAllocated();
  }

  @Override
  public List<BusinessPartner> getByIdIn(List<Long> bpIds) {
    return businessPartnerRepository.findByIdIn(bpIds);
  }

  /**
   * Indexes partners by id. For example, ids [3, 7] where only 3 exists give {3=partner 3}.
   * Missing ids are left out, and an empty or unmatched list gives an empty map.
   */
  @Override
  public Map<Long, BusinessPartner> getIdToBpMap(List<Long> bpIds) {
    Map<Long, BusinessPartner> retMap = new HashMap<>();
    List<BusinessPartner> bps = this.getByIdIn(bpIds);
    if(bps == null || bps.isEmpty()) {
      return retMap;
    } else {
      for(BusinessPartner bp : bps) {
        retMap.put(bp.getId(), bp);
      }
    }
    return retMap;
  }

}
