/*
 * Maps a business_partner row with its code, name and two independent enum states: operational
 * status and availability. Both are stored as constant names. Shared columns come from
 * AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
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

/**
 * A business partner. Stock accumulators point at it through accumulation_partner_id; deleting a
 * partner only sets its status to INACTIVE.
 */
@Entity
@Getter
@Setter
@Table(name = "business_partner")
public class BusinessPartner extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * IDENTITY means this is null until the row is inserted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Unique only where the table carries that constraint, for example a schema generated from this
   * entity.
   */
  @Column(name = "code", unique = true)
  private String code;

  @Column(name = "name")
  private String name;

  /**
   * Saved as the constant's name. Renaming a constant breaks loading of rows that hold the old
   * name.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;

  /**
   * Kept separate from status, so nothing here stops a partner from being INACTIVE yet showing any
   * availability value.
   */
  @Column(name = "availability_status")
  @Enumerated(EnumType.STRING)
  private AvailabilityStatus availabilityStatus;
}
