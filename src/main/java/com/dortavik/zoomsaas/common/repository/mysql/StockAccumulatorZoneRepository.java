/*
 * Resolves StockAccumulator entities through their StockAccumulatorZone assignments, filtered by
 * zone set, role and business partner. Each query returning accumulators requires a linked user.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.BusinessPartner;
import com.dortavik.zoomsaas.common.model.StockAccumulator;
import com.dortavik.zoomsaas.common.model.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.model.Zone;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface StockAccumulatorZoneRepository
    extends CrudRepository<StockAccumulatorZone, Long> {
  List<StockAccumulatorZone> findByZone(Zone zone);

  /**
   * Single result: null if the accumulator has no zone row, and an error if it has several.
   */
  StockAccumulatorZone findByStockAccumulator(StockAccumulator stockAccumulator);

  /**
   * Returns every accumulator assigned to any of the zones, of any role, with a user; an
   * accumulator in two of the zones appears twice.
   */
  @Query("SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE SAZ.zone IN :zones and SAZ.stockAccumulator.user is not null")
  List<StockAccumulator> findSAByZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * Same as above but keeps only the STOCK_ACCUMULATOR_ADMIN role.
   */
  @Query(
      "SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE SAZ.zone IN "
          + ":zones AND SAZ.stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_ADMIN'  and SAZ.stockAccumulator.user is not null")
  List<StockAccumulator> findSAAdminByZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * Returns admins who either sit in the zones themselves or belong to a business partner that has
   * a STOCK_ACCUMULATOR_USER in those zones. For example, if partner P has a user in zone Z and
   * its admin in zone Y, asking for Z still returns P's admin.
   */
  @Query(
      "SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE ((SAZ.zone IN :zones) "
          + "OR (SAZ.stockAccumulator.accumulationPartnerId IN (SELECT "
          + "SAZ1.stockAccumulator.accumulationPartnerId FROM StockAccumulatorZone SAZ1 WHERE "
          + "SAZ1.zone IN :zones AND SAZ1.stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_USER'))) AND SAZ"
          + ".stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_ADMIN' AND SAZ.stockAccumulator.user IS NOT NULL ")
  List<StockAccumulator> findSAAdminByServiceZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * Limits the zone match to accumulators of one business partner, passed as the entity.
   */
  @Query(
      "SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE SAZ.zone IN :zones "
          + "AND SAZ.stockAccumulator.accumulationPartnerId = :bp  and SAZ.stockAccumulator.user is not null")
  List<StockAccumulator> findSAByZoneInAndBPId(
      @Param("zones") Iterable<Zone> zones, @Param("bp") BusinessPartner bp);
}
