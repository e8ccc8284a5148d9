/*
 * JPA entity for the payment_collection_task_assignment table. Each row records that collecting a
 * consignment's payment was assigned to a business partner, a user and a location, together with
 * the payable amount, the assigner's id and the assignment time.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.PartnerType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Getter
@Setter
@Entity
@Table(name = "payment_collection_task_assignment")
public class PaymentCollectionTaskAssignment extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  Long id;

  @Column(name = "consignment_id")
  private Long consignmentId;

  @Column(name = "cnote")
  private String cnote;

  @Column(name = "actual_payable_amount")
  private Double actualPayableAmount;

  @Column(name = "partner_type")
  PartnerType partnerType;

  /**
   * Loaded eagerly with the assignment through the bp_Id column. The tenantfilter condition
   * narrows the partner by tenant_id only when that Hibernate filter is enabled on the session.
   */
  @ManyToOne(fetch = FetchType.EAGER)
  @Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
  @JoinColumn(name = "bp_Id")
  BusinessPartner businessPartner;

  @Column(name = "user_id")
  Long userId;

  @Column(name = "location_id")
  private Long locationId;

  /**
   * This value is read and written through the named custom Hibernate user type, which maps the
   * Joda DateTime to the column.
   */
  @Column(name = "assigned_at")
  @Temporal(TemporalType.TIMESTAMP)
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime assignedAt;

  @Column(name = "assigned_by_id")
  private Long assignedById;
}
