package com.dortavik.zoomsaas.common.dto;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * Mirrors {@link com.dortavik.zoomsaas.common.model.global.Reason} property for property, so the
 * mapper copies it both ways.
 */
@Getter
@Setter
public class ReasonDTO implements Serializable {

  private Long id;
  private String reason;
  private String subReason;
  private String clientFacingReason;
  private String clientFacingSubReason;
  private Boolean deliveryFailure;
}
