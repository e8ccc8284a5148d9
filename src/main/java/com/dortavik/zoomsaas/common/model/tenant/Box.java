/*
 * Stores one box of a consignment as an audited JPA entity in the box table, where bar_code is
 * unique. Hibernate's @Where filter loads only rows with is_active=1, so setting isActive to 0
 * hides a box from later entity loads without deleting the row. A box refers to its consignment
 * through copied cnote and consignmentId values, which setConsignment sets together.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.BoxStatus;
import com.dortavik.zoomsaas.common.exceptions.ContentException;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;
import com.dortavik.zoomsaas.common.utils.ZoomUtilFunctions;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.annotations.Where;

@Entity
@Getter
@Setter
@ToString
@Where(clause = "is_active=1")
@Table(name = "box", indexes = {
    @Index(name = "barcode_index", columnList = "bar_code", unique = true)
})
@Auditable(auditTableName = "box")
public class Box extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  @Column(name = "bar_code")
  String barCode;

  @Column(name = "weight")
  Double weight;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private BoxStatus status;

  @Column(name = "cnote")
  String cnote;

  @Column(name = "consignment_id")
  Long consignmentId;

  @Column(name = "is_dummy")
  int isDummy = 0;

  // Defaults to 1 so that a newly created box passes the is_active=1 filter.
  @Column(name = "is_active")
  int isActive = 1;

  // Stores the value returned by ZoomUtilFunctions.sanitizeBarcode rather than the raw argument.
  public void setBarCode(String barCode) {
    this.barCode = ZoomUtilFunctions.sanitizeBarcode(barCode);
  }

  // Copies cnote and id from the same consignment so that both fields describe one consignment; a
  // null argument clears both.
  public void setConsignment(Consignment c) {
    if (c == null) {
      this.cnote = null;
      this.consignmentId = null;
    } else {
      this.cnote = c.getCnote();
      this.consignmentId = c.getId();
    }
  }

  public Box() {
  }

  // Throws ContentException if the barcode, cnote or consignment id is null, and starts the box in
  // CREATED status. Weight stays null, and the barcode is assigned directly, not through
  // setBarCode's sanitizing.
  public Box(String barCode, String cnote, Long consignmentId) {
    if (consignmentId == null || barCode == null || cnote == null) {
      throw new ContentException("Cannot create box with null fields");
    }
    this.barCode = barCode;
    this.cnote = cnote;
    this.consignmentId = consignmentId;
    this.status = BoxStatus.CREATED;
  }

  public Long getId() {
    return this.id;
  }

  public String getBarCode() {
    return this.barCode;
  }

  public Double getWeight() {
    return this.weight;
  }

  public BoxStatus getStatus() {
    return this.status;
  }

  public String getCnote() {
    return this.cnote;
  }

  public Long getConsignmentId() {
    return this.consignmentId;
  }

  public int getIsDummy() {
    return this.isDummy;
  }

  public int getIsActive() {
    return this.isActive;
  }
}
