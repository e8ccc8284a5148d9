/*
 * JPA entity for shortage_excess_record, which groups per cnote the DEPS type, counts of boxes
 * detected and resolved, the client and a location id. Its box rows are not mapped, so a caller
 * must fill the list itself, for example from ShortageAndExcessBoxRecord rows whose
 * shortageAndExcessRecordId equals this id.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.OneToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@Entity
@Table(name = "shortage_excess_record")
public class ShortageAndExcessRecord extends AbstractEntity implements Serializable {
  private static final long serialVersionUID = -555359808583592066L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    /**
     * Unlike the other columns, this column name is camel case, and the enum is stored by its
     * constant name.
     */
    @Column(name = "depsType")
    @Enumerated(EnumType.STRING)
    private DEPSType depsType;

    /**
     * Both counts are nullable Integers, and nothing here keeps the resolved count at or below the
     * detected count.
     */
    @Column(name = "no_of_boxes_detected")
    private Integer shortageOrExcessNoOfBoxes;

    @Column(name = "no_of_boxes_resolved")
    private Integer resolvedNoOfBoxes;

    @Column(name = "cnote")
    private String cNote;

    /**
     * The list is transient and starts empty, so it is never saved and is always empty right after
     * a load until a caller adds boxes.
     */
    @Transient
    private List<ShortageAndExcessBoxRecord> shortageAndExcessBoxRecordList = new ArrayList<>();

    /**
     * The client is fetched eagerly through client_id, so every load of a record also loads its
     * Client.
     */
    @OneToOne(fetch = FetchType.EAGER)
    @JoinColumn(name = "client_id")
    private Client client;

    @Column(name = "location_id")
    private Long locationId;

    /**
     * The output includes the whole box list and the client through their own toString, so its
     * length grows with the number of boxes.
     */
    @Override
    public String toString() {
        return "ShortageAndExcessRecord(id=" + this.getId() + ", depsType=" + this.getDepsType()
                + ", shortageOrExcessNoOfBoxes=" + this.getShortageOrExcessNoOfBoxes() + ", resolvedNoOfBoxes="
                + this.getResolvedNoOfBoxes() + ", cNote=" + this.getCNote() + ", shortageAndExcessBoxRecordList="
                + this.getShortageAndExcessBoxRecordList() + ", client=" + this.getClient() + ", locationId="
                + this.getLocationId() + ")";
    }
}
