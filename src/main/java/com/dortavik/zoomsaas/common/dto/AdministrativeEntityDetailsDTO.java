/*
 * Details of an administrative entity: code, name, reporting entity, location type, owner and
 * active flag. Lombok adds accessors, toString, and empty and all-field constructors.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class AdministrativeEntityDetailsDTO {
    private Long id;
    private String code;
    private String name;
    private String reportingAdministrativeEntity;
    private String locationType;
    private String owner;
    private Boolean isActive;
}
