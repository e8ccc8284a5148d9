/*
 * Read-only view of consignments, filtered by status, creation or update time, origin and
 * destination location, id or cnote. Every finder except findByIdIn also matches isActive exactly
 * as passed. Time filters use GreaterThan, so a row stamped exactly at the given DateTime is left
 * out.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.model.ConsignmentReadOnly;

import java.util.Collection;
import java.util.List;

import org.joda.time.DateTime;
import org.springframework.data.repository.CrudRepository;

public interface ConsignmentReadOnlyRepository extends CrudRepository<ConsignmentReadOnly, Long> {

  List<ConsignmentReadOnly> findByStatusInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByStatusInAndLastUpdatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses, DateTime lastUpdatedAt, int isActive);

  List<ConsignmentReadOnly> findByStatusNotInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> statuses, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByCreatedAtGreaterThanAndIsActive(DateTime createdAt, int isActive);

  /**
   * Keeps consignments at locationId with one of the given statuses, created strictly after
   * createdAt, whose toLocationId is not in toLocationIds.
   */
  List<ConsignmentReadOnly> findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThanAndIsActive(Long locationId, List<Long> toLocationIds, List<ConsignmentStatus> statuses, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByLocationIdAndStatusInAndCreatedAtGreaterThanAndIsActive(Long locationId, List<ConsignmentStatus> statuses, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByLocationIdAndToLocationIdNotInAndCreatedAtGreaterThanAndIsActive(Long locationId, List<Long> toLocationIds, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByIdInAndIsActive(Collection<Long> ids, int isActive);

  /**
   * Unlike findByIdInAndIsActive, returns the matching ids whatever their active flag.
   */
  List<ConsignmentReadOnly> findByIdIn(Collection<Long> ids);

  List<ConsignmentReadOnly> findByStatusInAndLocationIdInAndCreatedAtGreaterThanAndIsActive(List<ConsignmentStatus> status, List<Long> locationIds, DateTime createdAt, int isActive);

  List<ConsignmentReadOnly> findByCnoteInAndIsActive(List<String> cnotes, int isActive);

  /**
   * The list named statuses is matched against consignment ids, and those ids are excluded.
   * Between includes both ends of the createdAt range.
   */
  List<ConsignmentReadOnly> findByCreatedAtBetweenAndClientIdAndIdNotInAndIsActive(DateTime createdAtFrom, DateTime createdAtTo, Long clientId, List<Long> statuses, int isActive);

}
