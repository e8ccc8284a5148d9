/*
 * JPA entity for the bp_trip table describing one trip with its vehicle, seal, driver, transfer
 * mode, status, scheduled and actual times, start and end readings, and from and to locations. The
 * business partner and the stock accumulator are each mapped twice on one column: a writable id
 * plus a read-only many-to-one object. The consignments on the trip load eagerly through their
 * bp_trip_id column. To change any of these links, callers set the id fields or update the
 * consignment rows, not the objects or the list.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.BPTripStatus;
import com.dortavik.zoomsaas.common.enums.ModeOfTransfer;
import com.dortavik.zoomsaas.common.model.tenant.BusinessPartner;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Column;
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
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Fetch;
import org.hibernate.annotations.FetchMode;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "bp_trip")
public class BPTrip extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "vehicle_number")
  private String vehicleNumber;

  @Column(name = "vehicle_type")
  private String vehicleType;

  @Column(name = "seal_number")
  private String sealNumber;

  /**
   * Saved as the constant name, as is status below; renaming a ModeOfTransfer or BPTripStatus
   * constant breaks rows already stored.
   */
  @Column(name = "mode_of_transfer")
  @Enumerated(EnumType.STRING)
  private ModeOfTransfer modeOfTransfer;

  @Column(name = "feeder_vendor_id")
  private Long feederVendorId;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "scheduled_dispatch_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime scheduledDispatchTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "dispatch_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime dispatchTime;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "arrival_time")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  private DateTime arrivalTime;

  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private BPTripStatus status;

  @Column(name = "instructions")
  private String instructions;

  /**
   * Primitive double, as is endReading, so neither can be null: a new trip reads 0.0 until set,
   * and loading a row whose column is null fails.
   */
  @Column(name = "start_reading")
  private double startReading;

  @Column(name = "end_reading")
  private double endReading;

  @Column(name = "driver_name")
  private String driverName;

  /**
   * Owns the business_partner_id column; the object below shares it read-only, so a new partner
   * must be set here to be saved.
   */
  @Column(name = "business_partner_id")
  private Long businessPartnerId;

  /**
   * Read-only view of the same column: setBusinessPartner changes only the in-memory object and is
   * never written, so the object may disagree with businessPartnerId until the entity is reloaded.
   */
  @ManyToOne
  @JoinColumn(name = "business_partner_id", insertable = false, updatable = false)
  private BusinessPartner businessPartner;

  /**
   * Same pairing as the business partner: this id is written, and the stockAccumulator object
   * below is only read.
   */
  @Column(name = "stock_accumulator_id")
  private Long stockAccumulatorId;

  @ManyToOne
  @JoinColumn(name = "stock_accumulator_id", insertable = false, updatable = false)
  private StockAccumulator stockAccumulator;

  @Column(name = "from_location_id")
  private Long fromLocationId;

  @Column(name = "to_location_id")
  private Long toLocationId;

  /**
   * Loaded with every trip. With SUBSELECT, loading many trips fetches all their consignments in
   * one second query built from the first query, instead of one query per trip. The join column
   * lives on the consignment table and is not written from here, so adding to or removing from
   * this list does not change which trip a consignment belongs to.
   */
  @OneToMany(fetch = FetchType.EAGER)
  @JoinColumn(name = "bp_trip_id", insertable = false, updatable = false)
  @Fetch(FetchMode.SUBSELECT)
  private List<Consignment> consignments;

  public Long getId() {
    return id;
  }

  public String getVehicleNumber() {
    return vehicleNumber;
  }

  public String getVehicleType() {
    return vehicleType;
  }

  public String getSealNumber() {
    return sealNumber;
  }

  public ModeOfTransfer getModeOfTransfer() {
    return modeOfTransfer;
  }

  public Long getFeederVendorId() {
    return feederVendorId;
  }

  public DateTime getScheduledDispatchTime() {
    return scheduledDispatchTime;
  }

  public DateTime getDispatchTime() {
    return dispatchTime;
  }

  public DateTime getArrivalTime() {
    return arrivalTime;
  }

  public BPTripStatus getStatus() {
    return status;
  }

  public String getInstructions() {
    return instructions;
  }

  public double getStartReading() {
    return startReading;
  }

  public double getEndReading() {
    return endReading;
  }

  public String getDriverName() {
    return driverName;
  }

  public Long getBusinessPartnerId() {
    return businessPartnerId;
  }

  public BusinessPartner getBusinessPartner() {
    return businessPartner;
  }

  public Long getStockAccumulatorId() {
    return stockAccumulatorId;
  }

  public StockAccumulator getStockAccumulator() {
    return stockAccumulator;
  }

  public Long getFromLocationId() {
    return fromLocationId;
  }

  public Long getToLocationId() {
    return toLocationId;
  }

  public List<Consignment> getConsignments() {
    return consignments;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setVehicleNumber(String vehicleNumber) {
    this.vehicleNumber = vehicleNumber;
  }

  public void setVehicleType(String vehicleType) {
    this.vehicleType = vehicleType;
  }

  public void setSealNumber(String sealNumber) {
    this.sealNumber = sealNumber;
  }

  public void setModeOfTransfer(ModeOfTransfer modeOfTransfer) {
    this.modeOfTransfer = modeOfTransfer;
  }

  public void setFeederVendorId(Long feederVendorId) {
    this.feederVendorId = feederVendorId;
  }

  public void setScheduledDispatchTime(DateTime scheduledDispatchTime) {
    this.scheduledDispatchTime = scheduledDispatchTime;
  }

  public void setDispatchTime(DateTime dispatchTime) {
    this.dispatchTime = dispatchTime;
  }

  public void setArrivalTime(DateTime arrivalTime) {
    this.arrivalTime = arrivalTime;
  }

  public void setStatus(BPTripStatus status) {
    this.status = status;
  }

  public void setInstructions(String instructions) {
    this.instructions = instructions;
  }

  public void setStartReading(double startReading) {
    this.startReading = startReading;
  }

  public void setEndReading(double endReading) {
    this.endReading = endReading;
  }

  public void setDriverName(String driverName) {
    this.driverName = driverName;
  }

  public void setBusinessPartnerId(Long businessPartnerId) {
    this.businessPartnerId = businessPartnerId;
  }

  public void setBusinessPartner(BusinessPartner businessPartner) {
    this.businessPartner = businessPartner;
  }

  public void setStockAccumulatorId(Long stockAccumulatorId) {
    this.stockAccumulatorId = stockAccumulatorId;
  }

  public void setStockAccumulator(StockAccumulator stockAccumulator) {
    this.stockAccumulator = stockAccumulator;
  }

  public void setFromLocationId(Long fromLocationId) {
    this.fromLocationId = fromLocationId;
  }

  public void setToLocationId(Long toLocationId) {
    this.toLocationId = toLocationId;
  }

  /**
   * Replaces only the in-memory list; because the mapping is read-only, no consignment's
   * bp_trip_id is changed on save.
   */
  public void setConsignments(List<Consignment> consignments) {
    this.consignments = consignments;
  }

  @Override
  public String toString() {
    return "BPTrip(id=" + getId() + ", vehicleNumber=" + getVehicleNumber() + ", vehicleType=" + getVehicleType()
        + ", sealNumber=" + getSealNumber() + ", modeOfTransfer=" + getModeOfTransfer() + ", feederVendorId="
        + getFeederVendorId() + ", scheduledDispatchTime=" + getScheduledDispatchTime() + ", dispatchTime="
        + getDispatchTime() + ", arrivalTime=" + getArrivalTime() + ", status=" + getStatus()
        + ", instructions=" + getInstructions() + ", startReading=" + getStartReading() + ", endReading="
        + getEndReading() + ", driverName=" + getDriverName() + ", businessPartnerId=" + getBusinessPartnerId()
        + ", businessPartner=" + getBusinessPartner() + ", stockAccumulatorId=" + getStockAccumulatorId()
        + ", stockAccumulator=" + getStockAccumulator() + ", fromLocationId=" + getFromLocationId()
        + ", toLocationId=" + getToLocationId() + ", consignments=" + getConsignments() + ")";
  }
}
