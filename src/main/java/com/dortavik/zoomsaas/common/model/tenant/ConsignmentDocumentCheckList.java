/*
 * Maps a consignment_document_checklist row saying which document of which type applies for a
 * given state, industry type and leg of a movement. The two nested enums fix the allowed leg and
 * document-type values, and all three enum columns are stored by constant name. There is no logic
 * beyond plain setters and getters.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.States;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "consignment_document_checklist")
public class ConsignmentDocumentCheckList {

    /**
     * Leg of the movement the checklist row applies to, persisted by name in from_transit_to, so
     * renaming a constant breaks rows already written.
     */
    public enum FromTransitTo {
        FROM, TO, TRANSIT;

        FromTransitTo() {
        }
    }

    /**
     * Document kinds a checklist row can name; stored by name in document_type, so new constants
     * can be appended safely but existing names must stay unchanged.
     */
    public enum DocumentType {
        INVOICE, WAYBILL, DECLARATION, ACKNOWLEDGEMENT_SLIP;

        DocumentType() {
        }
    }

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Stored as the States constant name, matching how ConsignmentCheckList stores its state
     * column.
     */
    @Column(name = "state")
    @Enumerated(EnumType.STRING)
    private States state;

    @Column(name = "industry_type")
    private String industryType;

    @Column(name = "from_transit_to")
    @Enumerated(EnumType.STRING)
    private FromTransitTo fromTransitTo;

    @Column(name = "document_type")
    @Enumerated(EnumType.STRING)
    private DocumentType documentType;

    /**
     * Free text kept alongside the typed documentType, with no link between the two enforced here.
     */
    @Column(name = "document")
    private String document;

    public void setId(Long id) {
        this.id = id;
    }

    public void setState(States state) {
        this.state = state;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setFromTransitTo(FromTransitTo fromTransitTo) {
        this.fromTransitTo = fromTransitTo;
    }

    public void setDocumentType(DocumentType documentType) {
        this.documentType = documentType;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public Long getId() {
        return id;
    }

    public States getState() {
        return state;
    }

    public String getIndustryType() {
        return industryType;
    }

    public FromTransitTo getFromTransitTo() {
        return fromTransitTo;
    }

    public DocumentType getDocumentType() {
        return documentType;
    }

    public String getDocument() {
        return document;
    }
}
