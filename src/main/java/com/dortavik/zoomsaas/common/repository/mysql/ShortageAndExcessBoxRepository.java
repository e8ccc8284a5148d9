/*
 * Reads ShortageAndExcessBoxRecord rows by parent record id, barcode or cNote, using native SQL on
 * shortage_excess_box_record for the parent-id lookups.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ShortageAndExcessBoxRecord;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ShortageAndExcessBoxRepository
    extends CrudRepository<ShortageAndExcessBoxRecord, Long> {

  /**
   * Native query filtering on the shortage_excess_record_id column directly instead of going
   * through an entity path.
   */
  @Query(
      value =
          "select sae.* from shortage_excess_box_record sae where shortage_excess_record_id = ?1",
      nativeQuery = true)
  List<ShortageAndExcessBoxRecord> findByShortageAndExcessRecordId(Long shortageAndExcessRecordId);

  List<ShortageAndExcessBoxRecord> findByBarcode(String barcode);

  List<ShortageAndExcessBoxRecord> findByBarcodeIn(List<String> barcodes);

  /**
   * Spring Data expands the list into the IN clause, returning the box rows of all given parent
   * records in one query.
   */
  @Query(
      value =
          "select sae.* from shortage_excess_box_record sae where shortage_excess_record_id In ?1",
      nativeQuery = true)
  List<ShortageAndExcessBoxRecord> findByShortageAndExcessRecordIdIn(
      List<Long> shortageAndExcessRecordIds);

  List<ShortageAndExcessBoxRecord> findByCNote(String cNote);
}
