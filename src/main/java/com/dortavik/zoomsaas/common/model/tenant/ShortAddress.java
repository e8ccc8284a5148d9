package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.States;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Not an entity: a copy of an address's parts kept on a consignment and stored as JSON in one
 * column by ShortAddressJsonConverter. The names match Address, so one maps onto the other by name.
 * toString gives the text the audit map records for it.
 */
@Getter
@Setter
@ToString
public class ShortAddress implements Serializable {

  private static final long serialVersionUID = 1L;

  private String detailedAddress;

  private String landmark;

  private String pincode;

  private States states;

  private Long cityId;
}
