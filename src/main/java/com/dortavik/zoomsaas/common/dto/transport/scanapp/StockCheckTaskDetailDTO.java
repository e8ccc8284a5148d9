/*
 * Result of a stock check grouped into four lists of per-cnote entries, partially scanned, fully
 * scanned, unscanned and excess, plus replaced-barcode mappings and auditor ids. Each
 * StockCheckCnotesDTO entry holds a cnote, its scanned and unscanned box barcodes, a damaged count
 * and a service type. Nothing in this class decides which list an entry belongs in; it only stores
 * what callers set.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import com.dortavik.zoomsaas.common.enums.ServiceType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StockCheckTaskDetailDTO {

  /**
   * The four category lists start empty so callers can append without null checks; nothing stops
   * one cnote from appearing in more than one list.
   */
  private List<StockCheckCnotesDTO> partiallyScannedCnotes = new ArrayList<>();

  private List<StockCheckCnotesDTO> fullyScannedCnotes = new ArrayList<>();

  private List<StockCheckCnotesDTO> unScannedCnotes = new ArrayList<>();

  private List<StockCheckCnotesDTO> excessCnotes = new ArrayList<>();

  /**
   * No initializer, so this list stays null until setReplacedBarcodes is called, unlike the lists
   * around it.
   */
  private List<ReplacedBarcodeMappingScanDTO> replacedBarcodes;

  private List<Long> auditors = new ArrayList<>();

  public void setPartiallyScannedCnotes(List<StockCheckCnotesDTO> partiallyScannedCnotes) {
    this.partiallyScannedCnotes = partiallyScannedCnotes;
  }

  public void setFullyScannedCnotes(List<StockCheckCnotesDTO> fullyScannedCnotes) {
    this.fullyScannedCnotes = fullyScannedCnotes;
  }

  public void setUnScannedCnotes(List<StockCheckCnotesDTO> unScannedCnotes) {
    this.unScannedCnotes = unScannedCnotes;
  }

  public void setExcessCnotes(List<StockCheckCnotesDTO> excessCnotes) {
    this.excessCnotes = excessCnotes;
  }

  public void setReplacedBarcodes(List<ReplacedBarcodeMappingScanDTO> replacedBarcodes) {
    this.replacedBarcodes = replacedBarcodes;
  }

  public void setAuditors(List<Long> auditors) {
    this.auditors = auditors;
  }

  public List<StockCheckCnotesDTO> getPartiallyScannedCnotes() {
    return partiallyScannedCnotes;
  }

  public List<StockCheckCnotesDTO> getFullyScannedCnotes() {
    return fullyScannedCnotes;
  }

  public List<StockCheckCnotesDTO> getUnScannedCnotes() {
    return unScannedCnotes;
  }

  public List<StockCheckCnotesDTO> getExcessCnotes() {
    return excessCnotes;
  }

  public List<ReplacedBarcodeMappingScanDTO> getReplacedBarcodes() {
    return replacedBarcodes;
  }

  public List<Long> getAuditors() {
    return auditors;
  }

  /**
   * One cnote's scan state; the same type is used in all four category lists.
   */
  public static class StockCheckCnotesDTO {

    private String cnote;

    /**
     * Box barcodes are Sets, so a repeated barcode is stored once; nothing keeps the scanned and
     * unscanned sets disjoint.
     */
    private Set<String> scannedBoxes = new HashSet<>();

    private Set<String> unscannedBoxes = new HashSet<>();

    /**
     * Starts at 0, not null; it is a separate count and is not derived from the box sets.
     */
    private Integer numberOfDamaged = 0;
    private ServiceType serviceType;

    public void setCnote(String cnote) {
      this.cnote = cnote;
    }

    public void setScannedBoxes(Set<String> scannedBoxes) {
      this.scannedBoxes = scannedBoxes;
    }

    public void setUnscannedBoxes(Set<String> unscannedBoxes) {
      this.unscannedBoxes = unscannedBoxes;
    }

    public void setNumberOfDamaged(Integer numberOfDamaged) {
      this.numberOfDamaged = numberOfDamaged;
    }

    public void setServiceType(ServiceType serviceType) {
      this.serviceType = serviceType;
    }

    public String getCnote() {
      return cnote;
    }

    public Set<String> getScannedBoxes() {
      return scannedBoxes;
    }

    public Set<String> getUnscannedBoxes() {
      return unscannedBoxes;
    }

    public Integer getNumberOfDamaged() {
      return numberOfDamaged;
    }

    public ServiceType getServiceType() {
      return serviceType;
    }
  }
}
