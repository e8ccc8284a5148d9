/*
 * Queries damage and pilferage records by creator, barcode, cNote and creation time. Most lookups
 * are Spring Data derived queries, and JPQL is used where a creation-time window or an
 * unresolved-only filter is needed. The unresolved variants treat a record as open while its
 * damageOrPilferageResolutionAction is null.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.DamageAndPilferageRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface DamageAndPilferageRepository  extends  CrudRepository<DamageAndPilferageRecord, Long> {

  List<DamageAndPilferageRecord> findByCreatedById(Long createdById);

  List<DamageAndPilferageRecord> findByCreatedByIdIn(List<Long> createdById);

  /**
   * The time bound is exclusive, so a record created exactly at createdAtDateTime is not returned.
   */
  List<DamageAndPilferageRecord> findByCreatedByIdInAndCreatedAtGreaterThan(List<Long> createdById, DateTime createdAtDateTime);

  /**
   * Both bounds are exclusive. With startTime 10:00 and endTime 11:00, a record created at exactly
   * 10:00 or at 11:00 is left out.
   */
  @Query("SELECT r FROM DamageAndPilferageRecord r WHERE r.createdAt > :startTime AND r.createdAt < :endTime")
  List<DamageAndPilferageRecord> findByCreatedAtInBetween(@Param("startTime") DateTime startTime, @Param("endTime") DateTime endTime);

  List<DamageAndPilferageRecord> findByBarcode(String barcode);

  List<DamageAndPilferageRecord> findByBarcodeIn(List<String> barcodes);

  List<DamageAndPilferageRecord> findByCNote(String cNote);

  /**
   * Positional ?1 and ?2 bind the creator id list and the lower time bound. Here the JPQL text,
   * not the method name, decides what is fetched.
   */
  @Query("SELECT r FROM DamageAndPilferageRecord r WHERE r.createdById IN ?1 AND r.createdAt > ?2 AND r.damageOrPilferageResolutionAction IS NULL")
  List<DamageAndPilferageRecord> findByCreatedByIdInAndCreatedAtGreaterThanAndDamageOrPilferageResolutionActionIsNull(
      List<Long> createdById, DateTime createdAtDateTime);

  /**
   * This is the same open-record filter without the creator restriction, so it spans every
   * creator.
   */
  @Query("SELECT r FROM DamageAndPilferageRecord r WHERE r.createdAt > ?1 AND r.damageOrPilferageResolutionAction IS NULL")
  List<DamageAndPilferageRecord> findByCreatedAtGreaterThanAndDamageOrPilferageResolutionActionIsNull(DateTime createdAtDateTime);
}
