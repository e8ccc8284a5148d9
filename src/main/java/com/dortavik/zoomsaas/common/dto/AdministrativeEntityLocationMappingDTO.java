/*
 * A mapping entry holding a location's type, code and id, plus a status as text.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class AdministrativeEntityLocationMappingDTO {

    private Long id;

    private String locationType;

    private String locationCode;

    private String status;

    private Long locationId;
}
