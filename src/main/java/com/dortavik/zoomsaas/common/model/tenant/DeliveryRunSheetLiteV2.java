/*
 * A flat projection of a delivery run sheet, holding partner, user, consignment-count, weight,
 * value and payment fields. The delivery.lite.mapping in DeliveryRunSheet fills it through the
 * Lombok all-args constructor.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.math.BigInteger;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class DeliveryRunSheetLiteV2 {

    /**
     * Lombok builds the all-args constructor in field declaration order, so these 31 fields must
     * keep the same order and types as the 31 ColumnResult entries, because moving one field
     * shifts every later argument.
     */
    private BigInteger id;
    private BigInteger partnerDetailsId;
    private String partnerType;
    private BigInteger partnerId;
    private String transportationPartnerName;
    private BigInteger scheduledDispatchTime;
    private BigInteger dispatchTime;
    private BigInteger locationId;
    private String vehicleType;
    private String vehicleNumber;
    private BigInteger userId;
    private String userName;
    private String userPhone;
    private Integer plannedCNCount;
    private Integer loadedCNCount;
    private Integer deliveredCNCount;
    private Integer undeliveredCNCount;
    private Integer outForDeliveryCNCount;
    private Integer podPendingCNCount;
    private Integer totalCNCount;
    private Double totalWeight;
    private Double totalVolume;
    private Integer totalBoxes;
    private String status;
    private Double value;
    private Double oaUserId;
    private String oaUserName;
    private String oaUserPhone;
    private String dockNo;
    private Boolean collectPayment;
    private String topayCnotes;

}
