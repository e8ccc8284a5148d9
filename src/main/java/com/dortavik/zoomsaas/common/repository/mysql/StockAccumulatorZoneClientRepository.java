/*
 * Reads StockAccumulatorZoneClient links between users, zones and clients, returning linked users
 * filtered by status, single links, a user's links, and zone ids served by a business partner's
 * users.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.Client;
import com.dortavik.zoomsaas.common.model.StockAccumulatorZoneClient;
import com.dortavik.zoomsaas.common.model.User;
import com.dortavik.zoomsaas.common.model.Zone;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface StockAccumulatorZoneClientRepository
    extends CrudRepository<StockAccumulatorZoneClient, Long> {

  /**
   * Returns the users linked to this zone and client whose own status equals userStatus.
   */
  @Query("SELECT SAZC.user FROM StockAccumulatorZoneClient SAZC WHERE SAZC"
      + ".zone = :zone AND SAZC.client = :client AND SAZC.user.status = :userStatus")
  List<User> findUserByZoneAndClientAndUserStatus(@Param("zone") Zone zone,
      @Param("client") Client client, @Param("userStatus") OperationalStatus userStatus);

  /**
   * Matches only links that have no client set, since a null argument in the query above would not
   * match NULL with =.
   */
  @Query("SELECT SAZC.user FROM StockAccumulatorZoneClient SAZC WHERE SAZC"
      + ".zone = :zone AND SAZC.client IS NULL AND SAZC.user.status = :userStatus")
  List<User> findUserByZoneAndClientNullAndUserStatus(@Param("zone") Zone zone,
      @Param("userStatus") OperationalStatus userStatus);

  /**
   * Single result: null if no link exists, and an error if several rows share the zone and client.
   */
  StockAccumulatorZoneClient findByZoneAndClient(Zone zone, Client client);

  @Query(value = "SELECT * FROM stockaccumulator_zone_client SAZC WHERE SAZC.user_id = ?1",
      nativeQuery = true)
  List<StockAccumulatorZoneClient> findByUserId(Long id);

  /**
   * Native query returning raw zone_id values as BigInteger, one per matching link row, so a zone
   * can repeat. Users are chosen by the partner's rows in stockaccumulator.
   */
  @Query(value =
      "SELECT zone_id FROM stockaccumulator_zone_client SAZC WHERE SAZC.user_id "
          + "IN (SELECT user_id FROM stockaccumulator SA WHERE accumulation_partner_id = ?1)",
      nativeQuery = true)
  List<BigInteger> findZonesByBpId(Long id);
}
