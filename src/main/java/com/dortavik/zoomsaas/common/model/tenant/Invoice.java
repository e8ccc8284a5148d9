/*
 * Maps one row of the invoice table to a JPA entity whose primary key the database assigns on
 * insert. It holds a consignment id, an invoice number, a value, a package count, a weight and a
 * required invoice date, and it supplies audit text for its supertype built from the value alone.
 */
package com.dortavik.zoomsaas.common.model.tenant;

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

  private static final long serialVersionUID = 1;

  /**
   * IDENTITY generation leaves id null until the entity is persisted and the database returns the
   * key it assigned.
   */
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

  /**
   * The date goes through the custom Hibernate user type named below rather than a plain timestamp
   * mapping, and the column rejects null, so an insert without an invoice date fails.
   */
  @Temporal(TemporalType.TIMESTAMP)
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  @Column(nullable = false, name = "invoice_date")
  protected DateTime invoiceDate;

  /**
   * Uses only the value: 1500.0 gives "Rs 1500.0", and a null value gives "Rs null" because string
   * concatenation prints null as text.
   */
  @Override
  public String getStringForAudit() {
    return "Rs " + this.value;
  }

  public Long getId() {
    return id;
  }

  public Long getConsignmentId() {
    return consignmentId;
  }

  public String getInvoiceNumber() {
    return invoiceNumber;
  }

  public Double getValue() {
    return value;
  }

  public Integer getPackageCount() {
    return packageCount;
  }

  public Double getWeight() {
    return weight;
  }

  public DateTime getInvoiceDate() {
    return invoiceDate;
  }

  public void setId(final Long id) {
    this.id = id;
  }

  public void setConsignmentId(final Long consignmentId) {
    this.consignmentId = consignmentId;
  }

  public void setInvoiceNumber(final String invoiceNumber) {
    this.invoiceNumber = invoiceNumber;
  }

  public void setValue(final Double value) {
    this.value = value;
  }

  public void setPackageCount(final Integer packageCount) {
    this.packageCount = packageCount;
  }

  public void setWeight(final Double weight) {
    this.weight = weight;
  }

  public void setInvoiceDate(final DateTime invoiceDate) {
    this.invoiceDate = invoiceDate;
  }
}
