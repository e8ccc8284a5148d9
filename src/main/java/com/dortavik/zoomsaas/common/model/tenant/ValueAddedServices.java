/*
 * Maps one value_added_services row, recording the optional delivery extras chosen for a
 * consignment and its pickup. Lombok generates every accessor, and nothing in the class is
 * computed or validated.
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

@Entity
@Table(name = "value_added_services")
@Getter
@Setter
public class ValueAddedServices extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  /**
   * The consignment is referenced by both its id and its cnote string, and nothing keeps the two
   * in step.
   */
  @Column(name = "consignment_id")
  private Long consignmentId;
  @Column(name = "cnote")
  private String cnote;
  @Column(name = "pickup_id")
  private Long pickupId;
  @Column(name = "payment_detail_master_id")
  private Long paymentDetailMasterId;
  /**
   * The Boolean flags are wrappers, so a null read back means the column was never set.
   */
  @Column(name = "mall_delivery")
  private Boolean mallDelivery;
  @Column(name = "special_delivery_time")
  private Boolean specialDeliveryTime;
  /**
   * The window bounds are plain Long columns with no type conversion, so they come back in
   * whatever unit was written.
   */
  @Column(name = "delivery_from_time_millis")
  private Long deliveryFromTimeMillis;
  @Column(name = "delivery_to_time_millis")
  private Long deliveryToTimeMillis;
  @Column(name = "sunday_holiday_delivery")
  private Boolean sundayHolidayDelivery;

  @Column(name = "active")
  private Boolean active;
}
