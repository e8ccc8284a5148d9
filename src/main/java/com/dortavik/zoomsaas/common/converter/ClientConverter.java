/*
 * Converts between Client entities and ClientDTOs, with a list variant that stamps the
 * organization's charge basis on each result. convertTo looks for an existing client first by
 * mapped id and then by id, and falls back to a new Client. Enum-valued fields travel as strings
 * in the DTO: charge basis by constant name, and service type through ServiceType.fromString and
 * displayName.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ClientDTO;
import com.dortavik.zoomsaas.common.enums.ClientChargeBasisType;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.Organization;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.service.ClientCommonService;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@Component
public class ClientConverter extends AbstractListConverter<ClientDTO, Client> {

    @Autowired private ClientCommonService clientService;
    @Autowired private ClientRepository clientRepository;

    @Override
    public Client convertTo(ClientDTO source) {
        Client client = null;
        if (source.getMappedId() != null) {
            client = clientRepository.findByMappedId(source.getMappedId());
        }
        // This runs after the mapped-id lookup and replaces its result with whatever getClientById
        // returns. For example, mappedId M together with id 5 uses the id-5 result, never the
        // client found by M.
        if (source.getId() != null) {
            client = clientService.getClientById(source.getId());
        }

        if (client == null) {
            client = new Client();
        }
        // The mapped id is written only when given, so an update without one keeps the stored
        // value.
        if (source.getMappedId() != null) {
            client.setMappedId(source.getMappedId());
        }
        // These fields are overwritten unconditionally, so null DTO values clear them on an
        // existing client.
        client.setClientCode(source.getClientCode());
        client.setName(source.getName());
        client.setDisplayName(source.getDisplayName());
        client.setStatus(source.getStatus());
        client.setBillingName(source.getBillingName());
        client.setWebsite(source.getWebsite());
        client.setSalesExecutive(source.getSalesExecutive());
        client.setAppointmentKeyword(source.getAppointmentKeyword());
        client.setMallKeyword(source.getMallKeyword());
        client.setHasBillingEntity(source.getHasBillingEntity());
        client.setOrganizationId(source.getOrganizationId());
        if (source.getChargeBasis() != null) {
            ClientChargeBasisType chargeBasis =
                    ClientChargeBasisType.valueOf(source.getChargeBasis());
            client.setChargeBasis(chargeBasis);
            // Factor is updated only together with a charge basis. A DTO without a charge basis
            // leaves both the stored basis and the stored factor as they are.
            client.setFactor(source.getFactor());
            if (!ClientChargeBasisType.CFT.equals(chargeBasis)) {
                source.getVolumeMultiplier();
            }
        }
        if (source.getIndustryType() != null) {
            client.setIndustryType(source.getIndustryType());
        }
        // The volume multiplier is always written, whether or not a charge basis is present.
        client.setVolumeMultiplier(source.getVolumeMultiplier());
        if (source.getPriority() != null) {
            client.setPriority(source.getPriority());
        }
        if (source.getCnoteType() != null) {
            client.setCnoteType(source.getCnoteType());
        }
        if (source.getServiceType() != null) {
            client.setServiceType(ServiceType.fromString(source.getServiceType()));
        }
        return client;
    }

    @Override
    @Transactional
    public ClientDTO convertFrom(Client source) {
        ClientDTO clientDto = new ClientDTO();
        clientDto.setId(source.getId());
        clientDto.setClientCode(source.getClientCode());
        clientDto.setName(source.getName());
        clientDto.setDisplayName(source.getDisplayName());
        // A null entity status leaves the new DTO's status as it was when created, instead of
        // setting it explicitly.
        if (source.getStatus() != null) {
            clientDto.setStatus(source.getStatus());
        }
        clientDto.setBillingName(source.getBillingName());
        clientDto.setWebsite(source.getWebsite());
        clientDto.setSalesExecutive(source.getSalesExecutive());
        clientDto.setChargeBasis(
                source.getChargeBasis() != null ? source.getChargeBasis().toString() : null);
        clientDto.setFactor(source.getFactor());
        clientDto.setVolumeMultiplier(source.getVolumeMultiplier());
        clientDto.setAppointmentKeyword(source.getAppointmentKeyword());
        clientDto.setMallKeyword(source.getMallKeyword());
        clientDto.setHasBillingEntity(source.getHasBillingEntity());
        clientDto.setOrganizationId(source.getOrganizationId());
        clientDto.setIndustryType(source.getIndustryType());
        if (source.getPriority() != null) {
            clientDto.setPriority(source.getPriority());
        }
        if (source.getCnoteType() != null) {
            clientDto.setCnoteType(source.getCnoteType());
        }
        if (source.getServiceType() != null) {
            clientDto.setServiceType(source.getServiceType().displayName());
        }
        return clientDto;
    }

    @Transactional
    public Iterable<ClientDTO> convertListFrom(
            Iterable<Client> list, Organization organization) {
        // A null list gives null, while an empty list gives an empty list.
        if (null == list) return null;
        List<ClientDTO> res = new ArrayList<ClientDTO>();
        for (Client each : list) {
            final ClientDTO convertFrom = convertFrom(each);
            if (convertFrom != null) {
                // The organization's charge basis is copied onto every converted DTO. With a null
                // organization it is left unset.
                if (organization != null) convertFrom.setOrganizationChargeBasis(organization.getChargeBasis());
                res.add(convertFrom);
            }
        }
        return res;
    }
}
