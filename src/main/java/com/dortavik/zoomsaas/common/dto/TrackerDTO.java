package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.DeviceIdType;
import com.dortavik.zoomsaas.common.enums.DeviceType;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Location and device of the app that sent a request; history rows copy these fields.
 */
@Getter
@Setter
@NoArgsConstructor
public class TrackerDTO {
	private Double longitude;
	private Double latitude;
	private String deviceId;
	private DeviceIdType deviceIdType;
	private DeviceType deviceType;
	private String appVersion;
}
