/*
 * Maps reason rows: an internal reason and sub reason, their client-facing wording, and a delivery
 * failure flag; the entity is second-level cached READ_WRITE and marked @Auditable with audit
 * table reason.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "reason")
@Auditable(auditTableName = "reason")
@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties(
		{ "id", "reason", "subReason", "clientFacingReason", "clientFacingSubReason", "deliveryFailure" })) )
@NoArgsConstructor
@Cache(region = "reason", usage = CacheConcurrencyStrategy.READ_WRITE)
public class Reason extends GlobalAbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "reason")
    private String reason;

    @Column(name = "sub_reason")
    private String subReason;

    @Column(name = "client_facing_reason")
    private String clientFacingReason;

    @Column(name = "client_facing_sub_reason")
    private String clientFacingSubReason;

    @Column(name = "delivery_failure")
    private Boolean deliveryFailure;
}
