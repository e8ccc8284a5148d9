/*
 * Declares reads of TransportationPartnerMapping rows by one or many DRS ids or by their own id,
 * plus a save that returns a mapping.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.TransportationPartnerMapping;

import java.util.List;

public interface TransportationPartnerMappingCommonService {

    List<TransportationPartnerMapping> getByDRSIdIn(List<Long> drsIds);

    TransportationPartnerMapping getByDRSId(Long drsIds);

    TransportationPartnerMapping getById(Long id);

    TransportationPartnerMapping save(TransportationPartnerMapping transportationPartnerMapping);
}
