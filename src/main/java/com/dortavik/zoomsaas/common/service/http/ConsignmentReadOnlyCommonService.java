/*
 * Reads ConsignmentReadOnly rows through one Spring Data repository, filtering by creation or
 * update time, status, location, id and cnote. Most methods pass isActive 1, so they see only
 * active rows. The ones going through findOne or findByIdIn apply no such filter, one takes the
 * flag from the caller, and the deleted-consignment query passes 0. Two methods turn result lists
 * into lookup maps, and one combines a date-range query with in-memory location filtering. The
 * only state is the injected repository, so the methods can be called in any order.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ConsignmentReadOnly;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentReadOnlyRepository;
import com.dortavik.zoomsaas.common.utils.LocationLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ConsignmentReadOnlyCommonService {
  private static final Logger log = LoggerFactory.getLogger(ConsignmentReadOnlyCommonService.class);

  /**
   * Every method delegates to this repository; the trailing 1 or 0 in each call is matched against
   * the isActive property by the derived query name.
   */
  @Autowired private ConsignmentReadOnlyRepository consignmentRepo;

  /**
   * GreaterThan in a derived query is strict, so a row created exactly at cutOffDateTime is not
   * returned.
   */
  public List<? extends IConsignmentReadOnly> findByCreatedAtGreaterThan(DateTime cutOffDateTime) {
    return consignmentRepo.findByCreatedAtGreaterThanAndIsActive(cutOffDateTime, 1);
  }

  public List<? extends IConsignmentReadOnly> findByStatusInAndCreatedAtGreaterThan(
      List<ConsignmentStatus> statuses, DateTime cutOffDateTime) {
    return consignmentRepo.findByStatusInAndCreatedAtGreaterThanAndIsActive(
        statuses, cutOffDateTime, 1);
  }

  /**
   * Complement of the method above: active rows created after the cutoff whose status is not in
   * the list.
   */
  public List<? extends IConsignmentReadOnly> findByStatusNotInAndCreatedAtGreaterThan(
      List<ConsignmentStatus> statuses, DateTime cutOffDateTime) {
    return consignmentRepo.findByStatusNotInAndCreatedAtGreaterThanAndIsActive(
        statuses, cutOffDateTime, 1);
  }

  /**
   * currLocation must be non-null because its id is read in both branches; july is the lower bound
   * on creation time.
   */
  public List<? extends IConsignmentReadOnly>
      findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThan(
          Location currLocation,
          Collection<Location> notToLocationList,
          List<ConsignmentStatus> statuses,
          DateTime july) {

    // A null or empty exclusion collection means there is nothing to exclude, so the query without
    // the to-location NOT IN condition runs instead of receiving an empty list.
    if (notToLocationList != null && !notToLocationList.isEmpty()) {
      List<Long> lList = LocationLooper.getLocationIdList(notToLocationList);
      return consignmentRepo.findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThanAndIsActive(
          currLocation.getId(), lList, statuses, july, 1);
    } else {
      return consignmentRepo.findByLocationIdAndStatusInAndCreatedAtGreaterThanAndIsActive(
          currLocation.getId(), statuses, july, 1);
    }
  }

  /**
   * findOne looks up by primary key with no isActive filter, so an inactive consignment is
   * returned too, and a missing id yields null.
   */
  public IConsignmentReadOnly findByConsignmentById(Long id) {
    return consignmentRepo.findOne(id);
  }

  public List<? extends IConsignmentReadOnly> findByConsignmentIds(Collection<Long> cidList) {

    return consignmentRepo.findByIdInAndIsActive(cidList, 1);
  }

  /**
   * Runs the same repository query as findByStatusInAndCreatedAtGreaterThan, but is typed as a
   * concrete ConsignmentReadOnly list.
   */
  public List<ConsignmentReadOnly> getConsignmentsByStatusInAndCreatedAtGreaterThan(
      List<ConsignmentStatus> consignmentStatuses, DateTime minTime) {
    return consignmentRepo.findByStatusInAndCreatedAtGreaterThanAndIsActive(
        consignmentStatuses, minTime, 1);
  }

  /**
   * Filters on lastUpdatedAt instead of createdAt, so older consignments that changed after
   * minTime are included.
   */
  public List<ConsignmentReadOnly> getConsignmentsByStatusInAndLastUpdatedAtGreaterThan(
      List<ConsignmentStatus> consignmentStatuses, DateTime minTime) {
    return consignmentRepo.findByStatusInAndLastUpdatedAtGreaterThanAndIsActive(
        consignmentStatuses, minTime, 1);
  }

  /**
   * Applies no isActive filter, unlike findByConsignmentIds, and idToConsignmentMap inherits this.
   */
  public List<ConsignmentReadOnly> getConsignmentsByIdIn(List<Long> consignmentIds) {
    return consignmentRepo.findByIdIn(consignmentIds);
  }

  /**
   * Keys each returned row by its id; if the repository returns the same id twice, the later row
   * replaces the earlier one in the map.
   */
  public Map<Long, ConsignmentReadOnly> idToConsignmentMap(List<Long> consignmentIds) {
    List<ConsignmentReadOnly> consignments = getConsignmentsByIdIn(consignmentIds);
    Map<Long, ConsignmentReadOnly> toReturn = new HashMap<>();
    consignments.forEach(
        c -> {
          ConsignmentReadOnly conReadOnly = toReturn.put(c.getId(), c);
        });

    return toReturn;
  }

  public List<ConsignmentReadOnly> getConsignmentListFromCnotes(List<String> cnoteList) {
    return consignmentRepo.findByCnoteInAndIsActive(cnoteList, 1);
  }

  /**
   * Skips null rows and rows without a cnote, and keeps the first row seen for each cnote. For
   * rows A and B that both have cnote X, the map holds X to A, the opposite tie rule from
   * idToConsignmentMap.
   */
  public Map<String, ConsignmentReadOnly> cnoteToConsignmentMap(List<String> cnoteList) {
    List<ConsignmentReadOnly> consignmentReadOnlyList = getConsignmentListFromCnotes(cnoteList);
    Map<String, ConsignmentReadOnly> cnoteToConsignmentMap = new HashMap<>();
    for (ConsignmentReadOnly cro : consignmentReadOnlyList) {
      if (null != cro && null != cro.getCnote() && null == cnoteToConsignmentMap.get(cro.getCnote())) {
        cnoteToConsignmentMap.put(cro.getCnote(), cro);
      }
    }
    return cnoteToConsignmentMap;
  }

  /**
   * startDate and endDate are epoch milliseconds. The result holds the client's active rows
   * created between them, minus the excluded ids, then narrowed by location.
   */
  public List<ConsignmentReadOnly> getConsignmentsByCreatedAtBetweenAndClientIdAndFromLocationIdAndToLocationIdAndIdNotIn(
      Long startDate, Long endDate, Long clientId, List<Long> fromId, List<Long> toId, List<Long> exclusionList) {

    // An empty list would leave the NOT IN condition with no values, so a single -1L takes its
    // place; only the local reference changes, not the caller's list.
    if (exclusionList == null || exclusionList.isEmpty()) {
      exclusionList = new ArrayList<>(Arrays.asList(-1L));
    }
    // withZone changes only the zone attached to each DateTime, not its instant, so the range
    // compared is the same millisecond span.
    final DateTimeZone IST = DateTimeZone.forID("Asia/Kolkata");
    DateTime start = new DateTime(startDate).withZone(IST);
    DateTime end = new DateTime(endDate).withZone(IST);

    List<ConsignmentReadOnly> consignmentReadOnlyList = new ArrayList<>();
    consignmentReadOnlyList =
        consignmentRepo.findByCreatedAtBetweenAndClientIdAndIdNotInAndIsActive(
            start, end, clientId, exclusionList, 1);
    // Location filtering happens in memory after the query, and only when at least one of the two
    // lists has entries.
    if ((fromId != null && !fromId.isEmpty()) || (toId != null && !toId.isEmpty())) {

      Set<Long> fromIdSet = new HashSet<>();
      if (fromId != null && !fromId.isEmpty()) {
        fromIdSet = fromId.stream().collect(Collectors.toSet());
      }
      Set<Long> toIdSet = new HashSet<>();
      if (toId != null && !toId.isEmpty()) {
        toIdSet = toId.stream().collect(Collectors.toSet());
      }
      // Removing through the iterator requires the repository's list to support removal. A row
      // survives only if it matches every non-empty filter: with fromId [5] and toId [7], a row
      // going from 5 to 9 passes the first check and is removed by the second.
      Iterator<ConsignmentReadOnly> consignmentReadOnlyIterator = consignmentReadOnlyList.iterator();
      while (consignmentReadOnlyIterator.hasNext()) {
        ConsignmentReadOnly cr = consignmentReadOnlyIterator.next();
        // The continue skips the to-location check for a row already removed, which would
        // otherwise call remove twice on the same element.
        if (fromId != null && !fromIdSet.isEmpty() && !fromIdSet.contains(cr.getFromLocationId())) {
          consignmentReadOnlyIterator.remove();
          continue;
        }
        if (toId != null && !toIdSet.isEmpty() && !toIdSet.contains(cr.getToLocationId())) {
          consignmentReadOnlyIterator.remove();
        }
      }
      return consignmentReadOnlyList;
    } else {
      return consignmentReadOnlyList;
    }
  }

  /**
   * The caller picks the isActive value, for example 0 to fetch inactive rows for the given ids.
   */
  public List<? extends IConsignmentReadOnly> findByConsignmentIdsAndIsActive(Set<Long> cids, int isActive) {
    return consignmentRepo.findByIdInAndIsActive(cids, isActive);
  }

  /**
   * Combines status DELETED with isActive 0 and a lastUpdatedAt lower bound, returning deleted,
   * inactive consignments whose last update is after minTime.
   */
  public List<ConsignmentReadOnly> getDeletedConsignmentsByStatusInAndLastUpdatedAtGreaterThan(
      DateTime minTime) {
    return consignmentRepo.findByStatusInAndLastUpdatedAtGreaterThanAndIsActive(
        Collections.singletonList(ConsignmentStatus.DELETED), minTime, 0);
  }
}
