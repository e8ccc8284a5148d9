/*
 * Stores the optional delivery extras chosen for a consignment or pickup in value_added_services.
 * These are mall delivery, a special delivery time window and Sunday or holiday delivery, plus a
 * link to a payment detail record and an active flag. The class only holds values through getters
 * and setters; no rule here ties the window to the special-time flag or checks the ids.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "value_added_services")
public class ValueAddedServices extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	/**
	 * Both consignmentId and pickupId are plain columns. Either may be null, and the entity does
	 * not require one of them to be set.
	 */
	@Column(name = "consignment_id")
	private Long consignmentId;

	@Column(name = "cnote")
	private String cnote;

	@Column(name = "pickup_id")
	private Long pickupId;

	@Column(name = "payment_detail_master_id")
	private Long paymentDetailMasterId;

	/**
	 * Boolean wrappers let null stand apart from false. Callers that unbox these values, for
	 * example in an if condition, get a NullPointerException when the column is null.
	 */
	@Column(name = "mall_delivery")
	private Boolean mallDelivery;

	@Column(name = "special_delivery_time")
	private Boolean specialDeliveryTime;

	/**
	 * The delivery window is held as two millisecond values. Nothing here checks that the from
	 * value is at most the to value, or that they are set only when specialDeliveryTime is true.
	 */
	@Column(name = "delivery_from_time_millis")
	private Long deliveryFromTimeMillis;

	@Column(name = "delivery_to_time_millis")
	private Long deliveryToTimeMillis;

	@Column(name = "sunday_holiday_delivery")
	private Boolean sundayHolidayDelivery;

	/**
	 * Plain flag stored with the row. No code in this class filters on it, so inactive rows are
	 * still returned unless queries exclude them.
	 */
	@Column(name = "active")
	private Boolean active;

	public Long getId() {
		return id;
	}

	public Long getConsignmentId() {
		return consignmentId;
	}

	public String getCnote() {
		return cnote;
	}

	public Long getPickupId() {
		return pickupId;
	}

	public Long getPaymentDetailMasterId() {
		return paymentDetailMasterId;
	}

	public Boolean getMallDelivery() {
		return mallDelivery;
	}

	public Boolean getSpecialDeliveryTime() {
		return specialDeliveryTime;
	}

	public Long getDeliveryFromTimeMillis() {
		return deliveryFromTimeMillis;
	}

	public Long getDeliveryToTimeMillis() {
		return deliveryToTimeMillis;
	}

	public Boolean getSundayHolidayDelivery() {
		return sundayHolidayDelivery;
	}

	public Boolean getActive() {
		return active;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setConsignmentId(Long consignmentId) {
		this.consignmentId = consignmentId;
	}

	public void setCnote(String cnote) {
		this.cnote = cnote;
	}

	public void setPickupId(Long pickupId) {
		this.pickupId = pickupId;
	}

	public void setPaymentDetailMasterId(Long paymentDetailMasterId) {
		this.paymentDetailMasterId = paymentDetailMasterId;
	}

	public void setMallDelivery(Boolean mallDelivery) {
		this.mallDelivery = mallDelivery;
	}

	public void setSpecialDeliveryTime(Boolean specialDeliveryTime) {
		this.specialDeliveryTime = specialDeliveryTime;
	}

	public void setDeliveryFromTimeMillis(Long deliveryFromTimeMillis) {
		this.deliveryFromTimeMillis = deliveryFromTimeMillis;
	}

	public void setDeliveryToTimeMillis(Long deliveryToTimeMillis) {
		this.deliveryToTimeMillis = deliveryToTimeMillis;
	}

	public void setSundayHolidayDelivery(Boolean sundayHolidayDelivery) {
		this.sundayHolidayDelivery = sundayHolidayDelivery;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
