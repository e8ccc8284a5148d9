/*
 * Spring component that builds a TransportationPartnerMapping entity from its DTO so it can be
 * saved. When the DTO has an id, the existing row is loaded through the repository first, and only
 * the DTO fields that are non-null are written over it. The reverse conversion returns null.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.master.TransportationPartnerMappingDTO;
import com.dortavik.zoomsaas.common.model.tenant.TransportationPartnerMapping;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.TransportationPartnerMappingRepository;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class TransportationPartnerMappingCommonConverter
    extends AbstractListConverter<TransportationPartnerMappingDTO, TransportationPartnerMapping> {

    private static final Logger log = LoggerFactory
        .getLogger(TransportationPartnerMappingCommonConverter.class);

    /**
     * Used only by convertTo, to fetch the row to patch when the DTO carries an id.
     */
    @Autowired
    private TransportationPartnerMappingRepository transportationPartnerMappingRepository;

    @Override
    public TransportationPartnerMapping convertTo(TransportationPartnerMappingDTO source) {

        // A null DTO yields null rather than an empty entity.
        if ( null != source ) {

            TransportationPartnerMapping transportationPartnerMapping = null;

            // With an id, the existing row is loaded and patched. Without one, or when no row has
            // that id, a fresh entity is filled.
            if ( null != source.getId() ) {
                transportationPartnerMapping = transportationPartnerMappingRepository
                    .findOne(source.getId());
            }
            if ( null == transportationPartnerMapping ) {
                transportationPartnerMapping = new TransportationPartnerMapping();
            }

            // Each setter below follows the same rule: a non-null DTO value wins, otherwise the
            // entity keeps its current value, which for a freshly created entity is whatever its
            // constructor leaves. For example, a DTO carrying only userId 7 for an existing row
            // changes userId alone and leaves partner, type, transportation and value fields as
            // stored.
            transportationPartnerMapping
                .setPartnerId(null != source.getPartnerId() ? source.getPartnerId()
                    : transportationPartnerMapping.getPartnerId());

            transportationPartnerMapping
                .setUserId(null != source.getUserId() ? source.getUserId()
                    : transportationPartnerMapping.getUserId());

            // The metadata map is stored as its Map.toString() text, so a map of key a to value 1
            // is saved as {a=1}; with several keys the order follows the map's own iteration
            // order.
            transportationPartnerMapping.setPartnerMetadata(null != source.getPartnerMetadataDTO()
                ? partnerMetadataMapToString(source.getPartnerMetadataDTO()) : transportationPartnerMapping
                    .getPartnerMetadata());

            transportationPartnerMapping
                .setPartnerType(null != source.getPartnerType() ? source.getPartnerType()
                    : transportationPartnerMapping.getPartnerType());

            transportationPartnerMapping.setTransportationId(null != source.getTransportationId()
                ? source.getTransportationId()
                : transportationPartnerMapping
                    .getTransportationId());

            transportationPartnerMapping.setTransportationType(
                null != source.getTransportationType() ? source.getTransportationType()
                    : transportationPartnerMapping.getTransportationType());

            transportationPartnerMapping
                .setValue(null != source.getValue() ? source.getValue()
                    : transportationPartnerMapping.getValue());

            return transportationPartnerMapping;

        }

        return null;
    }

    @Override
    public TransportationPartnerMappingDTO convertFrom(TransportationPartnerMapping source) {
        // Always returns null, whatever the entity holds.
        return null;
    }

    /**
     * Relies on the map's toString format, entries written as key=value inside braces and
     * separated by commas.
     */
    private String partnerMetadataMapToString(Map<String, String> partnerMetadataDataMap) {
        return partnerMetadataDataMap.toString();
    }
}
