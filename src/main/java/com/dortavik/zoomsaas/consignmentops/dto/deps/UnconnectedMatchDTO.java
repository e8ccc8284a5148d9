/*
 * Mutable holder for several barcode lists, a list of ids and a task id, with accessors, builder
 * and constructors generated by Lombok.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import java.util.List;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * The builder relies on the all-args constructor, which has to be declared because the no-args
 * constructor stops Lombok generating one.
 */
@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class UnconnectedMatchDTO {

    /**
     * Fields left unset stay null, whether built with the no-args constructor or the builder.
     */
    private List<Long> depsIdList;
    private List<String> barcodeList;
    private List<String> newBarcodeList;
    private List<String> unscannedBarcodeList;
    private Long taskId;
}
