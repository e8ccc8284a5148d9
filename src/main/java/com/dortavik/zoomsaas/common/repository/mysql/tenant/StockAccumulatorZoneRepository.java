/*
 * Resolves which stock accumulators serve given zones through the StockAccumulatorZone link
 * entity. Every JPQL query here projects the linked StockAccumulator and drops accumulators with
 * no userId.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.model.tenant.Zone;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface StockAccumulatorZoneRepository
    extends CrudRepository<StockAccumulatorZone, Long> {
  List<StockAccumulatorZone> findByZone(Zone zone);
  /**
   * This returns one link or null for the accumulator.
   */
  StockAccumulatorZone findByStockAccumulator(StockAccumulator stockAccumulator);

  /**
   * An accumulator linked to several of the given zones is returned once per link, because the
   * query uses no DISTINCT.
   */
  @Query(
    value =
        "SELECT SAZ.stockAccumulator FROM"
            + " StockAccumulatorZone SAZ WHERE SAZ.zone IN :zones and"
            + " SAZ.stockAccumulator.userId is not null"
  )
  List<StockAccumulator> findSAByZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * This narrows the previous query to rows whose role is STOCK_ACCUMULATOR_ADMIN.
   */
  @Query(
    value =
        "SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE SAZ.zone IN :zones "
            + "AND SAZ.stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_ADMIN' "
            + " and SAZ.stockAccumulator.userId is not null"
  )
  List<StockAccumulator> findSAAdminByZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * The query returns admins linked to the zones directly, plus admins of any partner that has a
   * STOCK_ACCUMULATOR_USER in those zones. For example, if partner P has user U in zone Z and
   * admin A only in zone Y, passing [Z] returns A.
   */
  @Query(
    value =
        "SELECT SAZ.stockAccumulator FROM StockAccumulatorZone SAZ WHERE "
            + "((SAZ.zone IN :zones) OR "
            + "(SAZ.stockAccumulator.accumulationPartnerId IN"
            + " (SELECT SAZ1.stockAccumulator.accumulationPartnerId FROM "
            + "StockAccumulatorZone SAZ1 WHERE "
						+ "SAZ1.zone IN :zones AND SAZ1.stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_USER'))) "
						+ "AND SAZ.stockAccumulator.stockAccumulatorRole = 'STOCK_ACCUMULATOR_ADMIN' "
						+ "AND SAZ.stockAccumulator.userId IS NOT NULL "
  )
  List<StockAccumulator> findSAAdminByServiceZoneIn(@Param("zones") Iterable<Zone> zones);

  /**
   * The zone filter is restricted to accumulators of one business partner, which is compared by
   * entity.
   */
  @Query(
    value =
        "SELECT SAZ.stockAccumulator FROM"
            + " StockAccumulatorZone SAZ WHERE SAZ.zone IN :zones AND"
            + " SAZ.stockAccumulator.accumulationPartnerId = :bp "
            + " and SAZ.stockAccumulator.userId is not null"
  )
  List<StockAccumulator> findSAByZoneInAndBPId(
      @Param("zones") Iterable<Zone> zones, @Param("bp") BusinessPartner bp);
}
