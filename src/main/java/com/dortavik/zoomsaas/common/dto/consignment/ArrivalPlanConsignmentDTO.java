/*
 * Adds an arrival plan status to the inherited consignment fields. Lombok accessors here cover
 * only that added field.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.ArrivalPlanConsignmentStatus;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentLite;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ArrivalPlanConsignmentDTO extends ConsignmentLite {
    private ArrivalPlanConsignmentStatus arrivalPlanConsignmentStatus;
}
