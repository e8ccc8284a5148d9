package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

import lombok.Getter;

/**
 * A location by its code and name only.
 */
@Getter
public class LocationLiteDTO implements Serializable {

  private String code;
  private String name;

  public LocationLiteDTO(String code, String name) {
    this.code = code;
    this.name = name;
  }
}
