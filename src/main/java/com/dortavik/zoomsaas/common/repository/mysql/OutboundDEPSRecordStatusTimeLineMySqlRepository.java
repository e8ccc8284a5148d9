/*
 * Spring Data repository for the status timeline entries of outbound DEPS records.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;
import com.dortavik.zoomsaas.common.model.OutboundDEPSRecordStatusTimeLine;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface OutboundDEPSRecordStatusTimeLineMySqlRepository extends
    CrudRepository<OutboundDEPSRecordStatusTimeLine, Long> {

    /**
     * Returns every active timeline entry for one outbound record that holds the given status, or
     * an empty list when no active entry has it.
     */
    List<OutboundDEPSRecordStatusTimeLine> findByOutboundDEPSIdAndOutboundDEPSStatusAndIsActiveTrue(
        final Long outboundDEPSId, final OutboundDEPSStatus outboundDEPSStatus);
}
