package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * The user a pickup is assigned to: a zoom user, an accumulator or a business partner (bpId), with
 * its role ("OA", "CAPTAIN", "BP_TERMINAL", "DP", "BP").
 */
@Getter
@Setter
public class PickupUserDTO implements Serializable {

  private Long userId;
  private Long bpId;
  private String name;
  private String mobileNo;
  private String role;
}
