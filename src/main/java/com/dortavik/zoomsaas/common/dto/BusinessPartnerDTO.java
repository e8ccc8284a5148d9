/*
 * Data carrier for a business partner's id, name and status, with Lombok accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class BusinessPartnerDTO {
    private Long id;
    private String name;
    private String status;
}
