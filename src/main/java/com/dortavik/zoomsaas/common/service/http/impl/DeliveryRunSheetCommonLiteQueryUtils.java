/*
 * Loads delivery run sheets by id as lightweight objects. A Hibernate Criteria query projects five
 * columns and maps them onto new DeliveryRunSheet instances, instead of loading full entities.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.DeliveryRunSheet;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings("JpaQlInspection")
@Component
public class DeliveryRunSheetCommonLiteQueryUtils {

  @PersistenceContext(unitName = "entityManagerFactory")
  private EntityManager entityManager;

  @SuppressWarnings("JpaQlInspection")
  @Transactional
  public List<DeliveryRunSheet> getDRSByIdIn(List<Long> drsIds) {
    // Unwraps the Hibernate Session behind the JPA EntityManager, because the Criteria and
    // projection API used here belongs to Hibernate, not JPA.
    Session session = (Session) this.entityManager.getDelegate();
    Criteria crit = session.createCriteria(DeliveryRunSheet.class);
    ProjectionList p1= getCommonProjection();
    crit.add(Restrictions.in("id",drsIds));
    crit.setProjection(p1);
    // aliasToBean sets only the projected aliases. Every other DeliveryRunSheet field stays at its
    // default, and the objects are not managed entities.
    crit.setResultTransformer(Transformers.aliasToBean(DeliveryRunSheet.class));
    List<DeliveryRunSheet> drsList = crit.list();
    return drsList;
  }

  /**
   * Each alias must match a DeliveryRunSheet property name for aliasToBean to set it.
   */
  public ProjectionList getCommonProjection(){
    ProjectionList p1 = Projections.projectionList();
    p1.add(Projections.property("id"),"id");
    p1.add(Projections.property("createdAt"),"createdAt");
    p1.add(Projections.property("lastUpdatedAt"),"lastUpdatedAt");
    p1.add(Projections.property("vehicleNumber"),"vehicleNumber");
    p1.add(Projections.property("locationId"),"locationId");
    return p1;
  }
}
