/*
 * Maps stock accumulators between entity and DTO in both directions. Toward the entity, it
 * resolves the partner id through BusinessPartnerService and passes the zone list to
 * StockAccumulatorZoneConverter, which looks up and saves each zone row. Toward the DTO, it
 * flattens the partner to its id and converts the zones back the other way.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.StockAccumulatorDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorRepository;
import com.dortavik.zoomsaas.common.service.BusinessPartnerService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StockAccumulatorConverter
        extends AbstractListConverter<StockAccumulatorDTO, StockAccumulator> {

    @Autowired
    BusinessPartnerService businessPartnerService;

    @Autowired
    UserConverter userConverter;

    @Autowired
    StockAccumulatorZoneConverter stockAccumulatorZoneConverter;

    @Autowired
    StockAccumulatorRepository stockAccumulatorRepository;

    /**
     * With an id, the stored entity is loaded and its fields overwritten in place. Without one, or
     * when no stored entity matches the id, a new entity is built.
     */
    @Override
    public StockAccumulator convertTo(StockAccumulatorDTO source) {
        StockAccumulator stockAccumulator = null;
        if(null != source.getId())
            stockAccumulator = stockAccumulatorRepository.findOne(source.getId());
        if(null == stockAccumulator)
            stockAccumulator = new StockAccumulator();

        stockAccumulator.setEmail(source.getEmail());
        stockAccumulator.setName(source.getName());
        stockAccumulator.setUserId(source.getUserId());
        // A null role leaves a loaded entity's existing role in place instead of clearing it; on a
        // new entity the role is simply not set.
        if(null != source.getStockAccumulatorRole())
            stockAccumulator.setStockAccumulatorRole(source.getStockAccumulatorRole());

        // valueOf needs the exact constant name: a null status throws NullPointerException and an
        // unknown string throws IllegalArgumentException, so every DTO sent here must carry a
        // valid status.
        stockAccumulator.setStatus(OperationalStatus.valueOf(source.getStatus()));

        // Unlike the role, a missing partner id actively clears the partner on an existing entity.
        if(null != source.getBusinessPartnerId()) {
            stockAccumulator.setAccumulationPartnerId(businessPartnerService.getPartnerById(source.getBusinessPartnerId()));
        } else {
            stockAccumulator.setAccumulationPartnerId(null);
        }

        // A null or empty zone list leaves the entity's existing zones untouched, so zones cannot
        // be cleared through this path. A non-empty list replaces them wholesale, and each element
        // has already been saved by the zone converter.
        if(null != source.getStockAccumulatorZoneDTOList() && !source.getStockAccumulatorZoneDTOList().isEmpty()) {
            stockAccumulator.setZones((List) stockAccumulatorZoneConverter.convertListTo(source.getStockAccumulatorZoneDTOList()));
        }
        stockAccumulator.setAvailabilityStatus(source.getAvailabilityStatus());
        return stockAccumulator;
    }

    @Override
    public StockAccumulatorDTO convertFrom(StockAccumulator source) {
        StockAccumulatorDTO stockAccumulatorDTO = new StockAccumulatorDTO();
        stockAccumulatorDTO.setEmail(source.getEmail());
        stockAccumulatorDTO.setName(source.getName());
        stockAccumulatorDTO.setId(source.getId());
        stockAccumulatorDTO.setUserId(source.getUserId());

        if(null != source.getStockAccumulatorRole())
            stockAccumulatorDTO.setStockAccumulatorRole(source.getStockAccumulatorRole());

        // The entity's status must be non-null here, or toString throws a NullPointerException.
        stockAccumulatorDTO.setStatus(source.getStatus().toString());

        if(null != source.getAccumulationPartnerId()) {
            stockAccumulatorDTO.setBusinessPartnerId(source.getAccumulationPartnerId().getId());
        } else {
            stockAccumulatorDTO.setBusinessPartnerId(null);
        }

        // Zones are copied only when present and non-empty; otherwise the DTO's zone list is never
        // set.
        if(null != source.getZones() && !source.getZones().isEmpty()) {
            stockAccumulatorDTO.setStockAccumulatorZoneDTOList((List) stockAccumulatorZoneConverter.convertListFrom(source.getZones()));
        }
        stockAccumulatorDTO.setAvailabilityStatus(source.getAvailabilityStatus());
        return stockAccumulatorDTO;
    }
}
