/*
 * Mutable bean holding one consignment's booking, party, weight, barcode, payment and
 * delivery-result fields. Values go in through setters and come back through getters with no
 * validation or defaulting, except that the two barcode sets start empty. Most fields are boxed
 * types, so each reads as null until set, and callers must null-check before unboxing. The barcode
 * getters hand back the stored sets themselves, so adding to a returned set changes this object
 * directly. toString prints only a subset of the fields.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import com.dortavik.zoomsaas.common.dto.TrackerDTO;
import com.dortavik.zoomsaas.common.dto.ZoomUploadDTO;
import com.dortavik.zoomsaas.common.dto.consignment.InvoiceDTO;
import com.dortavik.zoomsaas.common.dto.consignment.PaymentDetailsDTO;
import com.dortavik.zoomsaas.common.dto.consignment.VolumeDTO;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DFConsignmentDTO {

  private Long id;
  private String cnote;
  private ConsignmentStatus status;
  private String clientCode;

  private String fromPinCode;
  private String toPinCode;

  /**
   * Boxed Integer, so a box count of zero and a count that was never set stay distinguishable as 0
   * versus null.
   */
  private Integer totalBoxes;
  /**
   * chargedWeight and weight are separate values; this class derives neither from the other nor
   * from volume.
   */
  private Double chargedWeight;
  private Double weight;
  private Double volume;
  private Double value;

  /**
   * Times are held as raw Long values; this class neither converts nor checks them, and each is
   * null until set.
   */
  private Long bookingDateTime;
  private Long promisedDeliveryDateTime;
  private Long appointmentTime;

  private String consignorName;
  private String consignorAddress;
  private String consignorPhone;
  private Long consigneeId;
  private String consigneeName;
  private String consigneeAddress;
  private String consigneePhone;

  private String packing;
  private CnoteType cnoteType;
  private String contents;

  /**
   * Starts as an empty HashSet so callers can add barcodes without a null check; adding the same
   * barcode twice leaves one entry.
   */
  private Set<String> allBarcodes = new HashSet<>();

  /**
   * Kept apart from allBarcodes; nothing in this class keeps it a subset of allBarcodes.
   */
  private Set<String> scannedBarcodes = new HashSet<>();

  /**
   * Unlike the barcode sets it has no initializer, so it is null until
   * setBarcodeToNewConsignmentId is called.
   */
  private Map<String, Long> barcodeToNewConsignmentId;

  private List<InvoiceDTO> invoices;
  private List<VolumeDTO> volumeDetails;

  /**
   * Set independently of totalBoxes; no code here keeps the two counts in step.
   */
  private Integer originalNoOfBoxes;

  private PaymentDetailsDTO paymentDetailsDTO;

  private String clientName;

  private TrackerDTO trackerDTO;

  /**
   * Boxed Boolean, so it has three states, true, false or null when never set; unboxing a null
   * value throws NullPointerException.
   */
  private Boolean isFragile;
  private ServiceType serviceType;

  private Long arrivalScheduledTime;
  private Long deliveryDateTime;
  private Boolean podUploaded;
  private ZoomUploadDTO pod;
  /**
   * The amount is held as a String, so this class does no numeric parsing or formatting of it.
   */
  private String amountCollected;
  private String proofOfPayment;
  /**
   * isSuccess and responseMessage are written only through their setters; nothing here ties a
   * message to a success or failure value.
   */
  private Boolean isSuccess;
  private String responseMessage;

  /**
   * Builds a one-line summary of a subset of fields; value, booking and promised times, consignor
   * details, packing, contents, the barcode sets and map, clientName, trackerDTO, isFragile,
   * serviceType and some others are left out. String fields are wrapped in single quotes and null
   * prints as null through concatenation, so a null cnote gives cnote='null'. Nested objects such
   * as invoices and pod appear through their own toString.
   */
  @Override
  public String toString() {
    return "DFConsignmentDTO{" +
        "id=" + id +
        ", cnote='" + cnote + '\'' +
        ", status=" + status +
        ", clientCode='" + clientCode + '\'' +
        ", fromPinCode='" + fromPinCode + '\'' +
        ", toPinCode='" + toPinCode + '\'' +
        ", totalBoxes=" + totalBoxes +
        ", weight=" + weight +
        ", chargedWeight=" + chargedWeight +
        ", volume=" + volume +
        ", appointmentTime=" + appointmentTime +
        ", consigneeId=" + consigneeId +
        ", consigneeName='" + consigneeName + '\'' +
        ", consigneeAddress='" + consigneeAddress + '\'' +
        ", consigneePhone='" + consigneePhone + '\'' +
        ", cnoteType=" + cnoteType +
        ", invoices=" + invoices +
        ", volumeDetails=" + volumeDetails +
        ", paymentDetailsDTO=" + paymentDetailsDTO +
        ", podUploaded=" + podUploaded +
        ", pod=" + pod +
        ", amountCollected='" + amountCollected + '\'' +
        ", proofOfPayment='" + proofOfPayment + '\'' +
        ", isSuccess=" + isSuccess +
        ", responseMessage='" + responseMessage + '\'' +
        '}';
  }

  public Long getId() {
    return this.id;
  }

  public String getCnote() {
    return this.cnote;
  }

  public ConsignmentStatus getStatus() {
    return this.status;
  }

  public String getClientCode() {
    return this.clientCode;
  }

  public String getFromPinCode() {
    return this.fromPinCode;
  }

  public String getToPinCode() {
    return this.toPinCode;
  }

  public Integer getTotalBoxes() {
    return this.totalBoxes;
  }

  public Double getChargedWeight() {
    return this.chargedWeight;
  }

  public Double getWeight() {
    return this.weight;
  }

  public Double getVolume() {
    return this.volume;
  }

  public Double getValue() {
    return this.value;
  }

  public Long getBookingDateTime() {
    return this.bookingDateTime;
  }

  public Long getPromisedDeliveryDateTime() {
    return this.promisedDeliveryDateTime;
  }

  public Long getAppointmentTime() {
    return this.appointmentTime;
  }

  public String getConsignorName() {
    return this.consignorName;
  }

  public String getConsignorAddress() {
    return this.consignorAddress;
  }

  public String getConsignorPhone() {
    return this.consignorPhone;
  }

  public Long getConsigneeId() {
    return this.consigneeId;
  }

  public String getConsigneeName() {
    return this.consigneeName;
  }

  public String getConsigneeAddress() {
    return this.consigneeAddress;
  }

  public String getConsigneePhone() {
    return this.consigneePhone;
  }

  public String getPacking() {
    return this.packing;
  }

  public CnoteType getCnoteType() {
    return this.cnoteType;
  }

  public String getContents() {
    return this.contents;
  }

  /**
   * Returns the stored set, not a copy, so changes made through the returned set show up in this
   * object.
   */
  public Set<String> getAllBarcodes() {
    return this.allBarcodes;
  }

  public Set<String> getScannedBarcodes() {
    return this.scannedBarcodes;
  }

  /**
   * Can return null, since the map has no default value.
   */
  public Map<String, Long> getBarcodeToNewConsignmentId() {
    return this.barcodeToNewConsignmentId;
  }

  public List<InvoiceDTO> getInvoices() {
    return this.invoices;
  }

  public List<VolumeDTO> getVolumeDetails() {
    return this.volumeDetails;
  }

  public Integer getOriginalNoOfBoxes() {
    return this.originalNoOfBoxes;
  }

  public PaymentDetailsDTO getPaymentDetailsDTO() {
    return this.paymentDetailsDTO;
  }

  public String getClientName() {
    return this.clientName;
  }

  public TrackerDTO getTrackerDTO() {
    return this.trackerDTO;
  }

  public Boolean getIsFragile() {
    return this.isFragile;
  }

  public ServiceType getServiceType() {
    return this.serviceType;
  }

  public Long getArrivalScheduledTime() {
    return this.arrivalScheduledTime;
  }

  public Long getDeliveryDateTime() {
    return this.deliveryDateTime;
  }

  /**
   * Boxed like isFragile, so null here means never set rather than false.
   */
  public Boolean getPodUploaded() {
    return this.podUploaded;
  }

  public ZoomUploadDTO getPod() {
    return this.pod;
  }

  public String getAmountCollected() {
    return this.amountCollected;
  }

  public String getProofOfPayment() {
    return this.proofOfPayment;
  }

  public Boolean getIsSuccess() {
    return this.isSuccess;
  }

  public String getResponseMessage() {
    return this.responseMessage;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setCnote(String cnote) {
    this.cnote = cnote;
  }

  public void setStatus(ConsignmentStatus status) {
    this.status = status;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setFromPinCode(String fromPinCode) {
    this.fromPinCode = fromPinCode;
  }

  public void setToPinCode(String toPinCode) {
    this.toPinCode = toPinCode;
  }

  public void setTotalBoxes(Integer totalBoxes) {
    this.totalBoxes = totalBoxes;
  }

  public void setChargedWeight(Double chargedWeight) {
    this.chargedWeight = chargedWeight;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public void setVolume(Double volume) {
    this.volume = volume;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public void setBookingDateTime(Long bookingDateTime) {
    this.bookingDateTime = bookingDateTime;
  }

  public void setPromisedDeliveryDateTime(Long promisedDeliveryDateTime) {
    this.promisedDeliveryDateTime = promisedDeliveryDateTime;
  }

  public void setAppointmentTime(Long appointmentTime) {
    this.appointmentTime = appointmentTime;
  }

  public void setConsignorName(String consignorName) {
    this.consignorName = consignorName;
  }

  public void setConsignorAddress(String consignorAddress) {
    this.consignorAddress = consignorAddress;
  }

  public void setConsignorPhone(String consignorPhone) {
    this.consignorPhone = consignorPhone;
  }

  public void setConsigneeId(Long consigneeId) {
    this.consigneeId = consigneeId;
  }

  public void setConsigneeName(String consigneeName) {
    this.consigneeName = consigneeName;
  }

  public void setConsigneeAddress(String consigneeAddress) {
    this.consigneeAddress = consigneeAddress;
  }

  public void setConsigneePhone(String consigneePhone) {
    this.consigneePhone = consigneePhone;
  }

  public void setPacking(String packing) {
    this.packing = packing;
  }

  public void setCnoteType(CnoteType cnoteType) {
    this.cnoteType = cnoteType;
  }

  public void setContents(String contents) {
    this.contents = contents;
  }

  /**
   * Replaces the set outright; passing null drops the empty default, and getAllBarcodes then
   * returns null.
   */
  public void setAllBarcodes(Set<String> allBarcodes) {
    this.allBarcodes = allBarcodes;
  }

  /**
   * Replaces the whole set; as with setAllBarcodes, null here makes getScannedBarcodes return
   * null.
   */
  public void setScannedBarcodes(Set<String> scannedBarcodes) {
    this.scannedBarcodes = scannedBarcodes;
  }

  public void setBarcodeToNewConsignmentId(Map<String, Long> barcodeToNewConsignmentId) {
    this.barcodeToNewConsignmentId = barcodeToNewConsignmentId;
  }

  public void setInvoices(List<InvoiceDTO> invoices) {
    this.invoices = invoices;
  }

  /**
   * Stores the caller's list reference as is, so later changes the caller makes to that list show
   * through getVolumeDetails.
   */
  public void setVolumeDetails(List<VolumeDTO> volumeDetails) {
    this.volumeDetails = volumeDetails;
  }

  public void setOriginalNoOfBoxes(Integer originalNoOfBoxes) {
    this.originalNoOfBoxes = originalNoOfBoxes;
  }

  public void setPaymentDetailsDTO(PaymentDetailsDTO paymentDetailsDTO) {
    this.paymentDetailsDTO = paymentDetailsDTO;
  }

  public void setClientName(String clientName) {
    this.clientName = clientName;
  }

  public void setTrackerDTO(TrackerDTO trackerDTO) {
    this.trackerDTO = trackerDTO;
  }

  public void setIsFragile(Boolean isFragile) {
    this.isFragile = isFragile;
  }

  public void setServiceType(ServiceType serviceType) {
    this.serviceType = serviceType;
  }

  public void setArrivalScheduledTime(Long arrivalScheduledTime) {
    this.arrivalScheduledTime = arrivalScheduledTime;
  }

  public void setDeliveryDateTime(Long deliveryDateTime) {
    this.deliveryDateTime = deliveryDateTime;
  }

  public void setPodUploaded(Boolean podUploaded) {
    this.podUploaded = podUploaded;
  }

  public void setPod(ZoomUploadDTO pod) {
    this.pod = pod;
  }

  public void setAmountCollected(String amountCollected) {
    this.amountCollected = amountCollected;
  }

  public void setProofOfPayment(String proofOfPayment) {
    this.proofOfPayment = proofOfPayment;
  }

  public void setIsSuccess(Boolean isSuccess) {
    this.isSuccess = isSuccess;
  }

  public void setResponseMessage(String responseMessage) {
    this.responseMessage = responseMessage;
  }
}
