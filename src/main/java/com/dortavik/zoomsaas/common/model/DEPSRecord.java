/*
 * Maps one row of the deps_record table as a JPA entity, with Lombok generating the getters,
 * setters, constructors, builder and toString. Every reference to another record, including the
 * parent and resolving ids, is a plain Long column rather than a mapped association, so nothing
 * related is loaded or cascaded. Enum fields are persisted by constant name.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.DEPSPilferageStatus;
import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSTaskType;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.UnConnectedBoxStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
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

/**
 * As in the line item entity, the builder and toString see only the fields declared here, not
 * those inherited from the base entity.
 */
@Entity
@Table(name = "deps_record")
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString
@AllArgsConstructor
public class DEPSRecord extends AbstractCreateDeleteEntity implements Serializable {
    /**
     * Fixed at 1; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 1l;

    /**
     * Left null when building a new record; the database identity column assigns it on insert.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "inbound_location_id")
    private Long inboundLocationId;

    @Column(name = "client_id")
    private Long clientId;

    @Column(name = "barcode")
    private String barcode;

    @Column(name = "new_barcode")
    private String newBarcode;

    /**
     * Lombok derives the accessors getCNote and setCNote from this field name.
     */
    @Column(name = "cnote")
    private String cNote;

    @Column(name = "new_cnote")
    private String newCnote;

    @Column(name = "box_id")
    private Long boxId;

    /**
     * Stored as the constant's name, so renaming a DEPSStatus constant leaves existing rows
     * unreadable, while reordering the constants does not affect them.
     */
    @Column(name = "deps_status")
    @Enumerated(EnumType.STRING)
    private DEPSStatus depsStatus;

    @Column(name = "unconnected_box_status")
    @Enumerated(EnumType.STRING)
    private UnConnectedBoxStatus unConnectedBoxStatus;

    @Column(name = "deps_type")
    @Enumerated(EnumType.STRING)
    private DEPSType depsType;

    /**
     * A separate column of the same enum type as depsType, so changing depsType through its setter
     * leaves this value untouched.
     */
    @Column(name = "initial_deps_type")
    @Enumerated(EnumType.STRING)
    private DEPSType initialDepsType;

    @Column(name = "deps_pilferage_status")
    @Enumerated(EnumType.STRING)
    private DEPSPilferageStatus depsPilferageStatus;

    @Column(name = "reported_by_id")
    private Long reportedById;

    @Column(name = "incharge_id")
    private Long inchargeId;

    @Column(name = "consignment_id")
    private Long consignmentId;

    @Column(name = "trip_id")
    private Long tripId;

    @Column(name = "trip_type")
    @Enumerated(EnumType.STRING)
    private ZoomTripType tripType;

    @Column(name = "reported_by_name")
    private String reportedByName;

    @Column(name = "incharge_name")
    private String inchargeName;

    @Column(name = "vehicle_number")
    private String vehicleNumber;

    @Column(name = "task_id")
    private Long taskId;

    @Column(name = "deps_task_type")
    @Enumerated(EnumType.STRING)
    private DEPSTaskType depsTaskType;

    @Column(name = "resolving_deps_id")
    private Long resolvingDEPSId;

    @Column(name = "consignment_status")
    @Enumerated(EnumType.STRING)
    private ConsignmentStatus consignmentStatus;

    @Column(name = "parent_deps_id")
    private Long parentDEPSId;

    @Column(name = "organization_id")
    private Long organizationId;

}
