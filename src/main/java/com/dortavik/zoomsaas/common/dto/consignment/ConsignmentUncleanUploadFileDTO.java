/*
 * Links a consignment to an uploaded file record with free-text remarks and comments; Lombok
 * supplies getters and setters.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class ConsignmentUncleanUploadFileDTO implements Serializable {
  private Long id;
  private Long consignmentId;
  private Long consignmentUploadFileId;
  private String remarks;
  private String comments;
}
