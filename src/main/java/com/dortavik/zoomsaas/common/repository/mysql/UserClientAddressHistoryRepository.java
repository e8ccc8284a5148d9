/*
 * Reads a user's address history and pickup records through native SQL. Two queries return
 * client_address_id values for a user, filtered by entity type, address type and creation time,
 * with both types passed as strings. The other two recommend, for each client address the user
 * created pickups for, the most frequent pickup time slot or weight range. Those return strings of
 * the form "addressId|value", with a single space as the value when it is null, so callers must
 * split on the bar.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.EntityType;
import com.dortavik.zoomsaas.common.model.UserClientAddressHistory;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface UserClientAddressHistoryRepository extends CrudRepository<UserClientAddressHistory, Long> {

	/**
	 * created_at must be strictly after ?2; duplicates are kept, so an address appears once per
	 * matching history row.
	 */
	@Query(nativeQuery = true, value = "SELECT P.client_address_id FROM user_client_address_history P where P.user_id = ?1 and P.created_at>?2 and P.entity_type=?3 and P.address_type=?4")
	List<BigInteger> findRecentAddressOfUser(Long userId, Long createdAt, String entityType, String addressType);

	/**
	 * Groups by address and sorts by how many history rows each has, most used first; the scalar
	 * subquery also requires the address to belong to client ?6.
	 */
	@Query(nativeQuery = true, value =
			"SELECT P.client_address_id FROM user_client_address_history P where P.user_id = ?1 and P.created_at>?2 and P.created_at>?3 and P.entity_type=?4 " +
					"and P.address_type=?5 and (select client_id from client_address CA where CA.id=P.client_address_id)=?6 " +
					"group by P.client_address_id order by count(P.client_address_id) desc"
	)
	List<BigInteger> findOrderedAddressOfUser(Long userId, Long createdAtMax, Long createdAtMin, String entityType, String addressType, Long clientId);

	/**
	 * s counts pickups per address and slot, m takes each address's highest count, and the join
	 * keeps every slot that reaches that maximum, so ties give several strings for one address.
	 * Example: address 7 with slot A twice, B twice and C once yields "7|A" and "7|B".
	 */
	@Query(nativeQuery = true, value =
			"select concat(concat(s.id ,'|'),IFNULL(s.pickup_time_slot,' ')) from (" +
					" SELECT c.id, p.pickup_time_slot, COUNT(*) AS RatingCount FROM client_address AS c" +
					" JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
					" GROUP BY c.id, p.pickup_time_slot) as s"
					+ " Join (select id,Max(RatingCount) as Max from" +
					" (SELECT c.id, p.pickup_time_slot, COUNT(*) AS RatingCount FROM client_address AS c JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
					" GROUP BY c.id, p.pickup_time_slot) as a group by id) as m"
					+ " on m.id=s.id and s.RatingCount=m.Max"
	)
	List<String> findRecommendedTimeSlotForAddress(Long userId, Long createdAt);

	/**
	 * Same maximum-count join as the time slot query, applied to weight_range.
	 */
	@Query(nativeQuery = true, value =
			"select concat(concat(s.id ,'|'),IFNULL(s.weight_range,' ')) from (" +
					" SELECT c.id, p.weight_range, COUNT(*) AS RatingCount FROM client_address AS c" +
					" JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2" +
					" GROUP BY c.id, p.weight_range) as s" +
					" Join (select id,Max(RatingCount) as Max from" +
					" (SELECT c.id, p.weight_range, COUNT(*) AS RatingCount FROM client_address AS c" +
					" JOIN pickup AS p ON c.id = p.client_address_id and p.created_by_id=?1 and p.created_at>?2 GROUP BY c.id, p.weight_range) as a" +
					" group by id) as m" +
					" on m.id=s.id and s.RatingCount=m.Max"
	)
	List<String> findRecommendedWeightRangeForAddress(Long userId, Long createdAt);

	/**
	 * Single result for the entity id, entity type and address type; null when no row matches.
	 */
	UserClientAddressHistory findByEntityIdAndEntityTypeAndAddressType(Long pickupId, EntityType entityType, AddressType addressType);
}
