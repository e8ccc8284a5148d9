/*
 * Looks up Reason rows either by their reason and sub-reason pair, by snooze category, or by one
 * of several Boolean alert and hold flags. Each flag method returns every row whose column equals
 * the given value, so passing false lists the rows without that flag.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.SnoozeCategory;
import com.dortavik.zoomsaas.common.model.Reason;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ReasonRepository extends CrudRepository<Reason, Long> {

	/**
	 * A derived single-result query: it returns null when no row matches and fails when more than
	 * one row shares the pair.
	 */
	Reason findByReasonAndSubReason(String reason, String subReason);

	List<Reason> findBySnoozeCategory(SnoozeCategory snoozeCategory);

	List<Reason> findByVehicleDispatchAlerts(Boolean vehicleDispatchAlerts);

	List<Reason> findByCnDispatchAlerts(Boolean cnDispatchAlerts);

	List<Reason> findByCnDeliveryAlerts(Boolean cnDeliveryAlerts);

	List<Reason> findByCnOtherAlerts(Boolean cnOtherAlerts);

	List<Reason> findByDispatchHold(Boolean dispatchHold);

	List<Reason> findByTripRecommendation(Boolean tripRecommendation);

	List<Reason> findByDeliveryHold(Boolean deliveryHold);

	List<Reason> findByDeliveryFailure(Boolean deliveryFailure);

	/**
	 * The Or joins the two conditions, so a row matches when either flag equals its argument.
	 */
	List<Reason> findByPickupUnassignedOrPickupDelayed(Boolean pickupUnassigned, Boolean pickupDelayed);

	List<Reason> findByPickupUnassigned(Boolean pickupUnassigned);

	List<Reason> findByPickupDelayed(Boolean pickupDelayed);

}
