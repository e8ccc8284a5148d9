/*
 * Pincode geolocation lookups; one pincode can have several rows.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.PincodeGeo;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface PincodeGeoRepository extends CrudRepository<PincodeGeo, Long> {

	List<PincodeGeo> findByPincode(String pincode);

	PincodeGeo findById(Long pincodeGeoId);

	List<PincodeGeo> findByIdIn(List<Long> pincodeGeoIds);

	/**
	 * Native SQL that keeps the row with the highest accuracy; the database picks among ties, and
	 * a pincode with no rows yields null.
	 */
	@Query(nativeQuery = true, value = " select * from pincodegeo where pincode = ?1 ORDER BY accuracy DESC LIMIT 1")
	PincodeGeo getMostAccurate(final String pincode);

}
