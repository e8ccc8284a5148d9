/*
 * Maps client_user_mapping as a flat pair of ids. A user linked to several clients has one row per
 * client.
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
 * Links a client user to one client it may act for.
 */
@Entity
@Getter
@Setter
@Table(name = "client_user_mapping")
public class ClientUserMapping extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Neither id is a relation or a unique column here, so duplicate pairs are not blocked by this
   * mapping.
   */
  @Column(name = "user_id")
  private Long userId;

  /**
   * A plain id, so loading a mapping never loads the client row.
   */
  @Column(name = "client_id")
  private Long clientId;
}
