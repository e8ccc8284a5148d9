/*
 * Reads consignment and box rows through Hibernate Criteria on the session behind the JPA entity
 * manager. Each query selects a small set of columns and maps them by alias onto new Consignment
 * and Box beans. Both task methods run in a transaction. Each returns an empty list at once when
 * given no ids, and otherwise filters with an IN on the given ids.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.consignment.ConsignmentPickupLiteDTO;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.mappings.consignment.DeliveryPlanEligibleConsignment;
import com.dortavik.zoomsaas.common.mappings.consignment.TripDispatchStock;
import com.dortavik.zoomsaas.common.model.tenant.Box;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentLite;
import com.dortavik.zoomsaas.common.service.http.ConsignmentLiteCommonService;

import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ConsignmentLiteCommonServiceImpl implements ConsignmentLiteCommonService {

  /**
   * Bound to the persistence unit named entityManagerFactory. Both task queries reach Hibernate
   * through this manager.
   */
  @PersistenceContext(unitName = "entityManagerFactory")
  private EntityManager entityManager;

  @Override
  public List<ConsignmentLite> getConsignmentsLiteByStatusIn(ConsignmentStatus[] statuses)
      throws SessionUserException {
    return null;
  }

  @Override
  public List<ConsignmentLite> getAllLite() throws SessionUserException {
    return null;
  }

  @Override
  public List<ConsignmentLite> getConsignmentsLiteByStatusInAndIsIncomplete(
      ConsignmentStatus[] statuses) throws SessionUserException {
    return null;
  }

  @Override
  public List<DeliveryPlanEligibleConsignment> getConsignmentsForDelivery(
      Boolean toBePlannedCNsOnly) throws SessionUserException {
    return null;
  }

  @Override
  public List<ConsignmentPickupLiteDTO> fetchConsignmentsForConsignee(String[] statuses)
      throws SessionUserException {
    return null;
  }

  @Override
  public List<TripDispatchStock> getConsignmentsForTripDispatchStock(
      List<ConsignmentStatus> consignmentStatusList) {
    return null;
  }

  /**
   * Loads only the consignment fields needed for tasks, mapped onto partially filled beans.
   */
  @Override
  @Transactional
  public List<Consignment> getPartialConsignmentForTasks(final List<Long> consignmentIds) {

    // Returning early avoids building an IN restriction with no values. The list is not checked
    // for null here, unlike the box method.
    if (consignmentIds.size() == 0) {
      return new ArrayList<Consignment>();
    }

    // getDelegate returns the provider's native object. The cast to Session holds only when
    // Hibernate is the JPA provider.
    final Session session = (Session) this.entityManager.getDelegate();
    Criteria crit = session.createCriteria(Consignment.class);

    ProjectionList projectionList = Projections.projectionList();
    // Each alias must match a settable property of Consignment, because aliasToBean calls the
    // setter named by the alias. A row of these 14 values fills 14 properties, and every other
    // property keeps its default value.
    projectionList.add(Projections.property("id"), "id");
    projectionList.add(Projections.property("cnote"), "cnote");
    projectionList.add(Projections.property("status"), "status");
    projectionList.add(Projections.property("client"), "client");
    projectionList.add(Projections.property("totalBoxes"), "totalBoxes");
    projectionList.add(Projections.property("fromLocationId"), "fromLocationId");
    projectionList.add(Projections.property("toLocationId"), "toLocationId");
    projectionList.add(Projections.property("locationId"), "locationId");
    projectionList.add(Projections.property("toPinCode"), "toPinCode");
    projectionList.add(Projections.property("completionStatus"), "completionStatus");
    projectionList.add(Projections.property("isQualityChecked"), "isQualityChecked");
    projectionList.add(Projections.property("fromPinCode"), "fromPinCode");
    projectionList.add(Projections.property("createdAt"), "createdAt");
    projectionList.add(Projections.property("lastUpdatedAt"), "lastUpdatedAt");

    // Ids with no matching row are simply absent from the result. An id listed twice still yields
    // one row, because IN only tests membership.
    crit.add(Restrictions.in("id", consignmentIds));


    crit.setProjection(projectionList);
    // The transformer builds a new Consignment for each row. The results are plain beans filled
    // from the projection, not entities loaded by the session.
    crit.setResultTransformer(Transformers.aliasToBean(Consignment.class));
    // No order is set on the query, so callers must not rely on the order of the rows.
    List<Consignment> consignments = crit.list();

    return consignments;
  }

  /**
   * Loads only the box fields needed for tasks for the given consignments.
   */
  @Override
  @Transactional
  public List<Box> getPartialBoxesForTasks(List<Long> consignmentIds) {

    // A null list and an empty list both give a new empty list, so callers can pass either without
    // a query being run.
    if (consignmentIds == null || consignmentIds.size() == 0) {
      return new ArrayList<Box>();
    }
    // This is the same Hibernate Session cast as in the consignment query, and it relies on the
    // same provider.
    final Session session = (Session) this.entityManager.getDelegate();
    Criteria crit = session.createCriteria(Box.class);

    ProjectionList projectionList = Projections.projectionList();
    projectionList.add(Projections.property("id"), "id");
    projectionList.add(Projections.property("barCode"), "barCode");
    projectionList.add(Projections.property("status"), "status");
    projectionList.add(Projections.property("consignmentId"), "consignmentId");

    // A consignment with no boxes adds no rows. Its absence therefore cannot be told apart from an
    // unknown id.
    crit.add(Restrictions.in("consignmentId", consignmentIds));

    crit.setProjection(projectionList);
    // Only id, barCode, status and consignmentId are set on each new Box. Every other property
    // keeps its default value.
    crit.setResultTransformer(Transformers.aliasToBean(Box.class));
    List<Box> boxes = crit.list();
    return boxes;
  }
}
