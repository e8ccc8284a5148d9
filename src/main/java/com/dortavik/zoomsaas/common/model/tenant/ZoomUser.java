/*
 * Maps one zoom_user row: an email-identified account tied to a location, with a status, a
 * free-text user type and pickup and drop flags. Lombok generates accessors and a toString
 * covering every field. The class is also marked @Auditable with the same table name.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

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
@Table(name = "zoom_user")
@Getter
@Setter
@Auditable(auditTableName = "zoom_user")
@ToString
public class ZoomUser extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  /**
   * Unique, so a second account with the same email is rejected at insert time.
   */
  @Column(name = "email", unique = true)
  String email;

  @Column(name = "user_id")
  Long userId;

  @Column(name = "location_id")
  Long locationId;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  OperationalStatus status;

  /**
   * A plain String rather than an enum, so any value is accepted.
   */
  @Column(name = "zoom_user_type")
  String zoomUserType;

  @Column(name = "bp_id")
  Long bpId;

  /**
   * Boxed Boolean, so an unset flag reads back as null rather than false.
   */
  @Column(name = "pickup_support")
  Boolean pickupSupport;

  @Column(name = "drop_support")
  Boolean dropSupport;
}
