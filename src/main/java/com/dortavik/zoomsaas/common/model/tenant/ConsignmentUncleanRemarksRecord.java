/*
 * Maps the consignment_unclean_remarks_record table. Only the generated key is declared here, and
 * any other columns come from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

/**
 * A record of unclean remarks, saved and read only by id.
 */
@Entity
@Getter
@Setter
@Table(name = "consignment_unclean_remarks_record")
public class ConsignmentUncleanRemarksRecord extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Null until the database assigns it on insert, which is when the record becomes findable by id.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
}
