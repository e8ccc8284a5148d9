/*
 * Maps one row of transportation_partner_mapping, tying a transportation to a partner for a user,
 * with free-text metadata and a numeric value. The transportation is given by its trip type and
 * id, and the partner by its partner type and id. Lombok generates the accessors field by field.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.PartnerType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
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
@Table(name = "transportation_partner_mapping")
public class TransportationPartnerMapping extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  @Getter
  @Setter
  private Long id;

  /**
   * Stored as the enum constant's name, not its ordinal, so reordering ZoomTripType constants is
   * harmless but renaming one no longer matches existing rows; partnerType below is stored the
   * same way.
   */
  @Column(name = "transportation_type")
  @Enumerated(EnumType.STRING)
  @Getter
  @Setter
  private ZoomTripType transportationType;

  @Column(name = "transportation_id")
  @Getter
  @Setter
  private Long transportationId;

  @Column(name = "partner_type")
  @Enumerated(EnumType.STRING)
  @Getter
  @Setter
  private PartnerType partnerType;

  @Column(name = "partner_id")
  @Getter
  @Setter
  private Long partnerId;

  @Column(name = "user_id")
  @Getter
  @Setter
  private Long userId;

  @Column(name = "partner_metadata")
  @Getter
  @Setter
  private String partnerMetadata;

  @Column(name = "value")
  @Getter
  @Setter
  private Double value;

}
