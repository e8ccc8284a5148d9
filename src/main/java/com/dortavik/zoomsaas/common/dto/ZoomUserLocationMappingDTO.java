package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * One location of a zoom user. locationType is a LocationType name and status an
 * OperationalStatus name; locationCode is filled from the location or administrative entity.
 */
@Getter
@Setter
public class ZoomUserLocationMappingDTO {

    private Long id;

    private Long locationId;

    private String locationType;

    private String locationCode;

    private String status;
}
