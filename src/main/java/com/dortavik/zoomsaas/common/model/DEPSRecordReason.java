/*
 * Persists one reason row in table deps_record_reason, tying a DEPS id and an outbound DEPS id to
 * an OutboundDEPSReason. Lombok supplies getters, setters, toString, a no-argument constructor for
 * JPA and an all-arguments constructor that the builder calls. The builder covers only the fields
 * declared here, not anything inherited from AbstractCreateDeleteEntity.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSReason;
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "deps_record_reason")
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSRecordReason extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Left null when built; the database fills it on insert through an identity column.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    @Column(name = "outbound_deps_id")
    private Long outboundDepsId;

    @Column(name = "outbound_deps_reason")
    @Enumerated(EnumType.STRING)
    private OutboundDEPSReason outboundDEPSReason;
}
