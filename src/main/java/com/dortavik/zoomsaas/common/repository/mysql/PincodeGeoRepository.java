/*
 * Spring Data access to geographic points recorded per pincode.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.PincodeGeo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PincodeGeoRepository extends CrudRepository<PincodeGeo, Long> {

    List<PincodeGeo> findByPincode(String pinCode);

    PincodeGeo findById(Long id);

    List<PincodeGeo> findByIdIn(List<Long> ids);

    /**
     * Returns the row with the highest accuracy for the pincode, or null when there is none.
     */
    @Query(nativeQuery = true, value = " select * from pincodegeo where pincode = ?1 ORDER BY accuracy DESC LIMIT 1" +
        "")
    PincodeGeo getMostAccurate(String s);
}
