/*
 * Turns one text row of a client address import into a typed object. The constructor splits the
 * row with FileUploadUtils.parseLine, checks the column count and the required columns, then trims
 * each value into a field, converting the address type and status columns to enums. A fully blank
 * row yields an object whose fields all stay null. A malformed row raises ZoomException.
 * Afterwards the getters and setters only expose the eight fields.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.utils.FileUploadUtils;

import java.util.List;

public class ClientAddressImportDTO {
	
	
	public ClientAddressImportDTO(String row){
		List<String> values = FileUploadUtils.parseLine(row);
		// The expected column count comes from the number of fields declared in this class, eight
		// here, so adding or removing any field changes how many columns every row must have.
		if(values.size()!=this.getClass().getDeclaredFields().length) throw new ZoomException("Error in row: "+row);
		
		// A row whose eight columns are all blank is skipped without error, so callers get an
		// object with every field null and must check for that themselves.
		if(values.get(0).trim().equals("") && values.get(1).trim().equals("") && values.get(2).trim().equals("")
			&& values.get(3).trim().equals("") && values.get(4).trim().equals("") && values.get(5).trim().equals("") 
			&& values.get(6).trim().equals("") && values.get(7).trim().equals(""))
			return;
			
		// Only the client address code (column 1) and phone number (column 5) may be blank; a row
		// with just the phone empty passes, one with the pincode empty throws.
		if(values.get(0).trim().equals("") || values.get(2).trim().equals("") 
				|| values.get(3).trim().equals("") || values.get(4).trim().equals("") 
				|| values.get(6).trim().equals("") || values.get(7).trim().equals(""))
			throw new ZoomException("Error in row: "+row+". One or more required fields are empty");
		
		this.clientCode = values.get(0).trim();
		this.clientAddressCode = values.get(1).trim();
		this.name = values.get(2).trim();
		// valueOf needs the trimmed text to match an AddressType constant name exactly, case
		// included, and otherwise throws IllegalArgumentException rather than ZoomException.
		this.addressType = AddressType.valueOf(values.get(3).trim());
		this.detailedAddress = values.get(4).trim();
		this.phoneNumber = values.get(5).trim();
		this.pincode = values.get(6).trim();
		// The same exact-name rule applies to OperationalStatus, so a misspelled status fails the
		// whole row.
		this.status = OperationalStatus.valueOf(values.get(7).trim());
	}
	
	private String clientCode;
	private String clientAddressCode;
	private String name;
	private AddressType addressType;
	private String detailedAddress;
	private String phoneNumber;
	private String pincode;
	private OperationalStatus status;
	
	public String getClientCode() {
		return clientCode;
	}
	public String getClientAddressCode() {
		return clientAddressCode;
	}
	public String getName() {
		return name;
	}
	public AddressType getAddressType() {
		return addressType;
	}
	public String getDetailedAddress() {
		return detailedAddress;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public String getPincode() {
		return pincode;
	}
	public OperationalStatus getStatus() {
		return status;
	}
	public void setClientCode(String clientCode) {
		this.clientCode = clientCode;
	}
	public void setClientAddressCode(String clientAddressCode) {
		this.clientAddressCode = clientAddressCode;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setAddressType(AddressType addressType) {
		this.addressType = addressType;
	}
	public void setDetailedAddress(String detailedAddress) {
		this.detailedAddress = detailedAddress;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
	public void setPincode(String pincode) {
		this.pincode = pincode;
	}
	public void setStatus(OperationalStatus status) {
		this.status = status;
	}

}
