/*
 * Holds an uploaded file with its tracker JSON text and type, built through the Lombok builder.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.web.multipart.MultipartFile;

@Builder
@Getter
@Setter
@ToString
public class UploadPodDTO {
  MultipartFile file;
  String trackerJsonString;
  String podType;
}
