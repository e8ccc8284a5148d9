package com.dortavik.zoomsaas.common.model;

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

@Entity
@Setter
@Getter
@Table(name = "linehaul_schedule")
public class LinehaulSchedule extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @Column(name = "id")
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "route_id")
  private Long routeId;

  /**
   * Stored as a plain number, as the repository's range query compares it with Long values.
   */
  @Column(name = "dispatch_time")
  private Long dispatchTime;

  /**
   * An int flag, 1 for active, matched by exact value.
   */
  @Column(name = "is_active")
  private Integer isActive;

  @Column(name = "prime_schedule_id")
  private Long primeScheduleId;
}
