/*
 * Carries client data as a plain mutable bean: every field is private and reached only through a
 * matching setter and getter, with no validation, defaults or derived values, so any field a
 * caller does not set stays null. The client is identified in three separate ways: the numeric id,
 * the clientCode string and mappedId. It is tied to an organization through organizationId.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.ClientChargeBasisType;
import com.dortavik.zoomsaas.common.enums.ClientPriority;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;

import java.util.List;

public class ClientDTO {
	private Long id;
	private String clientCode;
	private String name;
	private String displayName;
	private OperationalStatus status;
	private String industryType;
	private String website;
	private String billingName;
	private String salesExecutive;
	/**
	 * chargeBasis is free text, unlike organizationChargeBasis, which is limited to
	 * ClientChargeBasisType constants; nothing in this class relates the two values.
	 */
	private String chargeBasis;
	/**
	 * Numeric settings such as factor and volumeMultiplier use Double wrappers, so null means not
	 * given, and unboxing an unset value into a double throws NullPointerException.
	 */
	private Double factor;
	private ClientPriority priority;
	private Double volumeMultiplier;
	private CnoteType cnoteType;
	private String serviceType;
	/**
	 * hasBillingEntity is stored independently of billingEntities; a true flag paired with a null
	 * or empty list is not rejected here.
	 */
	private Boolean hasBillingEntity;
	private List<BillingEntityDTO> billingEntities;
	private String appointmentKeyword;
	private String mallKeyword;
	/**
	 * These flags are Boolean wrappers, so each can be true, false or null when unset, and code
	 * that tests one directly in an if must handle null first.
	 */
	private Boolean insuranceReqd;
	private Boolean isBusinessAgent;
	private Boolean blockedPaidForDelivery;
	private Boolean blockedToPayForDelivery;
	private Long organizationId;
	private ClientChargeBasisType organizationChargeBasis;
	/**
	 * Held as a plain Long number rather than a date type; this class fixes neither its unit nor
	 * its zone.
	 */
	private Long lastUpdatedAt;
	/**
	 * mappedId is a string kept apart from the numeric id; neither is derived from the other.
	 */
	private String mappedId;
	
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
	public void setChargeBasis(String chargeBasis) {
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
	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}
	public void setHasBillingEntity(Boolean hasBillingEntity) {
		this.hasBillingEntity = hasBillingEntity;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show through getBillingEntities.
	 */
	public void setBillingEntities(List<BillingEntityDTO> billingEntities) {
		this.billingEntities = billingEntities;
	}
	public void setAppointmentKeyword(String appointmentKeyword) {
		this.appointmentKeyword = appointmentKeyword;
	}
	public void setMallKeyword(String mallKeyword) {
		this.mallKeyword = mallKeyword;
	}
	public void setInsuranceReqd(Boolean insuranceReqd) {
		this.insuranceReqd = insuranceReqd;
	}
	/**
	 * Because the accessor names keep the is prefix after get, bean-based tools see this pair as a
	 * property named isBusinessAgent.
	 */
	public void setIsBusinessAgent(Boolean isBusinessAgent) {
		this.isBusinessAgent = isBusinessAgent;
	}
	public void setBlockedPaidForDelivery(Boolean blockedPaidForDelivery) {
		this.blockedPaidForDelivery = blockedPaidForDelivery;
	}
	public void setBlockedToPayForDelivery(Boolean blockedToPayForDelivery) {
		this.blockedToPayForDelivery = blockedToPayForDelivery;
	}
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	public void setOrganizationChargeBasis(ClientChargeBasisType organizationChargeBasis) {
		this.organizationChargeBasis = organizationChargeBasis;
	}
	public void setLastUpdatedAt(Long lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}
	public void setMappedId(String mappedId) {
		this.mappedId = mappedId;
	}
	public Long getId() {
		return id;
	}
	public String getClientCode() {
		return clientCode;
	}
	public String getName() {
		return name;
	}
	public String getDisplayName() {
		return displayName;
	}
	public OperationalStatus getStatus() {
		return status;
	}
	public String getIndustryType() {
		return industryType;
	}
	public String getWebsite() {
		return website;
	}
	public String getBillingName() {
		return billingName;
	}
	public String getSalesExecutive() {
		return salesExecutive;
	}
	public String getChargeBasis() {
		return chargeBasis;
	}
	public Double getFactor() {
		return factor;
	}
	public ClientPriority getPriority() {
		return priority;
	}
	public Double getVolumeMultiplier() {
		return volumeMultiplier;
	}
	public CnoteType getCnoteType() {
		return cnoteType;
	}
	public String getServiceType() {
		return serviceType;
	}
	public Boolean getHasBillingEntity() {
		return hasBillingEntity;
	}
	/**
	 * Returns the stored list itself, so callers can add or remove billing entities on this object
	 * through it.
	 */
	public List<BillingEntityDTO> getBillingEntities() {
		return billingEntities;
	}
	public String getAppointmentKeyword() {
		return appointmentKeyword;
	}
	public String getMallKeyword() {
		return mallKeyword;
	}
	public Boolean getInsuranceReqd() {
		return insuranceReqd;
	}
	public Boolean getIsBusinessAgent() {
		return isBusinessAgent;
	}
	public Boolean getBlockedPaidForDelivery() {
		return blockedPaidForDelivery;
	}
	public Boolean getBlockedToPayForDelivery() {
		return blockedToPayForDelivery;
	}
	public Long getOrganizationId() {
		return organizationId;
	}
	public ClientChargeBasisType getOrganizationChargeBasis() {
		return organizationChargeBasis;
	}
	public Long getLastUpdatedAt() {
		return lastUpdatedAt;
	}
	public String getMappedId() {
		return mappedId;
	}
	
}
