/*
 * Maps a consignment_history row, a snapshot of a consignment's status, location, client, box
 * counts and payment status together with who recorded it, where and from which device. The
 * two-argument constructor copies those values from a live Consignment and the acting user.
 * Manifest, task, coordinates and device fields are left for callers to fill through the Lombok
 * setters. compareTo orders rows by creation time, oldest first.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.DeviceIdType;
import com.dortavik.zoomsaas.common.enums.DeviceType;
import com.dortavik.zoomsaas.common.enums.PaymentStatus;
import com.dortavik.zoomsaas.common.model.global.User;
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
import lombok.ToString;

@Entity
@Table(name = "consignment_history")
@Getter
@Setter
@ToString
public class ConsignmentHistory extends AbstractEntity implements Serializable, Comparable<ConsignmentHistory> {
  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "consignment_id")
  private Long consignmentId;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private ConsignmentStatus status;

  @Column(name = "manifest_id")
  Long manifestId;

  @Column(name = "location_id")
  Long locationId;

  @Column(name = "user_id")
  Long userId;

  @Column(name = "client_id")
  Long clientId;

  @Column(name = "task_id")
  Long taskId;

  @Column(name = "total_no_of_boxes")
  Integer totalNoOfBoxes;

  @Column(name = "original_no_of_boxes")
  Integer originalNoOfBoxes;

  @Column(name = "longitude")
  private Double longitude;

  @Column(name = "latitude")
  private Double latitude;

  @Column(name = "device_id")
  private String deviceId;

  @Column(name = "app_version")
  private String appVersion;

  @Column(name = "device_id_type")
  @Enumerated(EnumType.STRING)
  private DeviceIdType deviceIdType;

  @Column(name = "device_type")
  @Enumerated(EnumType.STRING)
  private DeviceType deviceType;

  @Column(name = "payment_status")
  @Enumerated(EnumType.STRING)
  private PaymentStatus paymentStatus;

  /**
   * No-argument constructor for the persistence provider, which builds an empty instance and fills
   * it from the row.
   */
  public ConsignmentHistory() {
  }

  /**
   * Needs a non-null consignment whose client is non-null, as both are dereferenced; the values
   * are copied once, so later changes to the consignment do not reach this row.
   */
  public ConsignmentHistory(Consignment consignment, User createdByUser) {
    setConsignmentId(consignment.getId());
    setStatus(consignment.getStatus());
    setLocationId(consignment.getLocationId());
    setClientId(consignment.getClient().getId());
    setTotalNoOfBoxes(consignment.getTotalBoxes());
    setOriginalNoOfBoxes(consignment.getOriginalNoOfBoxes());
    setPaymentStatus(consignment.getPaymentStatus());
    // A null user is allowed and leaves both user ids null; otherwise one id fills both the
    // inherited creator field and this row's user_id column.
    if (createdByUser != null) {
      setCreatedById(createdByUser.getId());
      setUserId(createdByUser.getId());
    }
  }

  /**
   * Compares createdAt in milliseconds, so both rows must have it set; a row at 1000 against one
   * at 2000 returns -1, which makes sorting put the oldest first, and equal times give 0.
   */
  @Override
  public int compareTo(ConsignmentHistory consignmentHistory) {
    if (this.createdAt.getMillis() > consignmentHistory.createdAt.getMillis()) {
      return 1;
    } else if (this.createdAt.getMillis() < consignmentHistory.createdAt.getMillis()) {
      return -1;
    } else {
      return 0;
    }
  }
}
