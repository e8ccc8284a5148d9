/*
 * Declares vehicle master operations: listing vehicles as strings or as full VehicleDTOs, reading
 * one vehicle or one named numeric parameter of it as a Double, and creating, adding or deleting
 * vehicles.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.dto.master.VehicleDTO;

import java.util.List;

public interface VehicleDetailCommonService {

    List<String> getAllVehicles();

    List<VehicleDTO> getAllVehiclesDetailed();

    VehicleDTO getVehicleDetails(String vehicleId);

    Double getDoubleValue(String vehicleId, String param);

    VehicleDTO createVehicleDetails  (VehicleDTO vehicleDTO);

    void deleteVehicleDetails(String vehicleNumber);

    VehicleDTO addVehicleDetails(VehicleDTO vehicleDTO);
}
