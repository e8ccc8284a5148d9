/*
 * Converts value-added service records between the stored entity and its DTO. convertFrom builds a
 * new DTO and copies every field, including the id. convertTo first resolves which entity to
 * update: the one with the DTO's id, then the one with its consignment id, and only then a new
 * instance. It then writes the DTO's fields over the entity it found, so a DTO can update an
 * existing record without knowing its id.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.consignment.ValueAddedServicesDTO;
import com.dortavik.zoomsaas.common.model.tenant.ValueAddedServices;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ValueAddedServicesRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class ValueAddedServicesConverter extends AbstractListConverter<ValueAddedServicesDTO, ValueAddedServices> {

  @Autowired
  ValueAddedServicesRepository valueAddedServicesRepository;

  @Override
  public ValueAddedServicesDTO convertFrom(ValueAddedServices source) {
    ValueAddedServicesDTO valueAddedServicesDTO = new ValueAddedServicesDTO();

    valueAddedServicesDTO.setConsignmentId(source.getConsignmentId());
    valueAddedServicesDTO.setCnote(source.getCnote());
    valueAddedServicesDTO.setPickupId(source.getPickupId());
    valueAddedServicesDTO.setPaymentDetailMasterId(source.getPaymentDetailMasterId());
    valueAddedServicesDTO.setDeliveryFromTimeMillis(source.getDeliveryFromTimeMillis());
    valueAddedServicesDTO.setDeliveryToTimeMillis(source.getDeliveryToTimeMillis());
    valueAddedServicesDTO.setMallDelivery(source.getMallDelivery());
    valueAddedServicesDTO.setSpecialDeliveryTime(source.getSpecialDeliveryTime());
    valueAddedServicesDTO.setSundayHolidayDelivery(source.getSundayHolidayDelivery());
    valueAddedServicesDTO.setId(source.getId());

    return valueAddedServicesDTO;
  }

  @Override
  public ValueAddedServices convertTo(ValueAddedServicesDTO source) {
    ValueAddedServices valueAddedServices = null;

    // The id lookup runs only for a non-null id. The consignment-id lookup at the next step runs
    // only if the id lookup gave null or was skipped, so a known id always wins over the
    // consignment match.
    if (source.getId() != null) {
      valueAddedServices = valueAddedServicesRepository.findOne(source.getId());
    }
    if (valueAddedServices == null) {

      if (source.getConsignmentId() != null) {
          valueAddedServices = valueAddedServicesRepository
              .findByConsignmentId(source.getConsignmentId());
      }

      if (valueAddedServices == null) {
        valueAddedServices = new ValueAddedServices();
      }
    }

    // The consignment id is only overwritten when the DTO carries one, so a DTO without it keeps
    // the stored link. The DTO's id is never written to the entity.
    if(source.getConsignmentId() != null) {
      valueAddedServices.setConsignmentId(source.getConsignmentId());
    }
    // These fields are copied with no null check, so a null in the DTO clears the stored value.
    valueAddedServices.setCnote(source.getCnote());
    valueAddedServices.setPickupId(source.getPickupId());
    valueAddedServices.setPaymentDetailMasterId(source.getPaymentDetailMasterId());
    valueAddedServices.setDeliveryFromTimeMillis(source.getDeliveryFromTimeMillis());
    valueAddedServices.setDeliveryToTimeMillis(source.getDeliveryToTimeMillis());
    valueAddedServices.setMallDelivery(source.getMallDelivery());
    valueAddedServices.setSpecialDeliveryTime(source.getSpecialDeliveryTime());
    valueAddedServices.setSundayHolidayDelivery(source.getSundayHolidayDelivery());

    return valueAddedServices;
  }
}
