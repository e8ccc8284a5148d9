/*
 * JPA entity for rows of the paytm_qr_code table, pairing a QR code string with a consignment id.
 * It extends AbstractEntity, is Serializable, and exposes its fields only through plain getters
 * and setters.
 */
package com.dortavik.zoomsaas.common.model.clientApi.paytm;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "paytm_qr_code")
public class PaytmQRCodeRecord extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = -2468487323208739683L;

  /**
   * The database's identity column fills this in on insert, so it stays null on a new record until
   * the record is persisted.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  private String qrCode;
  private Long consignmentId;

  public void setId(Long id) {
    this.id = id;
  }

  public void setQrCode(String qrCode) {
    this.qrCode = qrCode;
  }

  public void setConsignmentId(Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public Long getId() {
    return id;
  }

  public String getQrCode() {
    return qrCode;
  }

  public Long getConsignmentId() {
    return consignmentId;
  }
}
