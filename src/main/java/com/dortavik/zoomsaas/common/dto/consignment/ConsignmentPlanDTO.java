/*
 * Describes a consignment's plan: its cnote, category, pc, branch, source and destination pc,
 * present location, client priority and client code, an Integer delay with delay reasons as one
 * string, three Long trip ids for source feeder, linehaul and destination feeder, and a Long
 * cutOffTime. Fields are package-private, so classes in this package can assign them directly and
 * bypass the setters; outside it only the accessors work. All values are nullable wrappers, none
 * is validated, and toString prints them all.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

public class ConsignmentPlanDTO {
  String cnote;
  String category;
  /**
   * pc, sourcePc and destinationPc are three independent strings; nothing checks that pc matches
   * either end.
   */
  String pc;
  String branch;
  String sourcePc;
  String destinationPc;
  String presentLocation;
  String clientPriority;
  /**
   * delay is a nullable Integer with no unit fixed here; unboxing it to an int while it is null
   * throws a NullPointerException.
   */
  Integer delay;
  String clientCode;
  String delayReasons;
  /**
   * The three trip ids may each be null independently, and the class does not require any one to
   * be set before another.
   */
  Long sourceFeederTripId;
  Long linehaulTripId;
  Long destinationFeederTripId;
  Long cutOffTime;

  public String getCnote() {
    return cnote;
  }

  public String getCategory() {
    return category;
  }

  public String getPc() {
    return pc;
  }

  public String getBranch() {
    return branch;
  }

  public String getSourcePc() {
    return sourcePc;
  }

  public String getDestinationPc() {
    return destinationPc;
  }

  public String getPresentLocation() {
    return presentLocation;
  }

  public String getClientPriority() {
    return clientPriority;
  }

  public Integer getDelay() {
    return delay;
  }

  public String getClientCode() {
    return clientCode;
  }

  public String getDelayReasons() {
    return delayReasons;
  }

  public Long getSourceFeederTripId() {
    return sourceFeederTripId;
  }

  public Long getLinehaulTripId() {
    return linehaulTripId;
  }

  public Long getDestinationFeederTripId() {
    return destinationFeederTripId;
  }

  public Long getCutOffTime() {
    return cutOffTime;
  }

  public void setCnote(final String cnote) {
    this.cnote = cnote;
  }

  public void setCategory(final String category) {
    this.category = category;
  }

  public void setPc(final String pc) {
    this.pc = pc;
  }

  public void setBranch(final String branch) {
    this.branch = branch;
  }

  public void setSourcePc(final String sourcePc) {
    this.sourcePc = sourcePc;
  }

  public void setDestinationPc(final String destinationPc) {
    this.destinationPc = destinationPc;
  }

  public void setPresentLocation(final String presentLocation) {
    this.presentLocation = presentLocation;
  }

  public void setClientPriority(final String clientPriority) {
    this.clientPriority = clientPriority;
  }

  public void setDelay(final Integer delay) {
    this.delay = delay;
  }

  public void setClientCode(final String clientCode) {
    this.clientCode = clientCode;
  }

  public void setDelayReasons(final String delayReasons) {
    this.delayReasons = delayReasons;
  }

  public void setSourceFeederTripId(final Long sourceFeederTripId) {
    this.sourceFeederTripId = sourceFeederTripId;
  }

  public void setLinehaulTripId(final Long linehaulTripId) {
    this.linehaulTripId = linehaulTripId;
  }

  public void setDestinationFeederTripId(final Long destinationFeederTripId) {
    this.destinationFeederTripId = destinationFeederTripId;
  }

  public void setCutOffTime(final Long cutOffTime) {
    this.cutOffTime = cutOffTime;
  }

  /**
   * Calls every getter in declaration order, so a new field must also be added here to appear in
   * the output.
   */
  @Override
  public String toString() {
    return "ConsignmentPlanDTO(cnote=" + this.getCnote() + ", category=" + this.getCategory() +
        ", pc=" + this.getPc() + ", branch=" + this.getBranch() + ", sourcePc=" + this
        .getSourcePc() +
        ", destinationPc=" + this.getDestinationPc() + ", presentLocation=" + this
        .getPresentLocation()
        +
        ", clientPriority=" + this.getClientPriority() + ", delay=" + this.getDelay() +
        ", clientCode="
        + this.getClientCode() + ", delayReasons=" + this.getDelayReasons() +
        ", sourceFeederTripId=" +
        this.getSourceFeederTripId() + ", linehaulTripId=" + this.getLinehaulTripId() +
        ", destinationFeederTripId=" + this.getDestinationFeederTripId() + ", cutOffTime=" +
        this
            .getCutOffTime() + ")";
  }
}
