/*
 * Maps a transportation id of a given ZoomTripType to its partner mapping, one at a time or for a
 * batch of ids that share one type.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.TransportationPartnerMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface TransportationPartnerMappingRepository extends CrudRepository<TransportationPartnerMapping, Long> {

	/**
	 * The id is only matched together with the type, so both must be given; null when no mapping
	 * exists.
	 */
	TransportationPartnerMapping findByTransportationTypeAndTransportationId(ZoomTripType tripType,
			Long transportationId);

	List<TransportationPartnerMapping> findByTransportationTypeAndTransportationIdIn(ZoomTripType tripType,
			List<Long> transportationIds);

}
