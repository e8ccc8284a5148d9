/*
 * Spring Data lookups for outbound DEPS records, derived from the method names. The three finders
 * ending in IsActiveTrue return only active rows, while the depsId list lookup returns rows
 * whatever their active flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OutboundDEPSStatus;
import com.dortavik.zoomsaas.common.model.OutboundDEPSRecord;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface OutboundDEPSRecordMySqlRepository extends CrudRepository<OutboundDEPSRecord, Long> {

    List<OutboundDEPSRecord> findByDepsIdAndOutboundDEPSStatusAndIsActiveTrue(final Long depsid,
        final OutboundDEPSStatus outboundDEPSStatus);

    List<OutboundDEPSRecord> findByDepsIdIn(final List<Long> depsId);

    List<OutboundDEPSRecord> findByDepsIdAndIsActiveTrue(final Long depsId);

    List<OutboundDEPSRecord> findByOutboundDEPSStatusAndIsActiveTrue(final OutboundDEPSStatus outboundDEPSStatus);
}
