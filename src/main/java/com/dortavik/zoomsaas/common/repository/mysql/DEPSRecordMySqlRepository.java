/*
 * Queries DEPS records by status, type, barcode, cnote, new cnote, box, task, inbound location,
 * parent or creation time. Nearly every finder adds IsActiveTrue, so only active records are
 * returned; the exceptions are findByIdIn and findByTripTypeIn. Two JPQL queries spell out an OR
 * condition with explicit parentheses. The findTop finder returns a single record instead of a
 * list.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.DEPSRecord;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface DEPSRecordMySqlRepository extends CrudRepository<DEPSRecord, Long> {

  List<DEPSRecord> findByDepsStatusAndIsActiveTrue(DEPSStatus depsStatus);

  List<DEPSRecord> findByBoxIdAndIsActiveTrue(Long boxId);

  List<DEPSRecord> findByBoxIdInAndIsActiveTrueAndDepsStatus(List<Long> boxId,
      DEPSStatus depsStatus);

  /**
   * Matches cnote, status and type exactly, and the barcode against any value in barcodes.
   */
  List<DEPSRecord> findByCNoteAndDepsStatusAndDepsTypeAndBarcodeInAndIsActiveTrue(String cnote,
      DEPSStatus depsStatus, DEPSType depsType, List<String> barcodes);

  List<DEPSRecord> findByBarcodeAndInboundLocationIdAndDepsTypeAndIsActiveTrue(String barcode,
      Long inboundLocationId, DEPSType depsType);

  /**
   * Returns active records with the given status that are either in one of the boxes or belong to
   * taskId. The parentheses apply the status and active checks to both branches, which a derived
   * Or name would not do, since And binds tighter than Or there.
   */
  @Query("select D FROM DEPSRecord D WHERE (D.boxId IN (:boxId) or D.taskId=:taskId) AND D.depsStatus=:status and D.isActive=1")
  List<DEPSRecord> findByBoxIdInAndIsActiveTrueAndDepsStatusOrTaskId(
      @Param("boxId") List<Long> boxId, @Param("status") DEPSStatus depsStatus,
      @Param("taskId") Long taskId);

  List<DEPSRecord> findByDepsStatusAndDepsTypeAndBarcodeInAndIsActiveTrue(DEPSStatus depsStatus,
      DEPSType depsType, List<String> barcodes);

  List<DEPSRecord> findByBarcodeAndInboundLocationIdAndDepsTypeAndDepsStatusAndIsActiveTrue(
      String barcode, Long inboundLocationId, DEPSType depsType, DEPSStatus depsStatus);

  List<DEPSRecord> findByInboundLocationIdAndDepsStatusAndIsActiveTrue(Long locationId,
      DEPSStatus depsStatus);

  List<DEPSRecord> findByInboundLocationIdAndDepsStatusInAndIsActiveTrue(Long locationId,
      List<DEPSStatus> depsStatusList);

  List<DEPSRecord> findByIdIn(List<Long> ids);

  List<DEPSRecord> findByInitialDepsTypeAndBarcodeAndIsActiveTrue(DEPSType depsType,
      String barcode);

  List<DEPSRecord> findByIdInAndDepsStatusAndDepsTypeAndIsActiveTrue(List<Long> ids,
      DEPSStatus depsStatus, DEPSType depsType);

  List<DEPSRecord> findByDepsStatusAndDepsTypeAndBarcodeAndIsActiveTrue(DEPSStatus depsStatus,
      DEPSType depsType, String barcode);

  List<DEPSRecord> findByTaskIdAndIsActiveTrue(Long taskId);

  List<DEPSRecord> findByCNoteAndInboundLocationIdAndDepsTypeAndDepsStatusAndIsActiveTrue(
      String cnote, Long inboundLocationId, DEPSType depsType, DEPSStatus depsStatus);

  /**
   * Returns the first matching record, or null when none match, rather than the list from the
   * previous finder.
   */
  DEPSRecord findTopByCNoteAndInboundLocationIdAndDepsTypeAndDepsStatusAndIsActiveTrue(String cnote,
      Long inboundLocationId, DEPSType depsType, DEPSStatus depsStatus);

  /**
   * Finds active records of one status and type created strictly before dateTime.
   */
  List<DEPSRecord> findByDepsStatusAndDepsTypeAndCreatedAtLessThanAndIsActiveTrue(
      DEPSStatus depsStatus, DEPSType depsType, DateTime dateTime);

  /**
   * The argument named newCnote is matched against cNote. The next finder matches newCnote
   * instead; both filter on the initial DEPS type.
   */
  List<DEPSRecord> findByCNoteAndInitialDepsTypeAndDepsStatusAndIsActiveTrue(String newCnote,
      DEPSType depsType, DEPSStatus depsStatus);

  List<DEPSRecord> findByNewCnoteAndInitialDepsTypeAndDepsStatusAndIsActiveTrue(String newCnote,
      DEPSType depsType, DEPSStatus depsStatus);

  List<DEPSRecord> findByInboundLocationIdAndNewCnoteAndInitialDepsTypeAndDepsStatusAndIsActiveTrue(
      Long inboundLocationId, String newCnote,
      DEPSType depsType, DEPSStatus depsStatus);

  /**
   * DepsTypeNot keeps records of every DEPS type except depsType.
   */
  List<DEPSRecord> findByCNoteInAndInboundLocationIdAndDepsTypeNotAndDepsStatusAndIsActiveTrue(
      List<String> cnotes,
      Long inboundLocationId, DEPSType depsType, DEPSStatus depsStatus);

  List<DEPSRecord> findByCNoteAndDepsTypeInAndIsActiveTrue(String cnote,
      List<DEPSType> depsTypes);

  List<DEPSRecord> findByCNoteAndIsActiveTrue(String cnotes);

  List<DEPSRecord> findByCNoteInAndDepsTypeInAndDepsStatusAndIsActiveTrue(List<String> cnotes,
      List<DEPSType> depsTypes, DEPSStatus depsStatus);

  List<DEPSRecord> findByNewCnoteInAndDepsTypeAndDepsStatusAndIsActiveTrue(List<String> newCnotes,
      DEPSType depsType, DEPSStatus depsStatus);

  /**
   * The first argument, named outboundLocationId, is matched against inboundLocationId.
   */
  List<DEPSRecord> findByInboundLocationIdAndNewCnoteInAndDepsTypeInAndDepsStatusAndIsActiveTrue(
      Long outboundLocationId, List<String> cnotes, List<DEPSType> depsTypes,
      DEPSStatus depsStatus);

  List<DEPSRecord> findByNewCnoteInAndDepsTypeInAndDepsStatusAndIsActiveTrue(
      List<String> newCnotes, List<DEPSType> depsTypes, DEPSStatus depsStatus);

  List<DEPSRecord> findByCNoteInAndIsActiveTrue(List<String> cnotes);

  List<DEPSRecord> findByNewBarcodeAndIsActiveTrueAndDepsStatus(String newBarcode,
      DEPSStatus depsStatus);

  /**
   * Returns only records whose parentDEPSId is null for the given barcodes.
   */
  List<DEPSRecord> findByBarcodeInAndParentDEPSIdIsNullAndIsActiveTrue(List<String> barcodes);

  /**
   * Returns the active record whose id is depsId together with active records whose parentDEPSId
   * is parentDepsId. The two ids are separate parameters and may differ.
   */
  @Query("select D FROM DEPSRecord D WHERE (D.id = :depsId or D.parentDEPSId=:parentDepsId) AND D.isActive=1")
  List<DEPSRecord> findByIdOrParentDEPSIdAndIsActiveTrue(@Param("depsId") Long depsId,
      @Param("parentDepsId") Long parentDepsId);

  List<DEPSRecord> findByTaskIdAndDepsStatusAndDepsTypeAndBarcodeInAndIsActiveTrue(
      Long taskId, DEPSStatus depsStatus,
      DEPSType depsType, List<String> barcodeList);

  List<DEPSRecord> findByTripTypeIn(ZoomTripType tripTypes);
}
