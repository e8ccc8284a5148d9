/*
 * Groups a consignment id, an uploaded multipart file with its type and name, tracking data, and
 * an associated upload-files record, exposed only through Lombok accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.model.tenant.ConsignmentUncleanUploadFilesRecord;

import lombok.Getter;
import lombok.Setter;
import org.springframework.web.multipart.MultipartFile;

@Getter
@Setter
public class ZoomUploadDTO {

    private Long consignmentId;

    private MultipartFile multipartFile;

    private String fileType;

    private String name;

    private TrackerDTO trackerDTO;

    private ConsignmentUncleanUploadFilesRecord consignmentUncleanUploadFilesRecord;


}
