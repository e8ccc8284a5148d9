/*
 * Flat mutable bean of a consignment's booking data: consignor and consignee contacts, weight,
 * service and cnote type, plus nested lists of InvoiceDTO and VolumeDTO and one PaymentDetailsDTO.
 * Lombok generates only getters and setters, so it has the default constructor and no generated
 * toString.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import lombok.Getter;
import lombok.Setter;

import java.util.List;

/**
 * DTO to send ConsignmentStaticDataDTO along with payment details to
 * CLM
 */
@Getter
@Setter
public class ConsignmentStaticDataCLMDTOV2 {
    private Long id;
    private String clientShipmentCode;
    private Long clientId;
    private Double weight;
    private String packing;
    private String contents;
    private String consignorName;
    private String consigneeAddress;
    private String consignorEmail;
    private String consignorPhone;
    private String consigneeName;
    private String consignorAddress;
    private String consigneeEmail;
    private String consigneePhone;
    private Long bookingDateTime;
    private ServiceType serviceType;
    private CnoteType cnoteType;
    /**
     * Both lists start null rather than empty, so readers must check for null before iterating.
     */
    private List<InvoiceDTO> invoices;
    private List<VolumeDTO> volumeDetails;
    private PaymentDetailsDTO paymentDetailsDTO;
}
