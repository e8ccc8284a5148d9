/*
 * Maps a row of consignment_unclean_uploaded_files_record, tying a consignment, and optionally one
 * uploaded file, to required remarks and optional comments.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
@Table(name = "consignment_unclean_uploaded_files_record")
public class ConsignmentUncleanUploadFilesRecord extends AbstractEntity implements Serializable {
    private static final long serialVersionUID = 5506273805298391942L;
    
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "consignment_id", nullable = false)
    private Long consignmentId;

    @Column(name = "consignment_upload_file_id")
    private Long consignmentUploadFileId;

    /**
     * Required by the schema, as consignmentId is; consignmentUploadFileId may be null.
     */
    @Column(name = "remarks", nullable = false)
    private String remarks;

    private String comments;
}
