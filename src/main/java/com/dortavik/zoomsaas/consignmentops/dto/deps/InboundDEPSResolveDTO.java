/*
 * Holds the input for resolving one inbound DEPS record: damage, shortage and repackaging details,
 * line items, documents, scanned barcodes, and client and location identifiers. The class has no
 * logic of its own; Lombok supplies the getters, setters, builder, empty and all-fields
 * constructors, and toString.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.DamageContentStatus;
import com.dortavik.zoomsaas.common.enums.DamageExtentType;
import com.dortavik.zoomsaas.common.enums.DamageRepackageReason;
import com.dortavik.zoomsaas.common.enums.NotTornPackagingDetail;
import com.dortavik.zoomsaas.common.enums.ShortagePackageStatus;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The all-fields constructor takes its parameters in field declaration order, so moving a field
 * changes its signature for every positional caller.
 */
@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class InboundDEPSResolveDTO {
    private Long id;
    private Long depsId;
    private DEPSType depsType;
    /**
     * Lists left unset by the builder or the empty constructor stay null, not empty.
     */
    private List<String> depsPackageTypes;
    private String repackageMaterial;
    private DamageContentStatus damageContentStatus;
    private DamageExtentType damageExtentType;
    private ShortagePackageStatus shortagePackageStatus;
    private List<DEPSLineItemDetailsDTO> depsLineItemDetails;
    private DamageRepackageReason damageRepackageReason;
    private NotTornPackagingDetail notTornPackagingDetail;
    private DEPSStatus depsStatus;
    private String newCnote;
    private String newBarcode;
    private Long clientId;
    private String destinationLocationCode;
    private String originLocationCode;
    private Double invoiceValue;
    private String comments;
    private String packagedBy;
    /**
     * Boxed fields such as this one can be null, so unboxing finalSave directly throws
     * NullPointerException.
     */
    private Boolean finalSave;
    private String unconnectedNewBarCode;
    private String scannedBarCode;
    private List<String> scannedBarcodeList;
    private Integer shortageBoxCount;
    private List<String> shortageBarcodeList;
    private List<DEPSDocumentDTO> depsDocumentDTOList;
}
