/*
 * A flat, mutable record of one consignment: identifiers, origin and destination hub, branch and
 * pincode details, current location, box and barcode counts, weight, timestamps, run and trip ids,
 * completion status and consignee contact data. Lombok supplies accessors and a string form. An
 * instance is built in one of two ways: the empty constructor followed by setters, or the
 * all-arguments constructor, whose parameters are bound to property names by position.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;
import java.math.BigInteger;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok generates a public getter and setter for every field and a toString that prints all of
 * them, so adding a field needs no hand-written accessor.
 */
@Getter
@Setter
@ToString
public class ConsignmentLite {

	/**
	 * Ids and time values are BigInteger, so they have no fixed upper bound; the class places no
	 * unit or range on them.
	 */
	private BigInteger id;
	private String cnote;
	private String clientCode;
	private String clientName;
	/**
	 * Each endpoint is described three ways: an id, a code string and a name string. Nothing here
	 * keeps the three consistent, so callers must set them together.
	 */
	private BigInteger fromHubId;
	private BigInteger toHubId;
	private String fromHub;
	private String toHub;
	private String toPinCodeType;
	private String fromPinCodeType;
	private String fromHubName;
	private String toHubName;
	private String fromPincode;
	private String toPincode;
	private BigInteger fromBranchId;
	private BigInteger toBranchId;
	private String fromBranch;
	private String toBranch;
	private String fromBranchName;
	private String toBranchName;
	/**
	 * The current location follows the same id, code and name pattern as the hub and branch
	 * endpoints.
	 */
	private BigInteger currentLocationId;
	private String currentLocation;
	private String currentLocationName;
	/**
	 * Wrapper types let null stand for "not known", which stays distinct from a real count of
	 * zero.
	 */
	private Integer totalBoxes;
	private Integer totalBarcodes;
	private Double weight;
	private BigInteger bookingDateTime;
	private String status;
	private BigInteger deliveryDateTime;
	private String podURL;
	private BigInteger createdAt;
	private BigInteger drsId;
	private BigInteger prsId;
	private String completionStatus;
	private BigInteger promisedDeliveryTime;
	private BigInteger linehaulTripId;
	private String serviceType;
	private String consigneeName;
	private String consigneeAddress;
	private String consigneePhone;
	private String consigneeEmail;
	/**
	 * Because this is an Integer rather than a boolean, Lombok names its accessors getIsFragile
	 * and setIsFragile.
	 */
	private Integer isFragile;
	private String billingEntity;
	private String mallName;

	/**
	 * Leaves every field null. It is needed by code that creates the object first and fills it
	 * through setters.
	 */
	public ConsignmentLite() {

	}

	/**
	 * The 44 names must match the 44 parameters in exact order. Many neighbours share a type, such
	 * as toPinCodeType before fromPinCodeType, so a swapped argument or name still compiles but
	 * fills the wrong property.
	 */
	@ConstructorProperties({"id", "cnote", "clientCode", "clientName", "fromHubId", "toHubId", "fromHub", "toHub",
			"toPinCodeType", "fromPinCodeType", "fromHubName", "toHubName", "fromPincode", "toPincode", "fromBranchId",
			"toBranchId", "fromBranch", "toBranch", "fromBranchName", "toBranchName", "currentLocationId",
			"currentLocation", "currentLocationName", "totalBoxes", "totalBarcodes", "weight", "bookingDateTime",
			"status", "deliveryDateTime", "podURL", "createdAt", "drsId", "prsId", "completionStatus",
			"promisedDeliveryTime", "linehaulTripId", "serviceType", "consigneeName", "consigneeAddress",
			"consigneePhone", "consigneeEmail", "isFragile", "billingEntity", "mallName"})
	public ConsignmentLite(BigInteger id, String cnote, String clientCode, String clientName, BigInteger fromHubId,
			BigInteger toHubId, String fromHub, String toHub, String toPinCodeType, String fromPinCodeType,
			String fromHubName, String toHubName, String fromPincode, String toPincode, BigInteger fromBranchId,
			BigInteger toBranchId, String fromBranch, String toBranch, String fromBranchName, String toBranchName,
			BigInteger currentLocationId, String currentLocation, String currentLocationName, Integer totalBoxes,
			Integer totalBarcodes, Double weight, BigInteger bookingDateTime, String status,
			BigInteger deliveryDateTime, String podURL, BigInteger createdAt, BigInteger drsId, BigInteger prsId,
			String completionStatus, BigInteger promisedDeliveryTime, BigInteger linehaulTripId, String serviceType,
			String consigneeName, String consigneeAddress, String consigneePhone, String consigneeEmail,
			Integer isFragile, String billingEntity, String mallName) {
		// Arguments are stored as given, with no null checks or validation.
		this.id = id;
		this.cnote = cnote;
		this.clientCode = clientCode;
		this.clientName = clientName;
		this.fromHubId = fromHubId;
		this.toHubId = toHubId;
		this.fromHub = fromHub;
		this.toHub = toHub;
		this.toPinCodeType = toPinCodeType;
		this.fromPinCodeType = fromPinCodeType;
		this.fromHubName = fromHubName;
		this.toHubName = toHubName;
		this.fromPincode = fromPincode;
		this.toPincode = toPincode;
		this.fromBranchId = fromBranchId;
		this.toBranchId = toBranchId;
		this.fromBranch = fromBranch;
		this.toBranch = toBranch;
		this.fromBranchName = fromBranchName;
		this.toBranchName = toBranchName;
		this.currentLocationId = currentLocationId;
		this.currentLocation = currentLocation;
		this.currentLocationName = currentLocationName;
		this.totalBoxes = totalBoxes;
		this.totalBarcodes = totalBarcodes;
		this.weight = weight;
		this.bookingDateTime = bookingDateTime;
		this.status = status;
		this.deliveryDateTime = deliveryDateTime;
		this.podURL = podURL;
		this.createdAt = createdAt;
		this.drsId = drsId;
		this.prsId = prsId;
		this.completionStatus = completionStatus;
		this.promisedDeliveryTime = promisedDeliveryTime;
		this.linehaulTripId = linehaulTripId;
		this.serviceType = serviceType;
		this.consigneeName = consigneeName;
		this.consigneeAddress = consigneeAddress;
		this.consigneePhone = consigneePhone;
		this.consigneeEmail = consigneeEmail;
		this.isFragile = isFragile;
		this.billingEntity = billingEntity;
		this.mallName = mallName;
	}

}
