/*
 * Maps the link between a stock accumulator and a zone to a row of stockaccumulator_zone, with
 * flags saying whether pickup and drop are supported for that pair. Both ends are many-to-one
 * associations, so one accumulator can appear with many zones and one zone with many accumulators.
 * Each association carries a declaration of the tenantfilter condition on tenant_id.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.Filter;

@Entity
@Table(name = "stockaccumulator_zone")
public class StockAccumulatorZone extends AbstractEntity implements Serializable {
	
	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	private Long id;

	/**
	 * Joined through stockaccumulator_id. No fetch type is given, so the JPA default for
	 * many-to-one applies, which is eager.
	 */
	@ManyToOne
	@Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
	@JoinColumn(name="stockaccumulator_id")
	private StockAccumulator stockAccumulator;
	
	/**
	 * Boolean wrappers, so a row can hold null as well as true or false, and callers must handle
	 * null before unboxing.
	 */
	@Column(name = "pickup_suppport")
	private Boolean pickupSuppport;
	
	@Column(name = "drop_suppport")
	private Boolean dropSuppport;

	/**
	 * Joined through zone_id, with the same tenantfilter declaration as the accumulator
	 * association.
	 */
	@ManyToOne
	@Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
	@JoinColumn(name="zone_id")
	private Zone zone;

	public Long getId() {
		return id;
	}

	public StockAccumulator getStockAccumulator() {
		return stockAccumulator;
	}

	public Boolean getPickupSuppport() {
		return pickupSuppport;
	}

	public Boolean getDropSuppport() {
		return dropSuppport;
	}

	public Zone getZone() {
		return zone;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setStockAccumulator(StockAccumulator stockAccumulator) {
		this.stockAccumulator = stockAccumulator;
	}

	public void setPickupSuppport(Boolean pickupSuppport) {
		this.pickupSuppport = pickupSuppport;
	}

	public void setDropSuppport(Boolean dropSuppport) {
		this.dropSuppport = dropSuppport;
	}

	public void setZone(Zone zone) {
		this.zone = zone;
	}

	/**
	 * Static access to the serialization id, which is 1L for this class.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
}
