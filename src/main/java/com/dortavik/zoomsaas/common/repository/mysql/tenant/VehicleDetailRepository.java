/*
 * Spring Data queries for vehicle detail rows keyed by vehicle type and a data type string.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.VehicleDetail;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface VehicleDetailRepository extends CrudRepository<VehicleDetail, Long> {
  List<VehicleDetail> findByVehicleTypeAndDataType(String vehicleType, String dataType);

  /**
   * Matches any data type in the list, unlike the exact-match method above.
   */
  List<VehicleDetail> findByVehicleTypeAndDataTypeIn(String vehicleType, List<String> dataType);

  List<VehicleDetail> findByVehicleType(String vehicleType);
}
