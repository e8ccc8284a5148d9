/*
 * Converts between AdministrativeEntity graph nodes and their DTOs. On the entity, location type
 * and the active flag are an enum and a Boolean; in the DTO both are strings, so each direction
 * translates them. convertFrom also asks AdministrativeEntityMasterService for the parent code to
 * fill reportingAdministrativeEntity.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.AdministrativeEntityDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.service.AddressMasterService;
import com.dortavik.zoomsaas.common.service.AdministrativeEntityMasterService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdministrativeEntityConverter
        extends AbstractListConverter<AdministrativeEntityDTO, AdministrativeEntity> {

    @Autowired
    private AdministrativeEntityMasterService aemServiceV2;
    @Autowired AddressConverter addressConverter;
    @Autowired AddressMasterService ams;


    @Override
    public AdministrativeEntity convertTo(AdministrativeEntityDTO source) {
        AdministrativeEntity ae = null;
        if (source.getId() != null) {
            ae = aemServiceV2.findById(source.getId());
        } else {
            ae = new AdministrativeEntity();
        }
        // Copying the id keeps a loaded entity's identity and leaves a new entity's id null. The
        // DTO's reporting entity is not applied in this direction.
        ae.setId(source.getId());
        ae.setCode(source.getCode());
        ae.setName(source.getName());
        // valueOf needs an exact enum constant name, such as the string name() produces in
        // convertFrom. Any other string throws IllegalArgumentException.
        ae.setLocationType(LocationType.valueOf(source.getLocationType()));
        ae.setOwner(source.getOwner());
        // Status must be non-null. Any value other than the exact ACTIVE string, INACTIVE
        // included, marks the entity inactive.
        ae.setIsActive(source.getStatus().equals(OperationalStatus.ACTIVE.toString()));
        return ae;
    }

    @Override
    public AdministrativeEntityDTO convertFrom(AdministrativeEntity source) {
        AdministrativeEntityDTO aeDto = new AdministrativeEntityDTO();
        aeDto.setId(source.getId());
        aeDto.setCode(source.getCode());
        if (null != source.getLocationType()) {
            aeDto.setLocationType(source.getLocationType().name());
        }
        aeDto.setName(source.getName());
        aeDto.setOwner(source.getOwner());
        // isActive must be non-null here. true maps to the ACTIVE string and false to INACTIVE,
        // matching what convertTo reads back.
        aeDto.setStatus(source.getIsActive().booleanValue() ? OperationalStatus.ACTIVE.toString() : OperationalStatus.INACTIVE.toString());
        aeDto.setReportingAdministrativeEntity(aemServiceV2.getParentCode(source.getId()));
        return aeDto;
    }
}
