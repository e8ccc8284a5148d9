/*
 * Spring component that plugs client consignment DTOs and common consignment DTOs into the shared
 * list-converter base; as written, both convertTo and convertFrom ignore their argument and return
 * null, so any value a caller gets back from either direction is null.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentDTO;
import com.dortavik.zoomsaas.consignmentops.dto.client.ClientConsignmentDTO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ClientConsignmentCommonConverter extends AbstractListConverter<ClientConsignmentDTO, ConsignmentDTO> {
    private static final Logger log = LoggerFactory.getLogger(ClientConsignmentCommonConverter.class);

    @Override
    public ConsignmentDTO convertTo(ClientConsignmentDTO clientConsignmentDTO) {
        return null;
    }

    @Override
    public ClientConsignmentDTO convertFrom(ConsignmentDTO cnDTO) {
        return null;
    }
}
