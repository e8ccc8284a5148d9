/*
 * Maps a row of consignment_uploaded_files, linking a consignment to one stored file by its URL,
 * name and file type. The URL also serves as the record's audit label.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.FileTypes;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "consignment_uploaded_files")
public class ConsignmentUploadedFiles extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 7918909795499532877L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Enumerated(EnumType.STRING)
    @Column(name = "file_types")
    private FileTypes fileTypes;

    @Column(name = "consignment_id", nullable = false)
    private Long consignmentId;

    /**
     * Unique and required, so the same URL cannot be recorded twice, even for different
     * consignments.
     */
    @Column(name = "s3URL", unique = true, nullable = false)
    private String s3URL;

    private String fileName;

    /**
     * Identifies this record in audit output by its s3URL rather than by its id.
     */
    @Override
    public String getStringForAudit() {
        return this.s3URL;
    }
}
