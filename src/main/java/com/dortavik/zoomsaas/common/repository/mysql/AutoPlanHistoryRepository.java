/*
 * Spring Data repository for AutoPlanHistory; its query returns every record whose createdAt is
 * strictly later than the given Joda DateTime.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.AutoPlanHistory;

import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface AutoPlanHistoryRepository extends CrudRepository<AutoPlanHistory, Long> {

  List<AutoPlanHistory> findAllByCreatedAtGreaterThan(DateTime createdAt);
}
