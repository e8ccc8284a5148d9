/*
 * Pairs a long id with a barcode count; ConstructorProperties lets binders map constructor
 * arguments to _id and barcodeCount.
 */
package com.dortavik.zoomsaas.common.model.custom;

import java.beans.ConstructorProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({"_id", "barcodeCount"}) ))
public class ConsignmentBarcodes {
    private long _id;
    private Integer barcodeCount;
}
