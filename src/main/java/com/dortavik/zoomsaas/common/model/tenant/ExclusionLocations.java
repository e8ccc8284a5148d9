/*
 * JPA entity for the exclusion_locations table, where each row names a from location and a to
 * location by both id and code.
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

import org.hibernate.annotations.Where;

@Getter
@Setter
@Entity
@Table(name = "exclusion_locations")
@Where(clause = "is_active=1")
public class ExclusionLocations extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "from_location_id")
    private Long fromLocationId;

    /**
     * Ids and codes are stored independently and nothing here keeps them in step, so both must be
     * set together.
     */
    @Column(name = "from_location_code")
    private String fromLocationCode;

    @Column(name = "to_location_id")
    private Long toLocationId;

    @Column(name = "to_location_code")
    private String toLocationCode;

    @Column(name = "is_active")
    private int isActive = 1;
}
