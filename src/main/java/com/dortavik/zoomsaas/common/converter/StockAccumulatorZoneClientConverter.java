/*
 * Maps zone-client assignments between entity and DTO. Toward the entity, an id reloads the stored
 * row (a new one is made when none matches). Zone, client and user id are then overwritten only
 * for the fields the DTO supplies, with zone and client resolved through their common services;
 * nothing is saved here. Toward the DTO, it copies the id and flattens the zone and client to id
 * plus code or name.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.StockAccumulatorZoneClientDTO;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZoneClient;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorZoneClientRepository;
import com.dortavik.zoomsaas.common.service.ClientCommonService;
import com.dortavik.zoomsaas.common.service.StockAccumulatorService;
import com.dortavik.zoomsaas.common.service.UserCommonService;
import com.dortavik.zoomsaas.common.service.ZoneCommonService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StockAccumulatorZoneClientConverter
        extends AbstractListConverter<StockAccumulatorZoneClientDTO, StockAccumulatorZoneClient> {

    @Autowired
    ZoneCommonService zoneService;

    @Autowired
    ClientCommonService clientMasterService;

    @Autowired
    StockAccumulatorService stockAccumulatorService;

    @Autowired
    StockAccumulatorZoneClientRepository sazcRepo;

    @Autowired
    UserCommonService userService;

    @Override
    public StockAccumulatorZoneClient convertTo(StockAccumulatorZoneClientDTO source) {
        StockAccumulatorZoneClient sazc = null;
        if(source.getId() != null) {
            sazc = sazcRepo.findOne(source.getId());
        }
        if(sazc == null) {
            sazc = new StockAccumulatorZoneClient();
        }
        // Null DTO fields mean "no change": they keep the loaded entity's zone, client or user id
        // as it was, so this path cannot clear those fields.
        if(source.getZoneId() != null) {
            sazc.setZone(zoneService.getZoneById(source.getZoneId()));
        }
        if(source.getClientId() != null) {
            sazc.setClient(clientMasterService.getClientById(source.getClientId()));
        }
        if(source.getUserId() != null) {
            sazc.setUserId(source.getUserId());
        }
        return sazc;
    }

    @Override
    public StockAccumulatorZoneClientDTO convertFrom(StockAccumulatorZoneClient source) {
        // The user id is not copied back, so a DTO produced here and converted again keeps the
        // stored row's user id only because that row is reloaded by id.
        StockAccumulatorZoneClientDTO sazc = new StockAccumulatorZoneClientDTO();
        sazc.setId(source.getId());
        if(source.getClient() != null) {
            sazc.setClientId(source.getClient().getId());
            sazc.setClientName(source.getClient().getName());
        }
        if(source.getZone() != null) {
            sazc.setZoneId(source.getZone().getId());
            sazc.setZoneCode(source.getZone().getCode());
        }
        return sazc;
    }
}
