/*
 * Maps a consignment_checklist row that ties a state and an industry type to three text values for
 * the originating form, terminating form and transit, exposed through plain setters and getters.
 * Unlike ConsignmentDocument or ConsignmentHistory it does not extend AbstractEntity, so it
 * inherits none of that class's fields.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.States;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "consignment_checklist")
public class ConsignmentCheckList implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling, as long as
     * the field layout stays compatible.
     */
    private static final long serialVersionUID = -2959849326848524829L;
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * EnumType.STRING writes the constant's name to the state column, so reordering States is
     * harmless but renaming a constant leaves existing rows unreadable.
     */
    @Column(name = "state")
    @Enumerated(EnumType.STRING)
    private States states;

    /**
     * Free text with no enum or check here, so the values matched against it must be spelled
     * consistently by whoever writes them.
     */
    @Column(name = "industry_type")
    private String industryType;

    @Column(name = "originating_form")
    private String originatingForm;

    @Column(name = "terminating_form")
    private String terminatingForm;

    @Column(name = "transit")
    private String transit;

    public void setId(Long id) {
        this.id = id;
    }

    public void setStates(States states) {
        this.states = states;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setOriginatingForm(String originatingForm) {
        this.originatingForm = originatingForm;
    }

    public void setTerminatingForm(String terminatingForm) {
        this.terminatingForm = terminatingForm;
    }

    public void setTransit(String transit) {
        this.transit = transit;
    }


    public Long getId() {
        return id;
    }

    public States getStates() {
        return states;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getOriginatingForm() {
        return originatingForm;
    }

    public String getTerminatingForm() {
        return terminatingForm;
    }

    public String getTransit() {
        return transit;
    }

}
