/*
 * JPA entity for stock_check, one row per box check. It holds the box id and barcode, the
 * consignment id and cnote, a task id and a location id, with the status and check type stored as
 * enum names. Lombok generates every accessor, and all references are plain Long columns, not
 * mapped relations.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.StockCheckStatus;
import com.dortavik.zoomsaas.common.enums.StockCheckType;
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

@Entity
@Table(name = "stock_check")
@Getter
@Setter
public class StockCheck extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "box_id")
  private Long boxId;

  @Column(name = "bar_code")
  private String barCode;

  @Column(name = "consignment_id")
  private Long consignmentId;

  @Column(name = "cnote")
  private String cnote;

  /**
   * A Long column, not a string key.
   */
  @Column(name = "task_id")
  private Long taskId;

  /**
   * Stored by constant name, so renaming a StockCheckStatus constant makes existing rows fail to
   * load; checkType below follows the same rule.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private StockCheckStatus status;

  @Column(name = "location_id")
  private Long locationId;

  @Column(name = "check_type")
  @Enumerated(EnumType.STRING)
  private StockCheckType checkType;
}
