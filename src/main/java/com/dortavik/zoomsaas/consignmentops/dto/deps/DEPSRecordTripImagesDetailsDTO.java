/*
 * Links one image URL to a DEPS record, along with the trip, task type, manifest and location it
 * was captured for.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString

public class DEPSRecordTripImagesDetailsDTO {

  private Long depsId;

  /**
   * Holds a single URL, so a trip with several images needs one object per image.
   */
  private String imageURL;

  private String taskType;

  private String manifestName;

  private String locationCode;

  private Long tripId;

}
