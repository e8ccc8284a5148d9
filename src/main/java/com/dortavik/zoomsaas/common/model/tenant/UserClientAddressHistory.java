package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.EntityType;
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

/**
 * Entity class to store history of locations (client addresses) and the
 * users who had worked at those addresses
 */
@Entity
@Table(name = "user_client_address_history")
@Getter
@Setter
public class UserClientAddressHistory extends AbstractEntity implements Serializable {

    /**
     * Each row records one entity finished at one client address by one user.
     */
    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * Read together with entityType; the id alone does not say which kind of entity it refers to.
     */
    @Column(name = "entity_id")
    Long entityId;

    // This entity was finished at this location
    @Column(name = "client_address_id")
    Long clientAddressId;

    /**
     * Stored by enum name, as is entityType, so renaming AddressType or EntityType constants
     * leaves existing rows unreadable.
     */
    @Column(name = "address_type")
    @Enumerated(EnumType.STRING)
    private AddressType addressType;

    // This type of entity was finished on at the location
    @Column(name = "entity_type")
    @Enumerated(EnumType.STRING)
    private EntityType entityType;

    // The user who finished the task
    @Column(name = "user_id")
    Long userId;
}
