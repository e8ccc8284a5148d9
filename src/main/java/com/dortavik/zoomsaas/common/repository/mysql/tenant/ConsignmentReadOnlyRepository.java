/*
 * Queries ConsignmentReadOnly rows by status set, creation or last update time, origin and
 * destination location, cnote, client and id; every method except findByIdIn also compares
 * isActive with the int flag passed. Spring Data derives each method from its name, so the
 * parameters must come in the same order as the properties named in the method.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentReadOnly;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentReadOnlyRepository
    extends CrudRepository<ConsignmentReadOnly, Long> {

  /**
   * GreaterThan is strict, so rows created exactly at createdAt are not returned.
   */
  List<ConsignmentReadOnly> findByStatusInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses,
                                                                             DateTime createdAt, int active);

  List<ConsignmentReadOnly> findByStatusInAndLastUpdatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses,
                                                                            DateTime lastUpdatedAt, int active);

  /**
   * Same filters as the first query but with the status list inverted: only rows in none of the
   * given statuses match.
   */
  List<ConsignmentReadOnly> findByStatusNotInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses,
                                                                               DateTime createdAt, int active);

  List<ConsignmentReadOnly> findByCreatedAtGreaterThanAndIsActive(DateTime createdAt, int i);

  /**
   * Keeps consignments from locationId whose toLocationId is not in the list; for example, origin
   * 10 with excluded destinations 20 and 30 returns rows going to 40 but not those going to 20.
   */
  List<ConsignmentReadOnly> findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThanAndIsActive
      (Long locationId, List<Long> toLocationIds,
       List<ConsignmentStatus> statuses, DateTime createdAt, int i);

  List<ConsignmentReadOnly> findByLocationIdAndStatusInAndCreatedAtGreaterThanAndIsActive(Long locationId,
                                                                                          List<ConsignmentStatus> statuses,
                                                                                          DateTime createdAt,
                                                                                          int active);

  List<ConsignmentReadOnly> findByLocationIdAndToLocationIdNotInAndCreatedAtGreaterThanAndIsActive(Long locationId,
                                                                                                   List<Long> list,
                                                                                                   DateTime createdAt,
                                                                                                   int active);

  List<ConsignmentReadOnly> findByIdInAndIsActive(Collection<Long> ids, int i);

  /**
   * Unlike findByIdInAndIsActive, this applies no active filter, so inactive consignments come
   * back too.
   */
  List<ConsignmentReadOnly> findByIdIn(Collection<Long> ids);

  List<ConsignmentReadOnly> findByStatusInAndLocationIdInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses,
                                                                                             List<Long> locationIds,
                                                                                             DateTime createdAt,
                                                                                             int active);

  List<ConsignmentReadOnly> findByCnoteInAndIsActive(List<String> cnotes, int i);

  /**
   * Between includes both ends, so rows created exactly at start or at end are returned; rows
   * whose ids are in mappedConsignmentIds are left out.
   */
  List<ConsignmentReadOnly> findByCreatedAtBetweenAndClientIdAndIdNotInAndIsActive(DateTime start, DateTime end,
                                                                                   Long clientId,
                                                                                   List<Long> mappedConsignmentIds,
                                                                                   int i);
}
