/*
 * Maps a consignment_document row describing one document attached to a consignment: its type,
 * document string, number, goods category, status, an active flag and a validity time. Setters
 * only copy their argument and getters only return the field, with no validation, so any field may
 * be left null by callers.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.DocumentStatus;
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "consignment_document")
public class ConsignmentDocument extends AbstractEntity implements Serializable {
    /**
     * IDENTITY generation means the database fills this key on insert, so it stays null on a new
     * document until it is persisted.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * A raw consignment key rather than an association, and nothing here makes it unique, so
     * several documents can point at one consignment.
     */
    @Column(name = "consignment_id")
    private Long consignmentId;

    /**
     * The status is stored by constant name, so renaming a DocumentStatus constant would leave
     * rows already written unreadable, while adding new constants is harmless.
     */
    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    private DocumentStatus status;

    @Column(name = "document_type")
    private String documentType;

    @Column(name = "document")
    private String document;

    @Column(name = "document_number")
    private String documentNumber;

    @Column(name = "goods_category")
    private String goodsCategory;

    /**
     * Boxed Boolean, so a missing value is null rather than false.
     */
    @Column(name = "is_active")
    private Boolean isActive;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "document_validity")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime documentValidity;

    public void setId(Long id) {
        this.id = id;
    }

    public void setConsignmentId(Long consignmentId) {
        this.consignmentId = consignmentId;
    }

    public void setStatus(DocumentStatus status) {
        this.status = status;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setGoodsCategory(String goodsCategory) {
        this.goodsCategory = goodsCategory;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setDocumentValidity(DateTime documentValidity) {
        this.documentValidity = documentValidity;
    }


    public Long getId() {
        return id;
    }

    public Long getConsignmentId() {
        return consignmentId;
    }

    public DocumentStatus getStatus() {
        return status;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocument() {
        return document;
    }

    public String getDocumentNumber() {
        return documentNumber;
    }

    public String getGoodsCategory() {
        return goodsCategory;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public DateTime getDocumentValidity() {
        return documentValidity;
    }
}
