/*
 * JPA entity for shortage_excess_box_record, one row per box identified by barcode and cnote. Each
 * row holds the box's DEPS type, its final status, the reporting and resolving location ids,
 * comments, resolution steps and URL, and a new consignment id. Lombok generates every getter and
 * setter, and the link to the parent record is the plain Long column shortage_excess_record_id
 * rather than a mapped relation.
 */
package com.dortavik.zoomsaas.common.model;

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

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "shortage_excess_box_record")
public class ShortageAndExcessBoxRecord extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = 5357016653102498515L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Both enums are stored as constant names, so reordering constants is harmless, but renaming one
   * makes existing rows fail to load.
   */
  @Column(name = "deps_type")
  @Enumerated(EnumType.STRING)
  private DEPSType depsType;

  @Column(name = "deps_box_final_status")
  @Enumerated(EnumType.STRING)
  private DEPSBoxFinalStatus depsBoxFinalStatus;

  @Column(name = "barcode")
  private String barcode;

  /**
   * Lombok names the accessors getCNote and setCNote, which is the form
   * ShortageAndExcessRecord.toString calls on its own cNote field.
   */
  @Column(name = "cnote")
  private String cNote;

  @Column(name = "reporting_location_id")
  private Long reportingLocationId;

  @Column(name = "resolved_location_id")
  private Long resolvedLocationId;

  @Column(name = "comments")
  private String comments;

  @Column(name = "resolution_steps")
  private String resolutionSteps;

  /**
   * A plain Long, so no consignment is loaded or checked through this mapping.
   */
  @Column(name = "consignment_id_new")
  private Long consignmentIdNew;

  @Column(name = "resolution_url")
  private String resolutionURL;

  @Column(name = "shortage_excess_record_id")
  private Long shortageAndExcessRecordId;

}
