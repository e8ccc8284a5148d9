/*
 * Shared state for alert documents stored in MongoDB: escalation timing, an active flag, location
 * and organization ids, audit stamps, and the lists of actions and history. Lombok generates the
 * getters, setters and toString, and subclasses inherit these mapped fields. Alerts sort by
 * creation time.
 */
package com.dortavik.zoomsaas.common.pojo;

import com.dortavik.zoomsaas.common.model.mongo.AlertAction;
import com.dortavik.zoomsaas.common.model.mongo.AlertHistory;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.MappedSuperclass;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@ToString
@MappedSuperclass
public abstract class AbstractAlertEntity implements Comparable<AbstractAlertEntity> {

  @Field
  protected DateTime lastEscalationTime;

  @Field
  protected Integer lastEscalatedToSequence;

  @Field
  protected DateTime nextEscalationTime;

  /**
   * New alerts start active, and the repositories here filter on this flag.
   */
  @Field
  protected Boolean isActive = true;

  @Field(value = "locationId")
  protected Long locationId;

  @Field(value = "locationCode")
  protected String locationCode;

  @Field(value = "remarks")
  protected String remarks;

  @Field(value = "createdAt")
  protected DateTime createdAt;

  @Field(value = "lastUpdatedAt")
  protected DateTime lastUpdatedAt;

  @Field(value = "createdById")
  protected Long createdById;

  @Field(value = "lastUpdatedById")
  protected Long lastUpdatedById;

  @Field(value = "actions")
  protected List<AlertAction> alertActions = new ArrayList<>();

  @Field(value = "history")
  protected List<AlertHistory> alertHistory = new ArrayList<>();

  @Field(value = "manuallyTouched")
  protected boolean manuallyTouched;

  @Field(value = "organizationId")
  protected Long organizationId;

  @Override
  public int compareTo(AbstractAlertEntity action) {
    // Orders by createdAt, oldest first: an earlier time gives -1, the same instant gives 0, and a
    // later one gives 1. A null createdAt on this object throws NullPointerException.
    return this.createdAt.isBefore(action.getCreatedAt()) ?
      -1 :
      (this.createdAt.isEqual(action.createdAt)) ?
        0 :
        1;
  }
}
