/*
 * Maps one turn_around_time row: how many days a delivery takes between two places, either by
 * location id or by pincode, in two service variants with their pickup cutoffs. Lombok generates
 * all accessors, and every column is nullable. No derived values are computed here.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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

import org.hibernate.annotations.Type;
import org.joda.time.LocalTime;

@Entity
@Table(name = "turn_around_time")
@Getter
@Setter
public class TurnAroundTime extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Generated by the database identity column on insert.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * The origin can be given either as a location id or as a pincode (next column), and nothing
     * here requires one of them.
     */
    @Column(name = "from_location_id")
    private Long fromLocationId;

    @Column(name = "from_pincode")
    private String fromPincode;

    @Column(name = "to_location_id")
    private Long toLocationId;

    @Column(name = "to_pincode")
    private String toPincode;

    @Column(name = "client_id")
    private Long clientId;

    @Column(name = "from_client_address_id")
    private Long fromClientAddressId;

    @Column(name = "search_key")
    private String searchKey;

    /**
     * The custom Hibernate type converts between the Joda time of day and the stored column, so
     * the field holds a LocalTime despite its name.
     */
    @Column(name = "zoom_pickup_cutoff_time_millis")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
    private LocalTime zoomPickupCutoffTimeMillis;

    @Column(name = "express_pickup_cutoff_time_millis")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
    private LocalTime expressPickupCutoffTimeMillis;

    /**
     * Boxed so that a missing value reads back as null rather than zero.
     */
    @Column(name = "zoom_delivery_tat_days")
    private Integer zoomDeliveryTatDays;

    @Column(name = "express_delivery_tat_days")
    private Integer expressDeliveryTatDays;

    @Column(name = "delivery_cutoff_time_millis")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaLocalTimeAsMillis")
    private LocalTime deliveryCutoffTimeMillis;

    /**
     * Because this is a Boolean wrapper, Lombok names the getter getIsActive rather than isActive.
     */
    @Column(name = "is_active")
    private Boolean isActive;
}
