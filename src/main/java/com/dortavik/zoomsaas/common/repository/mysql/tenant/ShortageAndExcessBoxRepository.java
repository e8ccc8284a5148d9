/*
 * Reads ShortageAndExcessBoxRecord rows by parent record id, barcode or cnote, either singly or in
 * batches. The two parent-id lookups use native SQL against shortage_excess_box_record.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ShortageAndExcessBoxRecord;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ShortageAndExcessBoxRepository extends
    CrudRepository<ShortageAndExcessBoxRecord, Long> {


  /**
   * Native SQL binds the Long to ?1 and returns every box row of one parent record.
   */
  @Query(nativeQuery = true, value = "select sae.* from shortage_excess_box_record sae where "
      + "shortage_excess_record_id = ?1")
  List<ShortageAndExcessBoxRecord> findByShortageAndExcessRecordId(
      Long shortageExcessRecordId);

  List<ShortageAndExcessBoxRecord> findByBarcode(String barcode);

  List<ShortageAndExcessBoxRecord> findByBarcodeIn(List<String> barcodeList);

  /**
   * The list is expanded into the IN placeholder, so ids [3,7] load the boxes of both parent
   * records in one query.
   */
  @Query(nativeQuery = true, value = "select sae.* from shortage_excess_box_record sae where "
      + "shortage_excess_record_id In ?1")
  List<ShortageAndExcessBoxRecord> findByShortageAndExcessRecordIdIn(
      List<Long> shortageExcessRecordIds);

  List<ShortageAndExcessBoxRecord> findByCNote(String cnote);

}
