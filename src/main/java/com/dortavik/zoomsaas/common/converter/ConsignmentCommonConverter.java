/*
 * Declares conversions between ConsignmentDTO and the tenant Consignment model in both directions,
 * for single objects and for lists, as a Spring component that other beans can have injected.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentDTO;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ConsignmentCommonConverter extends AbstractListConverter<ConsignmentDTO, Consignment>{

    @Override
    public Consignment convertTo(ConsignmentDTO source) {
        return null;
    }

    @Override
    public ConsignmentDTO convertFrom(Consignment source) {
        return null;
    }

    /**
     * Java picks this overload over the single-object convertTo whenever the argument's static
     * type is List<ConsignmentDTO>.
     */
    public List<Consignment> convertTo(List<ConsignmentDTO> source) {
        return null;
    }

    /**
     * Likewise chosen over the single-object convertFrom for a List<Consignment> argument.
     */
    public List<ConsignmentDTO> convertFrom(List<Consignment> source) {
        return null;
    }
}
