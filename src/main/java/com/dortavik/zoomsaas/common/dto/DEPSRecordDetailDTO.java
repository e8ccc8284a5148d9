package com.dortavik.zoomsaas.common.dto;

/**
 * Element type of the DEPS record detail lists (DEPSRecordCommonService.createDEPSRecord,
 * InboundDEPSDetailDTO, OutboundDEPSIncidentReportDTO). No code reads or writes any member of it,
 * so it declares none.
 */
public class DEPSRecordDetailDTO {
}
