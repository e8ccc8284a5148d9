/*
 * Maps a transhipment_drop_suggestion row that is keyed in practice by a from and to location
 * pair, both plain ids. Shared columns come from AbstractEntity.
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
 * A drop suggestion for stock moving from one location to another, looked up by the pair.
 */
@Entity
@Getter
@Setter
@Table(name = "transhipment_drop_suggestion")
public class TranshipmentDropSuggestion extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * A plain id with no join. The pair is not declared unique here, so several rows could share the
   * same from and to locations.
   */
  @Column(name = "from_location_id")
  private Long fromLocationId;

  /**
   * Order matters: A to B and B to A are separate rows.
   */
  @Column(name = "to_location_id")
  private Long toLocationId;
}
