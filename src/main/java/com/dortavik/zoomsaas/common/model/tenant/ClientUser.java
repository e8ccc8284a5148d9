/*
 * Maps a client_user row that gives a user id a client role and a status. Both enums are stored as
 * constant names. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ClientRole;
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
 * A user of a client with its client role. Each user id is expected to have one row.
 */
@Entity
@Getter
@Setter
@Table(name = "client_user")
public class ClientUser extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until insert, because the database generates this key.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * A plain id with no join and no unique constraint, so nothing in this mapping stops a second
   * row for the same user.
   */
  @Column(name = "user_id")
  private Long userId;

  /**
   * Stored as the role's name. Renaming a ClientRole constant leaves existing rows unloadable.
   */
  @Column(name = "client_role")
  @Enumerated(EnumType.STRING)
  private ClientRole clientRole;

  /**
   * Also stored by name, with the same effect on renames.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;
}
