/*
 * Maps consignment_unclean_uploaded_files_record, a row that ties a consignment, and optionally an
 * uploaded-file id, to required remarks and free-form comments. Unlike its sibling entities it
 * writes every getter and setter by hand instead of using Lombok. The setters store values exactly
 * as given, with no checks.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "consignment_unclean_uploaded_files_record")
public class ConsignmentUncleanUploadFilesRecord
        extends AbstractEntity
        implements Serializable {

    private static final long serialVersionUID = 5506273805298391942L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Declared non-nullable in the mapping, as remarks is. The setter does not check for null, so
     * a missing value is rejected, if at all, only when the row is written.
     */
    @Column(name = "consignment_id",nullable = false)
    private Long consignmentId;

    /**
     * Carries no nullability constraint, so a record can exist without a file id.
     */
    @Column(name = "consignment_upload_file_id")
    private Long consignmentUploadFileId;

    @Column(name = "remarks",nullable = false)
    private String remarks;

    private String comments;

    public void setId(Long id) {
        this.id = id;
    }

    public void setConsignmentId(Long consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setConsignmentUploadFileId(Long consignmentUploadFileId) {
        this.consignmentUploadFileId = consignmentUploadFileId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public Long getId() {
        return this.id;
    }

    public Long getConsignmentId() {
        return this.consignmentId;
    }

    public Long getConsignmentUploadFileId() {
        return this.consignmentUploadFileId;
    }

    public String getRemarks() {
        return this.remarks;
    }

    public String getComments() {
        return this.comments;
    }
}
