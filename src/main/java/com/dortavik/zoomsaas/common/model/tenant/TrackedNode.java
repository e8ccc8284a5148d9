/*
 * Maps a named point with a radius in kilometres at a location to a row of tracked_node. Lombok
 * generates the accessors, the constructors, the builder and toString. The field defaults apply
 * both to the no-argument constructor and to the builder.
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

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Entity
@Table(name = "tracked_node")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class TrackedNode extends AbstractEntity implements Serializable {

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "node_name")
    private String nodeName;

    @Column(name = "latitude")
    @Builder.Default
    private Double latitude = 0D;

    @Column(name = "longitude")
    @Builder.Default
    private Double longitude = 0D;

    /**
     * The default radius is 0.5 km.
     */
    @Column(name = "radius_KM")
    @Builder.Default
    private Double radiusInKM = 0.5;

    @Column(name = "location_id")
    private Long locationId;

    /**
     * Active is an int flag that starts at 1.
     */
    @Column(name = "is_active")
    @Builder.Default
    private int isActive = 1;

    /**
     * Hashes the comma-joined text of every field except id, so a saved node and an unsaved copy
     * with the same values get the same hash. For example, name "A" at 12.5, 77.1 with radius 0.5,
     * location 3 and active 1 hashes the string "A,12.5,77.1,0.5,3,1". A null field is joined as
     * "null" and does not throw.
     */
    @Override
    public int hashCode() {
        return (nodeName + "," + latitude + "," + longitude + "," + radiusInKM
                + "," + locationId + "," + isActive + "").hashCode();
    }
}
