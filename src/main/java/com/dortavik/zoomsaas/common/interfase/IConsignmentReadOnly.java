/*
 * Declares a getter-only view of a consignment: identifiers, locations, box counts, several weight
 * and volume figures, addresses, status enums and Joda DateTime timestamps. It declares no
 * setters, so code that receives this type can read these values but has no method here to change
 * them.
 */
package com.dortavik.zoomsaas.common.interfase;

import com.dortavik.zoomsaas.common.enums.BarcodeType;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.ConsignmentCompletionStatus;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.model.tenant.ShortAddress;

import org.joda.time.DateTime;

public interface IConsignmentReadOnly {

	Long getId();

	String getCnote();

	String getClientShipmentCode();

	Long getClientId();

	Long getFromLocationId();

	Long getToLocationId();

	Integer getTotalBoxes();

	Integer getOriginalNoOfBoxes();

	Double getValue();

	Double getVolume();

	Double getQcVolume();

	Double getWeight();

	Double getDepsWeight();

	String getPacking();

	String getContents();

	Double getChargedWeight();

	ShortAddress getConsigneeAddress();

	String getFromPinCode();

	String getToPinCode();

	ShortAddress getConsignorAddress();

	Long getConsignorClientAddressIdId();

	Long getConsigneeClientAddressIdId();

	DateTime getBookingDateTime();

	ConsignmentStatus getStatus();

	Long getLocationId();

	BarcodeType getBarcodeType();

	Long getDrsId();

	DateTime getPromisedDeliveryDateTime();

	DateTime getDeliveryDateTime();

	CnoteType getCnoteType();

	ServiceType getServiceType();

	String getRequiredDocuments();

	String getCollectedDocuments();

	DateTime getScheduledPickupTime();

	DateTime getRescheduledDeliveryDateTime();

	/**
	 * Returns a primitive int, unlike the boxed getters around it, so an implementation cannot
	 * return null here.
	 */
	int getIsActive();

	Double getActualWeight();

	Double getInvoiceWeight();

	ConsignmentCompletionStatus getCompletionStatus();

	/**
	 * This is a boxed Boolean, so null is a possible third value besides true and false.
	 */
	Boolean getIsQualityChecked();

	DateTime getCreatedAt();

	DateTime getLastUpdatedAt();

	Long getOrganizationId();
}
