/*
 * Native SQL reads over user_client_address_history, pickup and client_address that suggest
 * addresses, time slots and weight ranges from a user's past activity. The address queries return
 * raw client_address_id values as BigInteger lists. The two recommendation queries return
 * "addressId|value" strings that the caller must split on the pipe. One derived lookup fetches the
 * history row for a single entity.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.EntityType;
import com.dortavik.zoomsaas.common.model.tenant.UserClientAddressHistory;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

/**
 * The ordered-address query applies both strict time bounds together, so the later cutoff wins. It
 * keeps only addresses whose client_address row belongs to client ?6, then groups and sorts by use
 * count: address 5 used three times and 9 once gives [5, 9]. The time-slot and weight-range
 * queries count pickups per address and value and keep every value tied for that address's top
 * count, so address 7 with slots X and Y three times each yields "7|X" and "7|Y". A null value
 * becomes a single space.
 */
public interface UserClientAddressHistoryRepository extends CrudRepository<UserClientAddressHistory, Long> {

  /**
   * get addresses used by the user after the given time
   */
  @Query(nativeQuery = true, value = "SELECT P.client_address_id FROM user_client_address_history P where "
      + "P.user_id = ?1 and P.created_at>?2 and P.entity_type=?3 and P.address_type=?4")
  List<BigInteger> findRecentAddressOfUser(Long createdById, Long createdAfter, String entityType, String addressType);

  /**
   * get addresses used by the user for the client, most used first
   */
  @Query(nativeQuery = true, value = "SELECT P.client_address_id FROM user_client_address_history P where "
      + "P.user_id = ?1 and P.created_at>?2 and P.created_at>?3 and P.entity_type=?4 and P.address_type=?5 and "
      + "(select client_id from client_address CA where CA.id=P.client_address_id)=?6 group by P.client_address_id order by count("
      + "P.client_address_id) desc")
  List<BigInteger> findOrderedAddressOfUser(Long createdById, Long startDateNumberOfDays, Long startDateThreeMonths, String entityType, String addressType, Long clientId);

  /**
   * get most recommended timeslot
   */
  @Query(nativeQuery = true, value = "select concat(concat(s.id ,'|'),IFNULL(s.pickup_time_slot,' ')) from (" +
      " SELECT c.id, p.pickup_time_slot, COUNT(*) AS RatingCount" +
      " FROM client_address AS c" +
      " JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
      " GROUP BY c.id, p.pickup_time_slot) as s" +
      " Join (select id,Max(RatingCount) as Max from" +
      " (SELECT c.id, p.pickup_time_slot, COUNT(*) AS RatingCount" +
      " FROM client_address AS c" +
      " JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
      " GROUP BY c.id, p.pickup_time_slot) as a" +
      " group by id) as m" +
      " on m.id=s.id and s.RatingCount=m.Max")
  List<String> findRecommendedTimeSlotForAddress(Long createdById, Long createdAfter);

  /**
   * get most recommended weightRange
   */

  @Query(nativeQuery = true, value = "select concat(concat(s.id ,'|'),IFNULL(s.weight_range,' ')) from ( SELECT" +
      " c.id, p.weight_range, COUNT(*) AS RatingCount" +
      " FROM client_address AS c" +
      " JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
      " GROUP BY c.id, p.weight_range) as s Join (select id,Max(RatingCount)" +
      " as Max from (SELECT c.id, p.weight_range, COUNT(*) AS RatingCount" +
      " FROM client_address AS c" +
      " JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
      " GROUP BY c.id, p.weight_range) as a group by id) as m on m.id=s.id and s.RatingCount=m.Max")
  List<String> findRecommendedWeightRangeForAddress(Long createdById, Long createdAfter);

  /**
   * Single-result derived query: no match gives null, and more than one match makes Spring Data
   * throw instead of choosing one.
   */
  UserClientAddressHistory findByEntityIdAndEntityTypeAndAddressType(Long entityId, EntityType entityType, AddressType addressType);

}
