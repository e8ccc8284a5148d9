/*
 * Holds two organizations: the one being adapted from, and the current one.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.model.tenant.Organization;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
public class AdaptorContext {
  Organization adaptingFrom;
  Organization self;
}
