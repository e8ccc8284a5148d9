/*
 * Maps address DTOs onto tenant Address entities, saves them through the address repository, and
 * lists state names. Adding and updating share one routine. That routine starts a new entity when
 * the DTO has no id or loads the stored one by id, then copies the DTO fields over, saves the
 * entity and returns it. Updating first requires an id, so it can never fall through to creating a
 * new address.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.dto.AddressDTO;
import com.dortavik.zoomsaas.common.enums.States;
import com.dortavik.zoomsaas.common.exceptions.ContentClientException;
import com.dortavik.zoomsaas.common.model.tenant.Address;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.AddressRepository;
import com.dortavik.zoomsaas.common.service.AddressMasterService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AddressMasterServiceImpl implements AddressMasterService {

  @Autowired private AddressRepository addressRepo;

  @Override
  public Address addAddress(AddressDTO dto) {
    return createEditAddress(dto);
  }

  @Override
  public Address updateAddress(AddressDTO dto) {
    // Without this check a null id would make the shared routine create a new address instead of
    // updating one.
    if (dto.getId() == null) {
      throw new ContentClientException("Address id not provided");
    }
    return createEditAddress(dto);
  }

  /**
   * Every DTO field except a null state is copied as is, so a null in any other field is written
   * onto the entity, and createdById is set again on update too.
   */
  private Address createEditAddress(AddressDTO dto) {
    Address address = null;
    if (dto.getId() == null) {
      address = new Address();
    } else {
      address = addressRepo.findOne(dto.getId());
    }
    // Only reachable when findOne found nothing for the given id, since the create branch always
    // yields an object.
    if (address == null) {
      throw new ContentClientException("Could not create/update address");
    }
    address.setDetailedAddress(dto.getDetailedAddress());
    address.setLandmark(dto.getLandmark());
    address.setPincode(dto.getPincode());
    // A missing state leaves the stored one unchanged, unlike the other fields.
    if (dto.getState() != null) {
      address.setStates(dto.getState());
    }
    address.setCityId(dto.getCityId());
    address.setCreatedById(dto.getCreatedById());
    address.setLastUpdatedById(dto.getUpdatedById());
    // The local instance is returned, not the value save returns.
    addressRepo.save(address);
    return address;
  }

  @Override
  public List<String> getAllStates() {
    // Names come out in the enum's declaration order, as given by values().
    List<String> statesList = new ArrayList<>();
    States[] states = States.values();
    for (States state : states) {
      statesList.add(state.toString());
    }
    return statesList;
  }

  @Override
  public void saveAddress(Address address) {
    addressRepo.save(address);
  }

  @Override
  public Address getById(Long id) {
    return addressRepo.findOne(id);
  }
}
