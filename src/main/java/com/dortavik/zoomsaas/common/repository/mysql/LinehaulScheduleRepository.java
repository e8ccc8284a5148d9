/*
 * Reads linehaul schedules by active flag, by route list, or by a numeric dispatch-time window.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.LinehaulSchedule;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface LinehaulScheduleRepository extends CrudRepository<LinehaulSchedule, Long> {

    List<LinehaulSchedule> findByIsActive(int isActive);

    /**
     * The native SQL window is half-open, with the start inclusive and the end exclusive. With 100
     * and 200, a dispatch_time of 100 matches and 200 does not. Only active rows with a null
     * prime_schedule_id are returned.
     */
    @Query(nativeQuery = true, value="SELECT * from linehaul_schedule where dispatch_time >= ?1 and dispatch_time < ?2 and is_active =1 and prime_schedule_id is null")
    List<LinehaulSchedule> findByDispatchTimeGreaterThanAndDispatchTimeLessThanAndPrimeScheduleNullAndIsActiveTrue(Long dispatchTimeStart, Long dispatchTimeEnd);

    List<LinehaulSchedule> findByRouteIdInAndIsActive(List<Long> routeIds, int isActive);
}
