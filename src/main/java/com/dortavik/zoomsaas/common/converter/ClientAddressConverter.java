/*
 * Converts between ClientAddress entities and ClientAddressDTOs, passing the nested address to
 * AddressConverter and the client to ClientConverter. convertTo updates the stored row whose id
 * matches the DTO id, or otherwise fills a new entity, and defaults status to ACTIVE. convertFrom
 * also resolves the address pincode to its pickup and delivery zones and reports their codes.
 * Those zone codes are not stored on the client address itself.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ClientAddressDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientAddressRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PinCodeRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ClientAddressConverter
  extends AbstractListConverter<ClientAddressDTO, ClientAddress> {

  @Autowired private ClientAddressRepository clientAddressRepository;
  @Autowired private ClientRepository clientRepository;
  @Autowired private ClientConverter clientConverter;
  @Autowired private PinCodeRepository pincodeRepository;
  @Autowired private AddressConverter addressConverter;
  @Autowired private ZoneRepository zoneRepository;

  @Override
  public ClientAddress convertTo(ClientAddressDTO source) {
    ClientAddress clientAddress = null;
    if (source.getId() != null) {
      clientAddress = clientAddressRepository.findOne(source.getId());
    }
    if (clientAddress == null) {
      clientAddress = new ClientAddress();
    }

    // Only the client id is taken from the nested client DTO. The client itself is neither
    // converted nor saved here.
    clientAddress.setClientId(source.getClient().getId());
    clientAddress.setClientAddressCode(source.getClientAddressCode());
    // The nested address goes through AddressConverter, which loads or creates its own Address
    // using the address DTO's id.
    clientAddress.setAddress(addressConverter.convertTo(source.getAddress()));
    clientAddress.setAddressType(source.getAddressType());
    clientAddress.setName(source.getName());
    // Phone number and contact person are overwritten only when provided, so a partial DTO keeps
    // the stored values. The other fields are always overwritten, nulls included.
    if (source.getPhoneNumber() != null){
      clientAddress.setPhoneNumber(source.getPhoneNumber());
    }
    if (source.getContactPerson() != null){
      clientAddress.setContactPerson(source.getContactPerson());
    }
    if (source.getStatus() != null){
      clientAddress.setStatus(source.getStatus());
    } else {
      // A missing status becomes ACTIVE even when updating a stored row; the stored status is not
      // kept.
      clientAddress.setStatus(OperationalStatus.ACTIVE);
    }
    return clientAddress;
  }

  @Override
  public ClientAddressDTO convertFrom(ClientAddress source) {
    ClientAddressDTO dto = new ClientAddressDTO();
    dto.setId(source.getId());
    // Loads the client by id on every call, so converting a list makes one repository read per
    // address.
    dto.setClient(
      clientConverter.convertFrom(clientRepository.findOne(source.getClientId())));

    // Zone codes come from the pincode master, not from the address. Pickup and delivery zones are
    // looked up separately, and each is left unset when the pincode or its zone id is missing.
    PinCode pincode = pincodeRepository.findByCode(source.getAddress().getPincode());
    if (null != pincode && null != pincode.getPickupZoneId()) {
      Zone zone = zoneRepository.findOne(pincode.getPickupZoneId());
      dto.setPickupZone(zone.getCode());
    }

    if (null != pincode && null != pincode.getDeliveryZoneId()) {
      Zone zone = zoneRepository.findOne(pincode.getDeliveryZoneId());
      dto.setDeliveryZone(zone.getCode());
    }
    dto.setClientAddressCode(source.getClientAddressCode());
    dto.setAddress(addressConverter.convertFrom(source.getAddress()));
    dto.setAddressType(source.getAddressType());
    dto.setName(source.getName());
    dto.setPhoneNumber(source.getPhoneNumber());
    dto.setContactPerson(source.getContactPerson());
    dto.setStatus(source.getStatus());
    return dto;
  }
}
