package com.dortavik.zoomsaas.common.dto.consignment;

/**
 * Element type of the open DEPS record lists returned by DEPSRecordCommonService. No code reads or
 * writes any member of it, so it declares none.
 */
public class DEPSRecordTaskDetailDTO {
}
