/*
 * Reads vehicle detail rows for a vehicle type, optionally restricted to one data type or to a
 * list of them.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.VehicleDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface VehicleDetailRepository extends CrudRepository<VehicleDetail, Long> {

	List<VehicleDetail> findByVehicleTypeAndDataType(String vehicleType, String dataType);
	
	/**
	 * Matches rows whose data type is any entry of the list.
	 */
	List<VehicleDetail> findByVehicleTypeAndDataTypeIn(String vehicleType, List<String> dataType);

	List<VehicleDetail> findByVehicleType(String vehicleType);

}
