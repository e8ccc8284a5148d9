/*
 * JPA entity for replaced_barcode_mapping, with Lombok accessors and a database-assigned id.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * Links a replacement barcode to the barcode it replaced within a consignment; isActive comes from
 * AbstractCreateDeleteEntity.
 */
@Entity
@Getter
@Setter
@Table(name = "replaced_barcode_mapping")
public class ReplacedBarcodeMapping extends AbstractCreateDeleteEntity implements Serializable {

  /**
   * The fixed value keeps the serialized form stable when the class is recompiled.
   */
  private static final long serialVersionUID = 1L;

  /**
   * With IDENTITY, the id stays null until the row is inserted.
   */
  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "barcode")
  private String barcode;

  @Column(name = "old_barcode")
  private String oldBarcode;

  /**
   * Lombok names the accessors getCNote and setCNote.
   */
  @Column(name = "cnote")
  private String cNote;
}
