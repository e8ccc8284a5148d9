/*
 * Queries ShortageAndExcessRecord rows by creator, cnote, DEPS type and creation time. Most
 * methods are derived from their names, and one JPQL query handles a time window.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.model.tenant.ShortageAndExcessRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ShortageAndExcessRepository
    extends CrudRepository<ShortageAndExcessRecord, Long> {
  List<ShortageAndExcessRecord> findByCreatedById(Long userId);

  /**
   * This override narrows CrudRepository's Iterable return to a List.
   */
  @Override
  List<ShortageAndExcessRecord> findAll();

  List<ShortageAndExcessRecord> findByCreatedByIdIn(List<Long> userIds);

  List<ShortageAndExcessRecord> findByCNote(String cnote);

  /**
   * Both time bounds are exclusive, and WRONG_SCAN records are always dropped. A record created
   * exactly at startTime is not returned.
   */
  @Query(
      value =
          "SELECT r FROM"
              + " ShortageAndExcessRecord r WHERE r.createdAt > :startTime AND r.createdAt <"
              + " :endTime AND r.depsType <> 'WRONG_SCAN'")
  List<ShortageAndExcessRecord> findByCreatedAtInBetween(
      @Param("startTime") DateTime startTime, @Param("endTime") DateTime endTime);

  List<ShortageAndExcessRecord> findByCreatedByIdInAndDepsTypeIn(
      List<Long> userIds, List<DEPSType> depsTypes);

  List<ShortageAndExcessRecord> findByCreatedByIdInAndDepsTypeInAndCreatedAtGreaterThan(
      List<Long> userIds, List<DEPSType> depsTypes, DateTime createdAt);

  /**
   * This uses the same filters as the method above with the parameters in a different order.
   * Derived queries bind arguments in the order the properties appear in the name.
   */
  List<ShortageAndExcessRecord> findByCreatedByIdInAndCreatedAtGreaterThanAndDepsTypeIn(
      List<Long> userIds, DateTime createdAt, List<DEPSType> depsTypes);

  List<ShortageAndExcessRecord> findByCreatedAtGreaterThanAndDepsTypeIn(
      DateTime createdAt, List<DEPSType> depsTypes);
}
