/*
 * A named billing entity tied to a client id, with an active flag.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class BillingEntityDTO {


    private Long id;
    private Long clientId;
    private String entityName;
    private Boolean isActive;

}
