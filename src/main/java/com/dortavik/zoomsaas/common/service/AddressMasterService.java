package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.AddressDTO;
import com.dortavik.zoomsaas.common.model.tenant.Address;

import java.util.List;

public interface AddressMasterService {

  Address addAddress(AddressDTO dto);

  /**
   * The DTO must carry the id of the stored address.
   */
  Address updateAddress(AddressDTO dto);

  List<String> getAllStates();

  void saveAddress(Address address);

  Address getById(Long id);
}
