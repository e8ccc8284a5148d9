/*
 * Loads User rows with the Hibernate Criteria API on the session behind the JPA EntityManager.
 * Only id, email, mobileNo and name are selected, and aliasToBean copies them into new User beans,
 * leaving other fields at their defaults. Both queries share getCommonProjections, so changing it
 * changes what each one returns.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.global.User;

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
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

@Component
public class UserMasterCommonQueryUtils {

  @PersistenceContext(unitName = "entityManagerFactory")
  private EntityManager entityManager;

  @Transactional
  public User getUserById(Long id) {
    // Unwraps the Hibernate Session from the EntityManager to use Criteria, within the transaction
    // opened by @Transactional.
    Session session = (Session) entityManager.getDelegate();
    Criteria crit = session.createCriteria(User.class);
    ProjectionList p1 = getCommonProjections();
    crit.add(Restrictions.eq("id", id));
    crit.setProjection(p1);
    crit.setResultTransformer(Transformers.aliasToBean(User.class));
    // uniqueResult returns null when no row matches and throws when more than one does.
    User user = (User) crit.uniqueResult();
    return user;
  }
  
  @Transactional
  public List<User> getUserByIdIn(List<Long> ids) {
    // A null or empty id list returns an empty list, so no query with an empty IN clause is built.
    if (CollectionUtils.isEmpty(ids)) {
      return new ArrayList<>();
    }
    Session session = (Session) entityManager.getDelegate();
    Criteria crit = session.createCriteria(User.class);
    ProjectionList p1 = getCommonProjections();
    crit.add(Restrictions.in("id", ids));
    crit.setProjection(p1);
    crit.setResultTransformer(Transformers.aliasToBean(User.class));
    List<User> users = crit.list();
    return users;
  }

  /**
   * Each property is given an alias equal to its User field name, which aliasToBean needs in order
   * to find the matching setter.
   */
  private ProjectionList getCommonProjections() {
    ProjectionList p1 = Projections.projectionList();
    p1.add(Projections.property("id"), "id");
    p1.add(Projections.property("email"), "email");
    p1.add(Projections.property("mobileNo"), "mobileNo");
    p1.add(Projections.property("name"), "name");
    return p1;
  }
}
