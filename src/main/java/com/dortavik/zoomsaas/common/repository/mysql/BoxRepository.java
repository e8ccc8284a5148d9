/*
 * Spring Data repository for Box, with lookups by barcode and by consignment, plus two native bulk
 * updates that write straight to the box table.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.Box;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface BoxRepository extends CrudRepository<Box, Long> {

  List<Box> findByIdIn(List<Long> boxIds);

  Box findByBarCode(String barCode);

  /**
   * Matches the barcode without regard to case and keeps only the first row returned when several
   * boxes match.
   */
  Box findTop1ByBarCodeIgnoreCase(String barCode);

  List<Box> findByBarCodeIn(List<String> barCodes);

  List<Box> findByConsignmentId(Long id);

  /**
   * Sets the cnote only on active boxes of the consignment. It declares no transaction of its own,
   * so it must run inside one the caller starts. Box entities already loaded keep their old cnote,
   * because a native update bypasses the persistence context.
   */
  @Modifying
  @Query(value = "update box b SET b.cnote = :cnote where b.consignment_id = :cid and is_active = 1", nativeQuery = true)
  void updateCnote(@Param("cid") Long id, @Param("cnote") String cnote);

  List<Box> findByConsignmentIdIn(List<Long> consignmentIds);

  /**
   * Returns which of the given barcodes already exist. The result is a set, so duplicates
   * collapse, and any barcode missing from it is not yet used.
   */
  @Query("SELECT B.barCode FROM Box B WHERE B.barCode IN :barCodes")
  Set<String> findExistingBarcodes(@Param("barCodes") List<String> barCodes);

  /**
   * Runs in its own transaction and writes the status as raw text to every listed id.
   */
  @Modifying
  @Transactional
  @Query(value = "UPDATE box b SET b.status=?1 WHERE b.id IN ?2", nativeQuery = true)
  void updateMultipleBoxStatus(String status, List<Long> ids);
}
