/*
 * Scan state of one barcode. isScanned starts false, and scannedBy holds an id.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BarcodeScanDTO {
    String barcode;
    Boolean isScanned = Boolean.FALSE;
    Long scannedBy;
}
