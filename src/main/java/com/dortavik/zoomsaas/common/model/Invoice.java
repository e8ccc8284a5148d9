/*
 * Maps one row of the invoice table, tying an invoice number, value, package count, weight and
 * invoice date to a consignment id, with hand-written getters and setters for every field. Beyond
 * plain persistence, it supplies a short text form of its value for auditing by overriding the
 * inherited getStringForAudit hook.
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
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "invoice")
public class Invoice extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;
  @Column(name = "consignment_id")
  private Long consignmentId;
  @Column(name = "invoice_number")
  private String invoiceNumber;
  @Column(name = "value")
  private Double value;
  @Column(name = "package_count")
  private Integer packageCount;
  @Column(name = "weight")
  private Double weight;

  @Temporal(TemporalType.TIMESTAMP)
  @Column(nullable = false, name = "invoice_date")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime invoiceDate;

  /**
   * Builds the audit text by prefixing the raw value with the rupee abbreviation: a value of
   * 1500.0 gives "Rs 1500.0", and a null value gives "Rs null", because string concatenation turns
   * null into that text rather than throwing.
   */
  @Override
  public String getStringForAudit() {
    return "Rs " + this.value;
  }


  public Long getId() {
    return this.id;
  }

  public Long getConsignmentId() {
    return this.consignmentId;
  }

  public String getInvoiceNumber() {
    return this.invoiceNumber;
  }

  public Double getValue() {
    return this.value;
  }

  public Integer getPackageCount() {
    return this.packageCount;
  }

  public Double getWeight() {
    return this.weight;
  }

  public DateTime getInvoiceDate() {
    return this.invoiceDate;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setConsignmentId(Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setInvoiceNumber(String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public void setValue(Double value) {
    this.value = value;
  }

  public void setPackageCount(Integer packageCount) {
    this.packageCount = packageCount;
  }

  public void setWeight(Double weight) {
    this.weight = weight;
  }

  public void setInvoiceDate(DateTime invoiceDate) {
    this.invoiceDate = invoiceDate;
  }
}
