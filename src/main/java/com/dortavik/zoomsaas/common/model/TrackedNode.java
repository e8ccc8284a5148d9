/*
 * Maps one row of tracked_node: a named point at a latitude and longitude, with a radius in
 * kilometres around it, the location id it belongs to and an active flag. The no-argument
 * constructor starts a node at 0, 0 with a 0.5 km radius and flag 1. The Lombok builder does not
 * carry these initial values, since none is marked @Builder.Default.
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "tracked_node")
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class TrackedNode extends AbstractEntity implements Serializable {
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "node_name")
  private String nodeName;

  @Column(name = "latitude")
  private Double latitude = 0D;

  @Column(name = "longitude")
  private Double longitude = 0D;

  @Column(name = "radius_KM")
  private Double radiusInKM = 0.5D;

  @Column(name = "location_id")
  private Long locationId;

  @Column(name = "is_active")
  private int isActive = 1;

  @Override
  public int hashCode() {
    // Hashes the comma-joined text of every mapped field except id, so nodes with the same values
    // share a hash whatever their ids; a null field adds the text "null", e.g.
    // "Gate,12.9,77.6,0.5,3,1".
    return
        (nodeName + "," + latitude + "," + longitude + "," + radiusInKM +
            "," + locationId + "," + isActive + "").hashCode();
  }
}
