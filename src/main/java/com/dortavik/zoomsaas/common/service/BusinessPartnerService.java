/*
 * Declares the business-partner operations: create, update from an entity or a DTO, delete by
 * code, and lookups by code, id, status and availability. It also declares location-based
 * searches. These map a Location to its zones, the zones to the stock accumulators in them, and
 * return the partners those accumulators belong to. getRelevantLocation derives its answer from
 * the session user, which is why it declares SessionUserException.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.BusinessPartnerDTO;
import com.dortavik.zoomsaas.common.dto.LocationDTO;
import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;

import java.util.List;
import java.util.Map;

public interface BusinessPartnerService {

  BusinessPartner addPartner(BusinessPartner businessPartner);

  BusinessPartner updatePartner(BusinessPartner businessPartner);

  BusinessPartner updatePartner(BusinessPartnerDTO partnerDto);

  /**
   * Does not remove the record: the implementation marks the partner INACTIVE and saves it, so
   * getPartnerById and getByIdIn still return it.
   */
  BusinessPartner deletePartner(String partnerCode);

  BusinessPartner getPartnerByCode(String partnerCode);

  BusinessPartner getPartnerById(Long bpId);

  Iterable<BusinessPartner> getPartnerByStatus(OperationalStatus status);

  Iterable<BusinessPartner> getPartnersByStatusAndAvailabilityStatus(OperationalStatus status,
                                                                     AvailabilityStatus avilabilityStatus);

  Iterable<BusinessPartner> getPartnersByAvailabilityStatus(AvailabilityStatus availabilityStatus);

  Iterable<BusinessPartner> getPartners();

  /**
   * The four WithReportingLocations searches use zones of every active location in loc's subtree.
   * The two searches without that suffix use only zones attached directly to loc.
   */
  Iterable<BusinessPartner> getBusinessPartnersByLocationWithReportingLocations(Location loc)
      throws SessionUserException;

  Iterable<BusinessPartner> getBusinessPartnersByLocationAndBusinessPartnerStatusWithReportingLocations(Location loc, OperationalStatus status)
      throws SessionUserException;;

  Iterable<BusinessPartner> getBusinessPartnersByLocationAndAvailabilityStatusWithReportingLocations(Location loc,
                                                                                                     AvailabilityStatus availabilityStatus)
      throws SessionUserException;;

  Iterable<BusinessPartner> getBusinessPartnersByLocationAndBusinessPartnerStatusAndAvailabilityStatusWithReportingLocations(Location loc, OperationalStatus status, AvailabilityStatus availabilityStatus)
      throws SessionUserException;

  Iterable<LocationDTO> getRelevantLocation() throws SessionUserException;

  Iterable<BusinessPartner> getNotAllocated() throws SessionUserException;

  Iterable<BusinessPartner> getBusinessPartnersByLocationAndStatusAndAvailabilityStatus(Location loc, OperationalStatus status, AvailabilityStatus availabilityStatus)
      throws SessionUserException;

  Iterable<BusinessPartner> getBusinessPartnersByLocationAndAvailabilityStatus(Location loc,
                                                                               AvailabilityStatus availabilityStatus)
      throws SessionUserException;

  List<BusinessPartner> getByIdIn(List<Long> bpIds);

  /**
   * Ids with no matching partner are absent from the returned map.
   */
  public Map<Long, BusinessPartner> getIdToBpMap(List<Long> bpIds);

}
