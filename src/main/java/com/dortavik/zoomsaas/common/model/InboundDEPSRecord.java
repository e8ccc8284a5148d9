/*
 * Maps one row of the inbound_deps_record table to an object, with Lombok generating accessors,
 * toString, a builder and both no-argument and all-argument constructors. The persisted columns
 * hold linking ids, five damage and shortage classifications, a status, packaging details and
 * comments. The fields marked transient carry line items, replacement cnote and barcode, client,
 * locations and invoice value alongside the entity without being stored in this table.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DamageContentStatus;
import com.dortavik.zoomsaas.common.enums.DamageExtentType;
import com.dortavik.zoomsaas.common.enums.DamageRepackageReason;
import com.dortavik.zoomsaas.common.enums.NotTornPackagingDetail;
import com.dortavik.zoomsaas.common.enums.ShortagePackageStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder is built on the all-argument constructor, while JPA needs the no-argument one to
 * instantiate rows it loads, so dropping either constructor annotation breaks one of those two
 * paths.
 */
@Entity
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Table(name = "inbound_deps_record")
@Builder public
class InboundDEPSRecord extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = -1106915299558252453L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    @Column(name = "inbound_location_id")
    private Long inboundLocationId;

    /**
     * Each enum column stores the constant's name rather than its ordinal, so reordering or adding
     * constants is harmless, but renaming one makes existing rows holding the old name fail to
     * load.
     */
    @Column(name = "damage_content_status")
    @Enumerated(EnumType.STRING)
    private DamageContentStatus damageContentStatus;

    @Column(name = "damage_extent_type")
    @Enumerated(EnumType.STRING)
    private DamageExtentType damageExtentType;

    @Column(name = "shortage_package_status")
    @Enumerated(EnumType.STRING)
    private ShortagePackageStatus shortagePackageStatus;

    @Column(name = "damage_repackage_reason")
    @Enumerated(EnumType.STRING)
    private DamageRepackageReason damageRepackageReason;

    @Column(name = "not_torn_packaging_detail")
    @Enumerated(EnumType.STRING)
    private NotTornPackagingDetail notTornPackagingDetail;

    /**
     * JPA neither stores nor loads transient fields, so an entity read from the database has this
     * list and the other transient fields null until other code sets them.
     */
    @Transient
    private List<DEPSLineItemDetail> depsLineItemDetails;

    @Column(name = "deps_status")
    @Enumerated(EnumType.STRING)
    private DEPSStatus depsStatus;

    @Column(name = "packaged_by")
    private String packagedBy;

    @Column(name = "package_material")
    private String packageMaterial;

    /**
     * Replacement label values held only in memory; they are not written to inbound_deps_record
     * when the entity is saved.
     */
    @Transient
    private String newCnote;

    @Transient
    private String newBarcode;

    @Transient
    private Long clientId;

    @Transient
    private String destinationLocationCode;

    @Transient
    private String originLocationCode;

    @Transient
    private Double invoiceValue;

    /**
     * Free-text column with no length or nullability declared here, so those limits come from the
     * database schema.
     */
    @Column(name = "comments")
    private String comments;

}
