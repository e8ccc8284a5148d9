/*
 * Persists a pickup run sheet as one row of pickup_run_sheet. Each row links a business partner,
 * two users and the pickups gathered on the sheet, along with vehicle, dock, vendor and status.
 * The class also declares the named result-set mapping that turns rows of a native SQL query into
 * PickupRunSheetLite objects, so list views can read flat columns without loading this entity and
 * its eager associations. Rows go into a read-write second-level cache region named address.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.PRSVehicleType;
import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.ColumnResult;
import javax.persistence.ConstructorResult;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.SqlResultSetMapping;
import javax.persistence.SqlResultSetMappings;
import javax.persistence.Table;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;

@Entity
@Table(name = "pickup_run_sheet")
@Cache(region = "address", usage = CacheConcurrencyStrategy.READ_WRITE)
@SqlResultSetMappings({
    // A native query using PickupRunSheetLiteMapping must alias its select columns with exactly
    // these names. The values are handed positionally to the 20-argument PickupRunSheetLite
    // constructor, so order and types here must match its parameters, and adding or reordering a
    // column means changing both.
    @SqlResultSetMapping(
        name = "PickupRunSheetLiteMapping",
        classes = @ConstructorResult(
            targetClass = PickupRunSheetLite.class,
            columns = {
                @ColumnResult(name = "id", type = BigInteger.class),
                @ColumnResult(name = "oaUserId", type = BigInteger.class),
                @ColumnResult(name = "cutOffTime", type = BigInteger.class),
                @ColumnResult(name = "userName", type = String.class),
                @ColumnResult(name = "vehicleNumber", type = String.class),
                @ColumnResult(name = "numberOfCN", type = Integer.class),
                @ColumnResult(name = "numberOfBoxes", type = Integer.class),
                @ColumnResult(name = "totalWeight", type = Double.class),
                @ColumnResult(name = "totalVolume", type = Double.class),
                @ColumnResult(name = "dockNo", type = String.class),
                @ColumnResult(name = "bpId", type = BigInteger.class),
                @ColumnResult(name = "bpName", type = String.class),
                @ColumnResult(name = "pickupUserId", type = BigInteger.class),
                @ColumnResult(name = "pickupUserName", type = String.class),
                @ColumnResult(name = "pickupUserRole", type = String.class),
                @ColumnResult(name = "locationId", type = BigInteger.class),
                @ColumnResult(name = "locCode", type = String.class),
                @ColumnResult(name = "vendorName", type = String.class),
                @ColumnResult(name = "vehicleType", type = String.class),
                @ColumnResult(name = "receivingDate", type = String.class)
        })
    )})
public class PickupRunSheet extends AbstractEntity implements Serializable{
	private static final long serialVersionUID = 1L;

	// IDENTITY lets the database assign the key on insert, so id stays null until the entity is
	// persisted and flushed.
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	Long id;

	// The three to-one links load eagerly, so every run sheet read also brings in its business
	// partner and both users. user and oaUser are separate joins to User through user_id and
	// oa_user_id.
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "bp_Id")
	BusinessPartner businessPartner;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "user_id")
	User user;

	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "oa_user_id")
	User oaUser;

	// Only the raw location key is kept, not a mapped relation, so no location entity is loaded
	// with the sheet.
	@Column(name = "location_id")
	Long locationId;

	@Column(name = "vendor_name")
	String vendorName;

	@Column(name = "cash_closure")
	Long cashClosure;

	@Column(name = "vehicle_number")
	String vehicleNumber;

	// The pickups point back through a prs_id column in their own table. SUBSELECT loads the
	// pickups of all sheets fetched by one query in a single extra query instead of one per sheet.
	// The list starts empty so a new sheet can be added to without a null check.
	@OneToMany(fetch = FetchType.EAGER)
	@JoinColumn(name = "prs_id")
	@Fetch(value = FetchMode.SUBSELECT)
	List<Pickup> pickupRequests = new ArrayList<>();

	// Status and vehicle type are stored as enum constant names, so renaming a constant leaves
	// existing rows unreadable unless the stored text is updated too.
	@Column(name = "status")
	@Enumerated(EnumType.STRING)
	PickupRunSheetStatus status;

	@Column(name = "vehicle_type")
	@Enumerated(EnumType.STRING)
	PRSVehicleType vehicleType;

	@Column(name = "dock_number")
	String dockNumber;

	public Long getId() {
		return id;
	}

	public BusinessPartner getBusinessPartner() {
		return businessPartner;
	}

	public User getUser() {
		return user;
	}

	public User getOaUser() {
		return oaUser;
	}

	public Long getLocationId() {
		return locationId;
	}

	public String getVendorName() {
		return vendorName;
	}

	public Long getCashClosure() {
		return cashClosure;
	}

	public String getVehicleNumber() {
		return vehicleNumber;
	}

	// Returns the held list itself, not a copy, so changes made through it change this sheet's
	// collection.
	public List<Pickup> getPickupRequests() {
		return pickupRequests;
	}

	public PickupRunSheetStatus getStatus() {
		return status;
	}

	public PRSVehicleType getVehicleType() {
		return vehicleType;
	}

	public String getDockNumber() {
		return dockNumber;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setBusinessPartner(
			BusinessPartner businessPartner) {
		this.businessPartner = businessPartner;
	}

	public void setUser(User user) {
		this.user = user;
	}

	public void setOaUser(User oaUser) {
		this.oaUser = oaUser;
	}

	public void setLocationId(Long locationId) {
		this.locationId = locationId;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public void setCashClosure(Long cashClosure) {
		this.cashClosure = cashClosure;
	}

	public void setVehicleNumber(String vehicleNumber) {
		this.vehicleNumber = vehicleNumber;
	}

	// Replaces the whole collection reference; passing null makes getPickupRequests return null.
	public void setPickupRequests(
			List<Pickup> pickupRequests) {
		this.pickupRequests = pickupRequests;
	}

	public void setStatus(PickupRunSheetStatus status) {
		this.status = status;
	}

	public void setVehicleType(PRSVehicleType vehicleType) {
		this.vehicleType = vehicleType;
	}

	public void setDockNumber(String dockNumber) {
		this.dockNumber = dockNumber;
	}
}
