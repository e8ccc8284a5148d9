/*
 * Records one status entry for an outbound record, keyed by the outbound record's id and the
 * related deps id, so that status changes can be kept as separate rows. Both links are plain Long
 * columns with no JPA association, so the caller must set them to match the record they describe.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;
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
@Table(name = "outbound_deps_record_status_timeline")
@Getter
@Setter
@NoArgsConstructor
@ToString
@AllArgsConstructor
@Builder
public class OutboundDEPSRecordStatusTimeLine extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    /**
     * Holds the id of the outbound record this entry belongs to, as a number only, and nothing
     * here keeps it in step with that record.
     */
    @Column(name = "outbound_deps_id")
    private Long outboundDEPSId;

    /**
     * Stored by constant name, the same way as the status column on the outbound record.
     */
    @Column(name = "outbound_deps_status")
    @Enumerated(EnumType.STRING)
    private OutboundDEPSStatus outboundDEPSStatus;

}
