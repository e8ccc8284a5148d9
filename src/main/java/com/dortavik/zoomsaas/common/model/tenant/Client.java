/*
 * Maps a client account to the clients table as an audited JPA entity under an explicit entity
 * name, cached in Hibernate's read-write region named client. It carries billing and pricing
 * settings, a priority that compareByPriority uses for ordering, two delivery-block flags and a
 * last-sync time. Most accessors are written out by hand. Lombok supplies them only for the two
 * flags and lastSyncedAt, and getStringForAudit overrides the audit label from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.ClientChargeBasisType;
import com.dortavik.zoomsaas.common.enums.ClientPriority;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;
import com.dortavik.zoomsaas.common.service.audit.Auditable;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;
import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity(name = "com.dortavik.zoom.common.model.Client")
@Table(name = "clients")
@Auditable(auditTableName = "client")
@Cache(region = "client", usage = CacheConcurrencyStrategy.READ_WRITE)
public class Client extends AbstractEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  /**
   * Unique at the column level, so two clients cannot share a code.
   */
  @Column(name = "client_code", unique = true)
  private String clientCode;

  @Column(name = "name")
  private String name;

  @Column(name = "display_name")
  private String displayName;

  /**
   * Enums in this entity are stored by constant name (EnumType.STRING). Renaming a constant stops
   * rows holding the old name from loading, while reordering the constants has no effect on stored
   * data.
   */
  @Column(name = "status")
  @Enumerated(EnumType.STRING)
  private OperationalStatus status;

  @Column(name = "industry_type")
  private String industryType;

  @Column(name = "website")
  private String website;

  @Column(name = "billing_name")
  private String billingName;

  @Column(name = "sales_executive")
  private String salesExecutive;

  @Column(name = "charge_basis")
  @Enumerated(EnumType.STRING)
  private ClientChargeBasisType chargeBasis;

  /**
   * Boxed and nullable, and this entity applies no default when it is null, unlike the P4 fallback
   * compareByPriority uses for priority.
   */
  @Column(name = "factor")
  private Double factor;

  @Column(name = "priority")
  @Enumerated(EnumType.STRING)
  private ClientPriority priority;

  @Column(name = "volume_multiplier")
  private Double volumeMultiplier;

  @Column(name = "cnote_type")
  @Enumerated(EnumType.STRING)
  private CnoteType cnoteType;

  @Column(name = "service_type")
  @Enumerated(EnumType.STRING)
  private ServiceType serviceType;

  @Column(name = "appointment_keyword")
  private String appointmentKeyword;

  @Column(name = "mall_keyword")
  private String mallKeyword;

  /**
   * Boolean rather than boolean, so this flag and the two blocked flags below can be null as well
   * as true or false. Check for null before unboxing.
   */
  @Column(name = "has_billing_entity")
  private Boolean hasBillingEntity;

  @Setter
  @Getter
  @Column(name = "blocked_paid_for_delivery")
  private Boolean blockedPaidForDelivery;

  @Setter
  @Getter
  @Column(name = "blocked_topay_for_delivery")
  private Boolean blockedToPayForDelivery;

  /**
   * Plain id column with no JPA association to an organization.
   */
  @Column(name = "organization_id")
  private Long organizationId;

  @Column(name = "mapped_id")
  private String mappedId;

  @Setter
  @Getter
  @Temporal(TemporalType.TIMESTAMP)
  @Column(name = "last_synced_at")
  @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
  protected DateTime lastSyncedAt;

  /**
   * Treats a missing priority on either side as P4, then returns the other client's value minus
   * this one's. Used as a comparator, this orders larger priority values first: with value 3 for
   * this client and 1 for the other, it returns -2 and this client sorts ahead. A null c causes a
   * NullPointerException.
   */
  public int compareByPriority(Client c) {
    int p1 = getPriority() == null ? ClientPriority.P4.getValue() : getPriority().getValue();
    int p2 = c.getPriority() == null ? ClientPriority.P4.getValue() : c.getPriority().getValue();
    return p2 - p1;
  }

  /**
   * Joins code and display name with space, hyphen, space, for example C01 - North Depot; a null
   * part appears as the text null.
   */
  @Override
  public String getStringForAudit() {
    return this.clientCode + " - " + this.displayName;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setClientCode(String clientCode) {
    this.clientCode = clientCode;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public void setStatus(OperationalStatus status) {
    this.status = status;
  }

  public void setIndustryType(String industryType) {
    this.industryType = industryType;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public void setBillingName(String billingName) {
    this.billingName = billingName;
  }

  public void setSalesExecutive(String salesExecutive) {
    this.salesExecutive = salesExecutive;
  }

  public void setChargeBasis(ClientChargeBasisType chargeBasis) {
    this.chargeBasis = chargeBasis;
  }

  public void setFactor(Double factor) {
    this.factor = factor;
  }

  public void setPriority(ClientPriority priority) {
    this.priority = priority;
  }

  public void setVolumeMultiplier(Double volumeMultiplier) {
    this.volumeMultiplier = volumeMultiplier;
  }

  public void setCnoteType(CnoteType cnoteType) {
    this.cnoteType = cnoteType;
  }

  public void setServiceType(ServiceType serviceType) {
    this.serviceType = serviceType;
  }

  public void setAppointmentKeyword(String appointmentKeyword) {
    this.appointmentKeyword = appointmentKeyword;
  }

  public void setMallKeyword(String mallKeyword) {
    this.mallKeyword = mallKeyword;
  }

  public void setHasBillingEntity(Boolean hasBillingEntity) {
    this.hasBillingEntity = hasBillingEntity;
  }

  public void setOrganizationId(Long organizationId) {
    this.organizationId = organizationId;
  }

  public void setMappedId(String mappedId) {
    this.mappedId = mappedId;
  }

  public Long getId() {
    return this.id;
  }

  public String getClientCode() {
    return this.clientCode;
  }

  public String getName() {
    return this.name;
  }

  public String getDisplayName() {
    return this.displayName;
  }

  public OperationalStatus getStatus() {
    return this.status;
  }

  public String getIndustryType() {
    return this.industryType;
  }

  public String getWebsite() {
    return this.website;
  }

  public String getBillingName() {
    return this.billingName;
  }

  public String getSalesExecutive() {
    return this.salesExecutive;
  }

  public ClientChargeBasisType getChargeBasis() {
    return this.chargeBasis;
  }

  public Double getFactor() {
    return this.factor;
  }

  public ClientPriority getPriority() {
    return this.priority;
  }

  public Double getVolumeMultiplier() {
    return this.volumeMultiplier;
  }

  public CnoteType getCnoteType() {
    return this.cnoteType;
  }

  public ServiceType getServiceType() {
    return this.serviceType;
  }

  public String getAppointmentKeyword() {
    return this.appointmentKeyword;
  }

  public String getMallKeyword() {
    return this.mallKeyword;
  }

  public Boolean getHasBillingEntity() {
    return this.hasBillingEntity;
  }

  public Long getOrganizationId() {
    return this.organizationId;
  }

  public String getMappedId() {
    return this.mappedId;
  }

  public DateTime getLastSyncedAt() {
    return this.lastSyncedAt;
  }
}
