/*
 * Data carrier for an administrative entity and the locations mapped to it, with Lombok accessors
 * and a no-argument constructor.
 */
package com.dortavik.zoomsaas.common.dto;

import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class AdministrativeEntityDTO {
    private Long id;
    private String code;
    private String name;
    /**
     * Code of the administrative entity this one reports to.
     */
    private String reportingAdministrativeEntity;
    private String locationType;
    private String owner;
    private String status;
    private List<AdministrativeEntityLocationMappingDTO> administrativeLocationMappingDTOList;
}
