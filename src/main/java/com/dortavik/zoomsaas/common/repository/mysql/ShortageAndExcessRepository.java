/*
 * Queries ShortageAndExcessRecord rows by creator, cNote, creation time and DEPSType. Most methods
 * combine creator id lists, DEPSType lists and a lower bound on createdAt.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.model.ShortageAndExcessRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ShortageAndExcessRepository extends CrudRepository<ShortageAndExcessRecord, Long> {

  List<ShortageAndExcessRecord> findByCreatedById(Long id);

  /**
   * Overridden to return a List instead of the inherited Iterable.
   */
  @Override
  List<ShortageAndExcessRecord> findAll();

  List<ShortageAndExcessRecord> findByCreatedByIdIn(List<Long> createdByIdList);

  List<ShortageAndExcessRecord> findByCNote(String cNote);

  /**
   * Both bounds are exclusive, so a record created exactly at startTime or endTime is left out.
   * WRONG_SCAN records are always excluded.
   */
  @Query(
      "SELECT r FROM ShortageAndExcessRecord r WHERE r.createdAt > :startTime AND r.createdAt < "
          + ":endTime AND r.depsType <> 'WRONG_SCAN'")
  List<ShortageAndExcessRecord> findByCreatedAtInBetween(
      @Param("startTime") DateTime startTime,
      @Param("endTime") DateTime endTime);

  List<ShortageAndExcessRecord> findByCreatedByIdInAndDepsTypeIn(List<Long> userId,
      List<DEPSType> depsTypes);

  /**
   * Same filter as the next method with the arguments in a different order, since derived query
   * parameters bind in the order the name lists them. The createdAt bound is strict.
   */
  List<ShortageAndExcessRecord> findByCreatedByIdInAndDepsTypeInAndCreatedAtGreaterThan(
      List<Long> userId, List<DEPSType> depsTypes, DateTime createdAt);

  List<ShortageAndExcessRecord> findByCreatedByIdInAndCreatedAtGreaterThanAndDepsTypeIn(List<Long> userId, DateTime createdAt,
      List<DEPSType> depsTypes);

  List<ShortageAndExcessRecord> findByCreatedAtGreaterThanAndDepsTypeIn(DateTime createdAt, List<DEPSType> depsTypes);
}
