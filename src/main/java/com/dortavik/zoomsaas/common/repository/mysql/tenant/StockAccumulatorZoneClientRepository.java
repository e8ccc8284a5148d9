/*
 * Maps stock accumulator users to zone and client pairs, with lookups by zone and client, by user,
 * and by partner.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZoneClient;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.math.BigInteger;
import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface StockAccumulatorZoneClientRepository
    extends CrudRepository<StockAccumulatorZoneClient, Long> {
  /**
   * This returns a single row or null for the zone and client pair.
   */
  StockAccumulatorZoneClient findByZoneAndClient(Zone zone, Client client);

  @Query(
    nativeQuery = true,
    value = "SELECT * FROM stockaccumulator_zone_client SAZC WHERE SAZC.user_id = ?1"
  )
  List<StockAccumulatorZoneClient> findByUserId(Long userId);

  /**
   * The subquery collects every user_id under the partner id bound to ?1, then returns their
   * zone_id values as BigInteger. There is no DISTINCT, so a zone shared by two users appears
   * twice.
   */
  @Query(
    nativeQuery = true,
    value =
        "SELECT zone_id FROM stockaccumulator_zone_client SAZC WHERE"
            + " SAZC.user_id IN (SELECT user_id FROM stockaccumulator SA WHERE"
            + " accumulation_partner_id = ?1)"
  )
  List<BigInteger> findZonesByBpId(Long userId);
}
