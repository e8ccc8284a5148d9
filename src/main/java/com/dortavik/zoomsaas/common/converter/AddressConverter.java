/*
 * Maps between the tenant Address entity and AddressDTO in both directions. convertTo updates or
 * creates an entity from the DTO. convertFrom copies the entity fields back and adds the pincode's
 * service type, which exists only on the DTO and is looked up through PincodeCommonService.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.AddressDTO;
import com.dortavik.zoomsaas.common.model.tenant.Address;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.AddressRepository;
import com.dortavik.zoomsaas.common.service.AddressMasterService;
import com.dortavik.zoomsaas.common.service.PincodeCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AddressConverter extends AbstractListConverter<AddressDTO, Address> {

  @Autowired AddressMasterService addressMasterService;
  @Autowired AddressRepository addressRepository;
  @Autowired PincodeCommonService pincodeService;

  /**
   * With an id, the stored address is loaded and every mapped field is overwritten, nulls
   * included. Without one, or when no row has it, a new Address is filled. The DTO id only selects
   * the row and is never copied.
   */
  @Override
  public Address convertTo(AddressDTO source) {
    Address address = null;
    if (source.getId() != null) {
      address = addressRepository.findOne(source.getId());
    }
    if (address == null) {
      address = new Address();
    }

    address.setDetailedAddress(source.getDetailedAddress());
    address.setLandmark(source.getLandmark());
    // The pincode stays a plain code string here, with no PinCode lookup or check on the way in.
    address.setPincode(source.getPincode());
    address.setStates(source.getState());
    // Field names differ between the two sides: DTO updatedById maps to entity lastUpdatedById,
    // and DTO state maps to entity states.
    address.setCreatedById(source.getCreatedById());
    address.setLastUpdatedById(source.getUpdatedById());
    address.setCityId(source.getCityId());

    return address;
  }

  @Override
  public AddressDTO convertFrom(Address source) {
    // A null entity gives a null DTO.
    if (source == null) {
      return null;
    }
    AddressDTO addressDTO = new AddressDTO();
    addressDTO.setId(source.getId());
    addressDTO.setPincode(source.getPincode());
    addressDTO.setLandmark(source.getLandmark());
    addressDTO.setDetailedAddress(source.getDetailedAddress());
    addressDTO.setState(source.getStates());
    addressDTO.setCreatedById(source.getCreatedById());
    addressDTO.setUpdatedById(source.getLastUpdatedById());
    addressDTO.setCityId(source.getCityId());
    // One pincode service call is made per address, so converting many addresses makes many
    // lookups. An unknown code leaves pincodeServiceType null instead of failing.
    PinCode pincode = pincodeService.getByCode(source.getPincode());
    addressDTO.setPincodeServiceType((pincode != null) ? pincode.getPincodeServiceType() : null);
    return addressDTO;
  }
}
