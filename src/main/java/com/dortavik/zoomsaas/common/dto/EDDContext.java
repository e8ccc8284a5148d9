/*
 * Holds a map from string keys to PinCode entries, created through a Lombok builder.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.model.tenant.PinCode;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Builder
public class EDDContext {
  @Getter
  @Setter
  Map<String, PinCode> pincodeMap;

}
