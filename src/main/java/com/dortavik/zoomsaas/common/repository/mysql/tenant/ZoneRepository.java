/*
 * Spring Data lookups for zones by id, location, code, mapped id or operational status;
 * single-zone methods return null when nothing matches.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ZoneRepository extends CrudRepository<Zone, Long> {
  List<Zone> findByIdIn(List<Long> ids);

  /**
   * Returns Iterable rather than List, so callers needing indexed access must copy the results.
   */
  Iterable<Zone> findByLocationIdIn(Iterable<Long> locationIds);

  Iterable<Zone> findByLocationId(Long locationId);

  Zone findByCode(String code);

  List<Zone> findByCodeIn(List<String> codes);

  Iterable<Zone> findByStatus(OperationalStatus status);

  Zone findByMappedId(String mappedId);
}
