/*
 * Serializable transfer object carrying one consignment's routing, weights, dates, addresses,
 * documents and payment details, with Lombok generating getters, setters and toString. Identity
 * for equals and hashCode comes from the tenant id plus the cnote, so two instances with the same
 * pair compare equal whatever their other fields hold. setPayableAmount() derives payableAmount
 * from the nested PaymentDetailsDTO and chargedWeight, so both must be filled before it is called.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.BarcodeType;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.tenant.ShortAddress;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ConsignmentDTO implements Serializable {

    private Long id;
    private String cnote;
    private String clientShipmentCode;
    private String clientCode;
    private String fromPinCode;
    private String toPinCode;
    private Long currentLocationId;
    private String currentLocation;
    private String previousLocation;
    private String nextLocation;
    private Integer totalBoxes;
    private Double weight;
    private Double depsWeight;
    private Double chargedWeight;
    private Double volume;
    private Double qcVolume;
    private Double value;
    private Long bookingDateTime;
    private Long deliveryDateTime;
    private Long promisedDeliveryDateTime;
    private Long consignorAddressId;
    private Long consigneeAddressId;
    private ShortAddress consignorAddress;
    private ShortAddress consigneeAddress;
    private String packing;
    private String contents;
    private BarcodeType barcodeType;
    private ConsignmentStatus status;
    private List<String> barcodes;
    private List<InvoiceDTO> invoices;
    private List<VolumeDTO> volumeDetails;
    private List<QCVolumeDetailDTO> qcVolumeDetails;
    private Long pickUpId;
    private Long drsId;
    private CnoteType cnoteType;
    private String serviceType;
    private Long lastUpdatedDate;
    private Long createdAtDate;
    private ConsignmentUncleanUploadFileDTO consignmentUncleanUploadFilesRecord;
    private Integer originalNoOfBoxes;
    private PaymentDetailsDTO paymentDetailsDTO;
    private Double payableAmount;
    private Long scheduledPickupTime;
    private Long rescheduledDeliveryDateTime;
    private ConsignmentCompletionStatus completionStatus;
    private Boolean qcCheck;
    private List<String> requiredDocuments;
    private List<String> collectedDocuments;
    private Double actualWeight;
    private Double invoiceWeight;
    private Long epodAddedDateTime;
    private Boolean isFragile;
    private Boolean appointmentRequired;
    private ConsignmentAppointmentDTO consignmentAppointmentDTO;
    private String billingEntity;
    private Long billingEntityId;
    private Long organizationId;
    private List<ConsignmentDocumentDTO> consignmentDocumentDtoList;
    private Long tenantId;
    private String mappedId;
    private Long lastUpdatedAt;

    @Override
    public int hashCode() {
        // Both key parts are needed; when either is null the identity hash from Object is used,
        // which matches equals, since equals then only treats the same instance as equal.
        if (cnote != null && tenantId != null) {
            // Hashing the joined string, for example "7-ABC123" for tenant 7 and cnote ABC123,
            // keeps the hash consistent with equals, which compares the same two fields.
            return (tenantId + "-" + cnote).hashCode();
        }
        return super.hashCode();
    }

    /**
     * Lombok still generates setPayableAmount(Double); this no-argument overload instead computes
     * the amount, stores it in payableAmount and returns it. Without payment details the stored
     * value becomes null.
     */
    public Double setPayableAmount() {
        Double amount = null;
        if (getPaymentDetailsDTO() != null) {
            // An explicit actual payable amount wins outright and skips the per-unit calculation.
            if (getPaymentDetailsDTO().getActualPayableAmount() != null) {
                amount = getPaymentDetailsDTO().getActualPayableAmount();
            } else if (getPaymentDetailsDTO().getPerUnitCost() != null) {
                Double perUnitCost = getPaymentDetailsDTO().getPerUnitCost();
                // Base freight is per-unit cost times charged weight, for example 10 × 50 = 500.
                amount = perUnitCost * getChargedWeight();

                // Each optional charge is added only when present, so a null charge counts as
                // zero; continuing the example, docket charges of 100 give 600.
                if (getPaymentDetailsDTO().getDocketCharges() != null) {
                    amount += getPaymentDetailsDTO().getDocketCharges();
                }
                if (getPaymentDetailsDTO().getFuelSurcharges() != null) {
                    amount += getPaymentDetailsDTO().getFuelSurcharges();
                }
                if (getPaymentDetailsDTO().getRovCharges() != null) {
                    amount += getPaymentDetailsDTO().getRovCharges();
                }
                if (getPaymentDetailsDTO().getOdaCharges() != null) {
                    amount += getPaymentDetailsDTO().getOdaCharges();
                }
                if (getPaymentDetailsDTO().getHandlingCharges() != null) {
                    amount += getPaymentDetailsDTO().getHandlingCharges();
                }
                if (getPaymentDetailsDTO().getVasCharges() != null) {
                    amount += getPaymentDetailsDTO().getVasCharges();
                }
                if (getPaymentDetailsDTO().getOtherCharges() != null) {
                    amount += getPaymentDetailsDTO().getOtherCharges();
                }
                // Tax is applied last so that it covers the base and every added charge: 600 with
                // 18 percent gives 600 × 1.18 = 708.
                if (getPaymentDetailsDTO().getServiceTaxPercent() != null) {
                    amount = amount * (1 + (getPaymentDetailsDTO().getServiceTaxPercent() / 100));
                }
            } else {
                // Payment details that carry neither an actual amount nor a per-unit cost are
                // rejected instead of yielding a null amount.
                throw new ZoomException("perUnitCost cannot be null in paymentDetailsDTO");
            }
        }
        payableAmount = amount;
        return amount;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ConsignmentDTO other = (ConsignmentDTO) obj;
        // Equality needs a non-null cnote and tenantId on this instance; the other side's fields
        // go through equals, so a null there just yields false.
        if (cnote != null && tenantId != null
                && cnote.equals(other.cnote) && tenantId.equals(other.tenantId))
            return true;
        return false;
    }
}
