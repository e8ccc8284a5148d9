/*
 * Reads Box rows by id, barcode or consignment, and changes box cnote and status in bulk through
 * native SQL that goes straight to the table and bypasses the JPA entity lifecycle.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.Box;

import java.util.List;
import java.util.Set;

import org.springframework.data.jpa.repository.Modifying;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;
import org.springframework.transaction.annotation.Transactional;

public interface BoxRepository extends CrudRepository<Box, Long> {

  List<Box> findByIdIn(List<Long> ids);

  /**
   * Spring Data returns null when no box has the barcode and throws when more than one does; the
   * Top1 variant below instead takes the first case-insensitive match.
   */
  Box findByBarCode(String barCode);
  
  Box findTop1ByBarCodeIgnoreCase(String barCode);

  List<Box> findByBarCodeIn(List<String> barCodes);

  List<Box> findByConsignmentId(Long consignmentId);

  @Modifying
  @Query(nativeQuery = true, value = "update box b SET b.cnote = :cnote where b.consignment_id = :cid and is_active = 1")
  void updateCnote(@Param("cid") Long consignmentId, @Param("cnote") String cnote);
  
  List<Box> findByConsignmentIdIn(List<Long> consignmentIds);

  /**
   * Returns which of the given barcodes already exist; the result is a set, so repeated barcodes
   * collapse into one entry.
   */
  @Query("SELECT B.barCode FROM Box B WHERE B.barCode IN :barCodes")
  Set<String> findExistingBarcodes(@Param("barCodes") List<String> barCodes);

  @Modifying
  @Transactional
  @Query(nativeQuery = true,
      value = "UPDATE box b SET b.status=?1 WHERE b.id IN ?2")
  void updateMultipleBoxStatus(String status,List<Long> boxIds);

  /**
   * MySQL multi-table update: every box of every consignment with the given prs_id gets the
   * status, whatever the box's is_active value.
   */
  @Modifying
  @Transactional
  @Query(nativeQuery = true,
          value = "UPDATE box AS B INNER JOIN consignment as C ON B.consignment_id = C.id SET B.status = :status WHERE C.prs_id = :prsId")
  void updateBoxStatusByConsignmentPrsId(@Param("status") String status,@Param("prsId") Long prsId);

}
