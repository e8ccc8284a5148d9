/*
 * Carries one damage or pilferage record for a box: its type, reasons, resolution and image URLs,
 * with location and client details. Lombok adds getters and setters.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class DamageAndPilferageDTO {
    Long id;
    String depsType;
    /**
     * Lombok names the accessors getCNote and setCNote for this field.
     */
    String cNote;
    /**
     * Typed as String here, while other classes in this package hold consignmentId as Long.
     */
    String consignmentId;
    Long boxId;
    String damageType;
    String pilferageType;
    String pilferageReason;
    String damageReason;
    String comments;
    String damageOrPilferageResolutionAction;
    String resolutionSteps;
    String barcode;
    String damageOrPilferageURL;
    String resolutionURL;
    Long locationId;
    String locationCode;
    String clientCode;
    String clientName;
    Long creationTime;

}
