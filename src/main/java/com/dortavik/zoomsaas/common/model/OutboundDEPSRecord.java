/*
 * Maps rows of the outbound_deps_record table to an entity and also declares a named native-query
 * result mapping that builds OutboundDEPSRecordDetailDto objects from joined columns. The entity
 * holds ids of related rows as plain Long columns, not JPA associations, so loading a record
 * fetches no other entity. Status, shortage status and type are enums stored by constant name.
 * Lombok generates the accessors, constructors and builder.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.dto.OutboundDEPSRecordDetailDto;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.OutboundDEPSShortagePackageStatus;
import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "outbound_deps_record")
@SqlResultSetMapping(name = "OutboundDEPSRecordDetailMapping", classes =
@ConstructorResult(targetClass = OutboundDEPSRecordDetailDto.class,
		columns = {
				@ColumnResult(name = "id", type = Long.class),
				@ColumnResult(name = "depsId", type = Long.class),
				@ColumnResult(name = "outboundDepsStatus", type = String.class),
				@ColumnResult(name = "outboundLocationId", type = Long.class),
				@ColumnResult(name = "outboundLocation", type = String.class),
				@ColumnResult(name = "clientId", type = Long.class),
				@ColumnResult(name = "depsType", type = String.class),
				@ColumnResult(name = "barcode", type = String.class),
				@ColumnResult(name = "cnote", type = String.class),
				@ColumnResult(name = "serviceType", type = String.class),
				@ColumnResult(name = "boxId", type = Long.class),
				@ColumnResult(name = "depsStatus", type = String.class),
				@ColumnResult(name = "inboundLocationId", type = Long.class),
				@ColumnResult(name = "reportedLocationName", type = String.class),
				@ColumnResult(name = "clientCode", type = String.class),
				@ColumnResult(name = "clientName", type = String.class),
				@ColumnResult(name = "damageContentStatus", type = String.class),
				@ColumnResult(name = "vehicleNumber", type = String.class),
				@ColumnResult(name = "tripId", type = Long.class),
				@ColumnResult(name = "tripType", type = String.class),
				@ColumnResult(name = "createdAt", type = Long.class)
		}
))
@Getter
@Setter
@NoArgsConstructor
@ToString
@AllArgsConstructor
@Builder
public class OutboundDEPSRecord extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    // Assigned by the database on insert, so it stays null until the entity is persisted and
    // flushed.
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    @Column(name = "outbound_location_id")
    private Long outboundLocationId;

    // Stored by enum constant name, so renaming a constant breaks reading existing rows, while
    // reordering constants is harmless.
    @Column(name = "outbound_deps_status")
    @Enumerated(EnumType.STRING)
    private OutboundDEPSStatus outboundDEPSStatus;

    @Column(name = "shortage_package_status")
    @Enumerated(EnumType.STRING)
    private OutboundDEPSShortagePackageStatus outboundDEPSShortagePackageStatus;

    @Column(name = "deps_type")
    @Enumerated(EnumType.STRING)
    private DEPSType depsType;

    // Held as a bare id with no mapped relation, so nothing here checks that the referenced row
    // exists.
    @Column(name = "reported_to_id")
    private Long reportedToId;

    @Column(name = "verify_incharge_id")
    private Long verifyInchargeId;

    @Column(name = "situation")
    private String situation;

    @Column(name = "complication")
    private String complication;

    @Column(name = "resolution")
    private String resolution;
}
