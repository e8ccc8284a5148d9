package com.dortavik.zoomsaas.common.dto.transport.scanapp;

/**
 * Details of an OA task as returned by OATaskCommonService.getTaskDetails; no caller in this
 * program reads or sets a field of it.
 */
public class TaskDetailsDTO {
}
