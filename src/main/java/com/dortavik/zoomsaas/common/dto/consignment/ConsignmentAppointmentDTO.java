/*
 * Carries a consignment's appointment id and time, flags for whether either is required, and an
 * active flag. It is serializable, so its fields can be written to a byte stream.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class ConsignmentAppointmentDTO implements Serializable {

	private Long id;
	private String appointmentId;
	private Long appointmentTime;
	private Boolean appointmentIdRequired;
	private Boolean appointmentRequired;
	private Boolean isActive;
	private Long consignmentId;
	private String cnote;
}
