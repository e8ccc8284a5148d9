/*
 * Stores one failed delivery attempt for a consignment, with its reason, failure type, comments
 * and a proposed new delivery time. Lombok generates the accessors. Comparable lets a list of
 * attempts be sorted by the creation timestamp inherited from the base entity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.FailureType;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

/**
 * Entity class to store metadata of any consignment that couldn't be delivered
 */
@Entity
@Table(name = "undelivered_consignments")
@Getter
@Setter
public class UndeliveredConsignment extends AbstractEntity
        implements Serializable, Comparable<UndeliveredConsignment> {

    private static final long serialVersionUID = 1L;

    /**
     * The fields without a modifier are package-private, but Lombok still generates public
     * accessors for them.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    @Column(name = "old_drs_id")
    Long oldDrsId;

    @Column(name = "consignment_id")
    Long consignmentId;

    @Column(name = "reason")
    String reason;

    @Column(name = "sub_reason")
    String subReason;

    /**
     * The Java field name differs from its column, reason_type, and the value is stored by enum
     * constant name.
     */
    @Column(name = "reason_type")
    @Enumerated(EnumType.STRING)
    private FailureType failureType;

    @Column(name = "comments")
    String comments;

    /**
     * The custom Hibernate type stores the Joda DateTime as milliseconds.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "proposed_delivery_date_time")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    DateTime proposedDeliveryDateTime;

    /* Orders by creation time, oldest first */
    @Override
    public int compareTo(UndeliveredConsignment other) {
        // Long.compare avoids the overflow that subtracting two large millisecond values could
        // cause; for example, 1000 against 2000 gives -1. Both entities must have a non-null
        // createdAt, since getMillis is called on each.
        return Long.compare(this.createdAt.getMillis(), other.createdAt.getMillis());
    }
}
