/*
 * Maps one shortage or excess case for a cnote to a row of shortage_excess_record, holding the
 * type, the number of boxes detected and resolved, the client and a location id. The boxes of the
 * case sit in a transient list that JPA neither saves nor loads, so callers fill it, for example
 * from ShortageAndExcessBoxRecord rows whose shortageAndExcessRecordId matches this id. The client
 * is a mapped association that is loaded together with the record.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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

@Entity
@Table(name = "shortage_excess_record")
public class ShortageAndExcessRecord extends AbstractEntity implements
    Serializable {

  private static final long serialVersionUID = -555359808583592066L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * The column is named exactly depsType, unlike the snake_case names on the other columns, so
   * queries against the table must use that spelling.
   */
  @Column(name = "depsType")
  @Enumerated(EnumType.STRING)
  private DEPSType depsType;

  /**
   * Both counts are nullable wrappers, and nothing here keeps resolvedNoOfBoxes at or below the
   * detected count.
   */
  @Column(name = "no_of_boxes_detected")
  private Integer shortageOrExcessNoOfBoxes;

  @Column(name = "no_of_boxes_resolved")
  private Integer resolvedNoOfBoxes;

  @Column(name = "cnote")
  private String cNote;

  /**
   * Not persisted. It starts as an empty list on each new instance, including one loaded by JPA,
   * so it holds only what the caller adds. The setter replaces the reference, which lets a caller
   * set it to null.
   */
  @Transient
  private List<ShortageAndExcessBoxRecord> shortageAndExcessBoxRecordList = new ArrayList<>();

  /**
   * Loaded eagerly through the client_id join column, so each query that returns records also
   * fetches their Client.
   */
  @OneToOne(fetch = FetchType.EAGER)
  @JoinColumn(name = "client_id")
  private Client client;

  @Column(name = "location_id")
  private Long locationId;

  public Long getId() {
    return id;
  }

  public DEPSType getDepsType() {
    return depsType;
  }

  public Integer getShortageOrExcessNoOfBoxes() {
    return shortageOrExcessNoOfBoxes;
  }

  public Integer getResolvedNoOfBoxes() {
    return resolvedNoOfBoxes;
  }

  public String getCNote() {
    return cNote;
  }

  public List<ShortageAndExcessBoxRecord> getShortageAndExcessBoxRecordList() {
    return shortageAndExcessBoxRecordList;
  }

  public Client getClient() {
    return client;
  }

  public Long getLocationId() {
    return locationId;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setDepsType(DEPSType depsType) {
    this.depsType = depsType;
  }

  public void setShortageOrExcessNoOfBoxes(Integer shortageOrExcessNoOfBoxes) {
    this.shortageOrExcessNoOfBoxes = shortageOrExcessNoOfBoxes;
  }

  public void setResolvedNoOfBoxes(Integer resolvedNoOfBoxes) {
    this.resolvedNoOfBoxes = resolvedNoOfBoxes;
  }

  public void setCNote(String cNote) {
    this.cNote = cNote;
  }

  public void setShortageAndExcessBoxRecordList(
      List<ShortageAndExcessBoxRecord> shortageAndExcessBoxRecordList) {
    this.shortageAndExcessBoxRecordList = shortageAndExcessBoxRecordList;
  }

  public void setClient(Client client) {
    this.client = client;
  }

  public void setLocationId(Long locationId) {
    this.locationId = locationId;
  }

  @Override
  public String toString() {
    // Includes the full box list and the client's string form, so the output grows with the number
    // of boxes and calls toString on each nested object.
    return "ShortageAndExcessRecord(id=" + this.getId() + ", depsType=" + this.getDepsType()
        + ", shortageOrExcessNoOfBoxes=" + this.getShortageOrExcessNoOfBoxes()
        + ", resolvedNoOfBoxes=" + this.getResolvedNoOfBoxes() + ", cNote=" + this.getCNote()
        + ", shortageAndExcessBoxRecordList=" + this.getShortageAndExcessBoxRecordList()
        + ", client=" + this.getClient()
        + ", locationId=" + this.getLocationId() + ")";
  }
}
