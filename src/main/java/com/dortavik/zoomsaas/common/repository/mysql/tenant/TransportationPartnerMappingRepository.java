/*
 * Maps trips, keyed by trip type and trip id, to transportation partner records, singly or for a
 * batch of trips.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.tenant.TransportationPartnerMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TransportationPartnerMappingRepository extends CrudRepository<TransportationPartnerMapping, Long> {

  /**
   * Returns null when the trip has no mapping; a second mapping for the same trip makes the call
   * throw.
   */
  TransportationPartnerMapping findByTransportationTypeAndTransportationId(ZoomTripType tripType, Long tripId);

  List<TransportationPartnerMapping> findByTransportationTypeAndTransportationIdIn(ZoomTripType tripType,
                                                                                   List<Long> tripIds);
}
