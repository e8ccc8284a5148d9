/*
 * Mutable Lombok-generated holder grouping a Box with its InboundDEPSRecord and DEPSRecord.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.model.DEPSRecord;
import com.dortavik.zoomsaas.common.model.InboundDEPSRecord;
import com.dortavik.zoomsaas.common.model.tenant.Box;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSBoxRecordDTO {

  /**
   * Each reference starts null under the no-args constructor or an unset builder field, so readers
   * must check it before use.
   */
  private Box                 box;
  private InboundDEPSRecord   inboundDEPSRecord;
  private DEPSRecord          depsRecord;

}
