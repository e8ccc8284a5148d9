/*
 * Maps packing types between the DTO and the global-schema entity; convertTo also writes the
 * entity through PackingTypeRepository.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.PackingTypeDTO;
import com.dortavik.zoomsaas.common.model.global.PackingType;
import com.dortavik.zoomsaas.common.repository.mysql.global.PackingTypeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class PackingTypeConverter extends AbstractListConverter<PackingTypeDTO, PackingType> {

  @Autowired
  PackingTypeRepository ptRepo;

  @Override
  public PackingType convertTo(PackingTypeDTO source) {
    // A DTO id with no matching row, or no id at all, yields a new entity. Only the packing field
    // is copied, and the save runs on every call, so this conversion always writes.
    PackingType pt = null;
    if (source.getId() != null) {
      pt = ptRepo.findOne(source.getId());
    }
    if (pt == null) {
      pt = new PackingType();
    }
    pt.setPacking(source.getPacking());
    ptRepo.save(pt);
    return pt;
  }

  @Override
  public PackingTypeDTO convertFrom(PackingType source) {
    PackingTypeDTO ptDto = new PackingTypeDTO();
    ptDto.setId(source.getId());
    ptDto.setPacking(source.getPacking());
    return ptDto;
  }
}
