/*
 * Declares lookups that return consignments in reduced shapes: lite records, delivery-planning
 * rows, pickup DTOs, trip dispatch stock rows, and partly filled Consignment and Box entities.
 * Most of the methods declare SessionUserException. The two task methods take consignment ids, and
 * their results can be joined on the box's consignment id.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentPickupLiteDTO;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.mappings.consignment.DeliveryPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.mappings.consignment.TripDispatchStock;
import com.dortavik.zoomsaas.common.model.tenant.Box;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentLite;

import java.util.List;

public interface ConsignmentLiteCommonService {

  /**
   * Fetch consignmentsLite by status.
   */
  List<ConsignmentLite> getConsignmentsLiteByStatusIn(ConsignmentStatus[] statuses)
      throws SessionUserException;

  /**
   * Takes no status filter, unlike the two lookups around it, but declares the same
   * SessionUserException.
   */
  List<ConsignmentLite> getAllLite() throws SessionUserException;

  /**
   * Fetch consignmentsLite by status and is incomplete.
   */
  List<ConsignmentLite> getConsignmentsLiteByStatusInAndIsIncomplete(
      ConsignmentStatus[] statuses) throws SessionUserException;

  /**
   * get the list of COnsignments eligible for delivery planning
   */
  List<DeliveryPlanEligibleConsignment> getConsignmentsForDelivery(Boolean toBePlannedCNsOnly)
      throws SessionUserException;

  /**
   * Takes statuses as plain strings, not the ConsignmentStatus values the other status lookups
   * use, and returns pickup DTOs rather than entities.
   */
  List<ConsignmentPickupLiteDTO> fetchConsignmentsForConsignee(String[] statuses)
      throws SessionUserException;

  /**
   * get consignments for trip dispatch stock
   */
  List<TripDispatchStock> getConsignmentsForTripDispatchStock(
      List<ConsignmentStatus> consignmentStatusList);

  /**
   * The implementation fills only a fixed set of projected fields on each Consignment, so callers
   * must not rely on any other property. An empty id list yields an empty list.
   */
  List<Consignment> getPartialConsignmentForTasks(List<Long> consignmentIds);

  /**
   * Returns the boxes whose consignment id is in the list. A null or empty list yields an empty
   * list without running a query.
   */
  List<Box> getPartialBoxesForTasks(List<Long> consignmentIds);
}
