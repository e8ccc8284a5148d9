/*
 * Mutable holder that pairs a JSON-serialized object with the tenant code and username it belongs
 * to. As a Spring component it is a singleton by default, so all injection points share one
 * instance and its fields.
 */
package com.dortavik.zoomsaas.common.messaging;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

@Getter
@Setter
@ToString
@Component
public class ContextAwareMessage {
	private String objectJson;
	private String tenantCode;
	private String username;
}
