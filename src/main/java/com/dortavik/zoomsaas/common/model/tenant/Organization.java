/*
 * Maps an organization row with a code and three enum columns: type, status and charge basis. All
 * three are stored as constant names, so renaming any constant leaves rows holding the old name
 * unloadable. Shared columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ClientChargeBasisType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.OrganizationType;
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
 * An organization of the tenant. Its charge basis is copied to the client DTOs it lists.
 */
@Entity
@Getter
@Setter
@Table(name = "organization")
public class Organization extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until inserted, because the database assigns IDENTITY keys.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * No unique flag here, so this mapping alone does not prevent two organizations with the same
   * code.
   */
  @Column(name = "code")
  private String code;

  @Column(name = "type")
  @Enumerated(EnumType.STRING)
  private OrganizationType type;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;

  /**
   * The value that client DTOs copy. A null here leaves their charge basis null as well.
   */
  @Column(name = "charge_basis")
  @Enumerated(EnumType.STRING)
  private ClientChargeBasisType chargeBasis;
}
