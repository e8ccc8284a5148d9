/*
 * Describes a debit line for one consignment note: route, client, charged weight and amount.
 * @ConstructorProperties names the full constructor's parameters so Jackson can bind them by name.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.beans.ConstructorProperties;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor(onConstructor = @__(@ConstructorProperties({
	"cnote",
	"fromLocation",
	"toLocation",
	"client",
	"chargedWeight",
	"debitAmount",
})))
@ToString
public class OrganizationDebitDTO {
	String cnote;
	String fromLocation;
	String toLocation;
	String client;
	Double chargedWeight;
	Double debitAmount;

	// Used when the amount is not yet known. It leaves debitAmount null.
	public OrganizationDebitDTO(String cnote, String fromLocation, String toLocation, String client, Double chargedWeight) {
		this.cnote = cnote;
		this.fromLocation = fromLocation;
		this.toLocation = toLocation;
		this.client = client;
		this.chargedWeight = chargedWeight;
	}
}
