/*
 * Maps table volume_details as a JPA entity with an identity id and a consignment_id column; its
 * remaining state is inherited from AbstractEntity.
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
 * A volume row of a consignment, listed by consignment id.
 */
@Entity
@Getter
@Setter
@Table(name = "volume_details")
public class VolumeDetails extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * The database assigns this on insert, so it is null on a new instance that has not been saved.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "consignment_id")
  private Long consignmentId;
}
