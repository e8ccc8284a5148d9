/*
 * Maps a row of transportation_partner_mapping, linking one transportation, identified by its
 * ZoomTripType and id, to one partner, identified by its PartnerType and id. The row also holds a
 * user id, a metadata string and a numeric value. Both enums are stored by constant name. Every
 * link is a plain Long id rather than a JPA association, so nothing is loaded or checked through
 * them.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.PartnerType;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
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

@Entity
@Table(name = "transportation_partner_mapping")
@Getter
@Setter
public class TransportationPartnerMapping extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "transportation_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType transportationType;

    @Column(name = "transportation_id")
    private Long transportationId;

    @Column(name = "partner_type")
    @Enumerated(EnumType.STRING)
    private PartnerType partnerType;

    @Column(name = "partner_id")
    private Long partnerId;

    @Column(name = "user_id")
    private Long userId;

    @Column(name = "partner_metadata")
    private String partnerMetadata;

    @Column(name = "value")
    private Double value;
}
