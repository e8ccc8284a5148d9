/*
 * Spring Data access to pickup failure reasons.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PickupFailureReason;

import java.util.List;

import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface PickupFailureReasonRepository extends CrudRepository<PickupFailureReason, Long> {


    /**
     * Returns the reasons recorded for one user type, using the enum nested in the entity.
     */
    List<PickupFailureReason> findByUserType(@Param("userType") PickupFailureReason.UserTypeForPickupReason userType);
}
