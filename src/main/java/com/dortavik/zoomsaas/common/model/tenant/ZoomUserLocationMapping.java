/*
 * Maps one zoom_user_location_mapping row, linking a user record to a location together with its
 * location type. The class extends AbstractCreateDeleteEntity rather than AbstractEntity, and
 * Lombok supplies the accessors.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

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
@Table(name = "zoom_user_location_mapping")
@Getter
@Setter
public class ZoomUserLocationMapping extends AbstractCreateDeleteEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Stored by enum constant name, so renaming a LocationType constant breaks existing rows.
   */
  @Column(name = "location_type")
  @Enumerated(EnumType.STRING)
  private LocationType locationType;

  @Column(name = "location_id")
  private Long locationId;

  /**
   * A bare id rather than a JPA association, so loading a mapping performs no join and nothing
   * cascades to the user.
   */
  @Column(name = "zoom_user_id")
  private Long zoomUserId;
}
