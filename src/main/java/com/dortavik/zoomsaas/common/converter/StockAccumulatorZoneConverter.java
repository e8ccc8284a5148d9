/*
 * Maps stock-accumulator zone rows between entity and DTO. convertTo loads the row by id or starts
 * a new one, copies the drop and pickup flags, looks the zone up by id and saves the row at once,
 * so every conversion writes to the database. convertFrom copies the id, the two flags and the
 * zone id.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.StockAccumulatorZoneDTO;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorZoneRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class StockAccumulatorZoneConverter
        extends AbstractListConverter<StockAccumulatorZoneDTO , StockAccumulatorZone> {

    @Autowired
    ZoneRepository zoneRepo;

    @Autowired
    StockAccumulatorZoneRepository sazRepo;

    @Override
    public StockAccumulatorZone convertTo(StockAccumulatorZoneDTO source) {

        StockAccumulatorZone saz = null;
        if(source.getId() != null) {
            saz = sazRepo.findOne(source.getId());
        }
        if(saz == null)
            saz = new StockAccumulatorZone();
        saz.setDropSuppport(source.getDropSuppport());
        saz.setPickupSuppport(source.getPickupSuppport());
        // The zone is set unconditionally, unlike the partial updates in
        // StockAccumulatorZoneClientConverter, so a zone id with no matching row leaves the zone
        // null.
        saz.setZone(zoneRepo.findOne(source.getZoneId()));
        // Saving inside the converter means each element converted through convertListTo is
        // written even if the caller later discards the result.
        sazRepo.save(saz);
        return saz;
    }

    @Override
    public StockAccumulatorZoneDTO convertFrom(StockAccumulatorZone source) {
        StockAccumulatorZoneDTO saz  = new StockAccumulatorZoneDTO();
        saz.setId(source.getId());
        saz.setDropSuppport(source.getDropSuppport());
        saz.setPickupSuppport(source.getPickupSuppport());
        // A row without a zone yields a DTO whose zone id is never set.
        if(source.getZone()!=null) {
            saz.setZoneId(source.getZone().getId());
        }
        return saz;
    }

}
