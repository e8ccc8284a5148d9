/*
 * Maps one box involved in a shortage or excess case to a row of shortage_excess_box_record, and
 * carries that box's case type, final status, barcode, cnote, the reporting and resolving location
 * ids and free-text resolution details. The class has only plain accessors, so it enforces no rule
 * itself. It points to its parent case through the plain shortageAndExcessRecordId column, not
 * through a mapped association, so loading a box never loads the parent ShortageAndExcessRecord
 * and the parent never loads its boxes through JPA.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.DEPSBoxFinalStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "shortage_excess_box_record")
public class ShortageAndExcessBoxRecord extends AbstractEntity implements
    Serializable {

  private static final long serialVersionUID = 5357016653102498515L;

  /**
   * The database assigns the key on insert (IDENTITY), so id stays null on a new instance until it
   * is persisted and flushed.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Stored as the enum constant's name, so renaming a DEPSType constant leaves existing rows that
   * no longer map to any value.
   */
  @Column(name = "deps_type")
  @Enumerated(EnumType.STRING)
  private DEPSType depsType;

  /**
   * Also stored by name, with the same rule about renaming constants as depsType.
   */
  @Column(name = "deps_box_final_status")
  @Enumerated(EnumType.STRING)
  private DEPSBoxFinalStatus depsBoxFinalStatus;

  @Column(name = "barcode")
  private String barcode;

  @Column(name = "cnote")
  private String cNote;

  /**
   * Location ids are kept as raw numbers with no foreign-key mapping, so the ORM checks nothing
   * about whether they exist.
   */
  @Column(name = "reporting_location_id")
  private Long reportingLocationId;

  @Column(name = "resolved_location_id")
  private Long resolvedLocationId;

  @Column(name = "comments")
  private String comments;

  @Column(name = "resolution_steps")
  private String resolutionSteps;

  /**
   * A plain consignment id column; nothing here links it to a consignment entity or checks it
   * against cNote.
   */
  @Column(name = "consignment_id_new")
  private Long consignmentIdNew;

  @Column(name = "resolution_url")
  private String resolutionURL;

  /**
   * Holds the id of the parent ShortageAndExcessRecord. Callers must copy the parent's generated
   * id here themselves, which means the parent has to be saved first so that its id is not null.
   */
  @Column(name = "shortage_excess_record_id")
  private Long shortageAndExcessRecordId;

  public Long getId() {
    return id;
  }

  public DEPSType getDepsType() {
    return depsType;
  }

  public DEPSBoxFinalStatus getDepsBoxFinalStatus() {
    return depsBoxFinalStatus;
  }

  public String getBarcode() {
    return barcode;
  }

  public String getCNote() {
    return cNote;
  }

  public Long getReportingLocationId() {
    return reportingLocationId;
  }

  public Long getResolvedLocationId() {
    return resolvedLocationId;
  }

  public String getComments() {
    return comments;
  }

  public String getResolutionSteps() {
    return resolutionSteps;
  }

  public Long getConsignmentIdNew() {
    return consignmentIdNew;
  }

  public String getResolutionURL() {
    return resolutionURL;
  }

  public Long getShortageAndExcessRecordId() {
    return shortageAndExcessRecordId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setDepsType(DEPSType depsType) {
    this.depsType = depsType;
  }

  public void setDepsBoxFinalStatus(DEPSBoxFinalStatus depsBoxFinalStatus) {
    this.depsBoxFinalStatus = depsBoxFinalStatus;
  }

  public void setBarcode(String barcode) {
    this.barcode = barcode;
  }

  public void setCNote(String cNote) {
    this.cNote = cNote;
  }

  public void setReportingLocationId(Long reportingLocationId) {
    this.reportingLocationId = reportingLocationId;
  }

  public void setResolvedLocationId(Long resolvedLocationId) {
    this.resolvedLocationId = resolvedLocationId;
  }

  public void setComments(String comments) {
    this.comments = comments;
  }

  public void setResolutionSteps(String resolutionSteps) {
    this.resolutionSteps = resolutionSteps;
  }

  public void setConsignmentIdNew(Long consignmentIdNew) {
    this.consignmentIdNew = consignmentIdNew;
  }

  public void setResolutionURL(String resolutionURL) {
    this.resolutionURL = resolutionURL;
  }

  public void setShortageAndExcessRecordId(Long shortageAndExcessRecordId) {
    this.shortageAndExcessRecordId = shortageAndExcessRecordId;
  }
}
