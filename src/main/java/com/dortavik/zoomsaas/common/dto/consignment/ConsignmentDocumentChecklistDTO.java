/*
 * Mutable holder for one document-checklist row, linking a state, industry type and fromTransitTo
 * value to a document type and document.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Getter
@Setter
public class ConsignmentDocumentChecklistDTO {
    private Long id;
    private String state;
    private String industryType;
    private String fromTransitTo;
    private String documentType;
    private String document;
}
