/*
 * Records one status entry in a DEPS record's timeline: the DEPSStatus reached, who set it, by id
 * and name, and when.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class DEPSRecordStatusTimeLineDTO {

  private Long id;

  private Long depsId;

  private DEPSStatus depsStatus;

  private Long createdById;

  private String createdByName;

  /**
   * Held as a raw Long, so the time unit and zone are set by whoever fills it, not by this class.
   */
  private Long creationTime;

}
