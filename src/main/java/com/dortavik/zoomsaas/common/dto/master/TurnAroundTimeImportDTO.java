/*
 * Builds a turnaround-time record from one comma-separated upload row, parsed with
 * FileUploadUtils.parseLine, and keeps locations and the client as codes rather than ids. The
 * constructor does all the work: it checks the column count, treats an all-blank row as empty,
 * rejects rows missing required columns, then trims and stores each value.
 */
package com.dortavik.zoomsaas.common.dto.master;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.utils.FileUploadUtils;
import lombok.Setter;

import java.util.List;

@Setter
public class TurnAroundTimeImportDTO {
  private String fromLocationCode;
  private String toLocationCode;
  private String clientCode;
  private String zoomPickupCutoffTime;
  private String expressPickupCutoffTime;
  private Integer zoomDeliveryTatDays;
  private Integer expressDeliveryTatDays;
  private String deliveryCutoffTime;

  public TurnAroundTimeImportDTO(String row) {
    List<String> columns = FileUploadUtils.parseLine(row);
    // The expected column count is the number of fields declared in this class, eight, so adding
    // or removing a field changes which rows are accepted.
    if(columns.size() != this.getClass().getDeclaredFields().length){
      throw new ZoomException("Error in row: " + row);
    }
    if(columns.get(0).trim().equals("") && columns.get(1).trim().equals("") && columns.get(2).trim().equals("")
        && columns.get(3).trim().equals("") && columns.get(4).trim().equals("") && columns.get(5).trim().equals("")
        && columns.get(6).trim().equals("") && columns.get(7).trim().equals("")){
      // An all-blank row does not fail; it yields an object whose getters all return null.
      return;
    }
    // Every column except the client code at index 2 is required. A row such as
    // "A,B,,10:00,12:00,2,1,18:00" passes and stores clientCode as an empty string.
    if(columns.get(0).trim().equals("") || columns.get(1).trim().equals("") || columns.get(3).trim().equals("")
        || columns.get(4).trim().equals("") || columns.get(5).trim().equals("") || columns.get(6).trim().equals("")
        || columns.get(7).trim().equals("")){
      throw new ZoomException("Error in row: " + row + ". One or more required fields are empty");
    }
    this.fromLocationCode = columns.get(0).trim();
    this.toLocationCode = columns.get(1).trim();
    this.clientCode = columns.get(2).trim();
    this.zoomPickupCutoffTime = columns.get(3).trim();
    this.expressPickupCutoffTime = columns.get(4).trim();
    // A non-numeric day count such as "2d" makes parseInt throw NumberFormatException rather than
    // ZoomException.
    this.zoomDeliveryTatDays = Integer.parseInt(columns.get(5).trim());
    this.expressDeliveryTatDays = Integer.parseInt(columns.get(6).trim());
    this.deliveryCutoffTime = columns.get(7).trim();
  }

  public String getFromLocationCode() {
    return fromLocationCode;
  }

  public String getToLocationCode() {
    return toLocationCode;
  }

  public String getClientCode() {
    return clientCode;
  }
  public String getZoomPickupCutoffTime() {
    return zoomPickupCutoffTime;
  }

  public String getExpressPickupCutoffTime() {
    return expressPickupCutoffTime;
  }

  public Integer getZoomDeliveryTatDays() {
    return zoomDeliveryTatDays;
  }

  public Integer getExpressDeliveryTatDays() {
    return expressDeliveryTatDays;
  }

  public String getDeliveryCutoffTime() {
    return deliveryCutoffTime;
  }

}
