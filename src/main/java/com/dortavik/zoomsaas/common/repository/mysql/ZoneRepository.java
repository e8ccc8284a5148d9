/*
 * Looks up zones by location, by code or by operational status. Most of these return Iterable
 * rather than List, so callers iterate instead of indexing.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.Zone;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ZoneRepository extends CrudRepository<Zone, Long> {

	Iterable<Zone> findByLocationIdIn(Iterable<Long> locationIds);

	Iterable<Zone> findByLocationId(Long locationId);

	/**
	 * Single result: null when no zone has the code.
	 */
	Zone findByCode(String zoneCode);

	List<Zone> findByCodeIn(List<String> zoneCode);

	Iterable<Zone> findByStatus(OperationalStatus status);
}
