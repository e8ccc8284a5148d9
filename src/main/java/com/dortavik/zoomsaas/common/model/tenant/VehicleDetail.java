/*
 * Maps a vehicle_detail row holding one item of data for a vehicle type. Both its lookup keys are
 * plain strings. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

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
 * One data item of a vehicle type, looked up by vehicle type and data type.
 */
@Entity
@Getter
@Setter
@Table(name = "vehicle_detail")
public class VehicleDetail extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Free text rather than an enum or a relation, so lookups must match the stored spelling
   * exactly.
   */
  @Column(name = "vehicle_type")
  private String vehicleType;

  /**
   * Also free text. The type and data pair is not declared unique here.
   */
  @Column(name = "data_type")
  private String dataType;
}
