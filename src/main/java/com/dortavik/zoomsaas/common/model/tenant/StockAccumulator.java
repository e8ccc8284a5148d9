package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.AvailabilityStatus;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.StockAccumulatorRole;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A stock accumulator (pickup user) of a business partner. Despite its name,
 * accumulationPartnerId holds the BusinessPartner entity, not a key.
 */
@Entity
@Getter
@Setter
@Table(name = "stockaccumulator")
public class StockAccumulator extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "name")
  private String name;

  @Column(name = "email")
  private String email;

  @Column(name = "user_id")
  private Long userId;

  @Column(name = "stock_accumulator_role")
  @Enumerated(EnumType.STRING)
  private StockAccumulatorRole stockAccumulatorRole;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;

  @Column(name = "availability_status")
  @Enumerated(EnumType.STRING)
  private AvailabilityStatus availabilityStatus;

  @ManyToOne
  @JoinColumn(name = "accumulation_partner_id")
  private BusinessPartner accumulationPartnerId;

  /**
   * The zone rows of this accumulator. The zones are saved on their own and linked here, so saving
   * the accumulator writes their stockaccumulator_id.
   */
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "stockaccumulator_id")
  private List<StockAccumulatorZone> zones = new ArrayList<>();
}
