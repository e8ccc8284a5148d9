/*
 * Describes a manifest's loading on a trip, with its assigned OA and image list; having only
 * getters and setters, it is built with the default constructor and setters.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class DepsTripLoadingDto {

  private Long tripId;

  private Long manifestId;

  private String manifestDisplayName;

  private Long assignedOaId;

  private String assignedOaName;

  private String taskType;

  private List<String> manifestImageList;
}
