/*
 * A serializable holder for one consignment's identifiers, box count, weights, status and types,
 * with Lombok generating every getter and setter; the class has no logic of its own.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Setter
@Getter
public class ConsignmentListDTO implements Serializable {
    private Long id;
    private String cnote;
    private String clientCode;
    private Integer totalBoxes;
    /**
     * Weights are boxed Doubles, so unset values stay null rather than zero.
     */
    private Double weight;
    private Double chargedWeight;
    private ConsignmentStatus status;
    private CnoteType cnoteType;
    private ServiceType serviceType;
    private Long organizationId;
}
