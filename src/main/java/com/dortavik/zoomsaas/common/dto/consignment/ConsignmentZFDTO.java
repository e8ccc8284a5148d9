/*
 * Carries a consignment's cnote, route ids and codes, box count, weights, invoice value and
 * creation time, with Lombok getters and setters.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class ConsignmentZFDTO {
    private Long id;
    private String cnote;
    private Long fromLocationId;
    private Long toLocationId;
    private String fromCode;
    private String toCode;
    private int boxes;
    private Double actualWeight;
    /**
     * chargedWeight, customerInvoiceValue and volumetricWeight default to 0.0, while actualWeight
     * and createdAt start null and boxes starts at 0.
     */
    private Double chargedWeight = 0.0;
    private Long createdAt;
    private Double customerInvoiceValue = 0.0;
    private Double volumetricWeight = 0.0;
}
