/*
 * Eight actions that delete or update consignments, trips and trip tracking, carrying no data.
 */
package com.dortavik.zoomsaas.common.enums;

public enum ZoomAction {
    DELETE_CNOTE, DELETE_TRIP, UPDATE_CONSIGNMENT_STATUS, UPDATE_CONSIGNMENT_LOCATION, UPDATE_TRIPTRACKING_STATUS, UPDATE_CONSIGNMENT_EDD, UPDATE_CONSIGNMENT_PLAN, MARK_CONSIGNMENT_UNDELIVERED
}
