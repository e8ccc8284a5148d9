/*
 * Consumes Kafka records from the AUDIT and BACK_SYNC topics as consumer group group1, under
 * listener id listener-1. Spring calls listen once per record. It passes the record value as a
 * String and takes the key, partition and topic from the received-message headers. The method only
 * logs where each record came from. The tenant, user and JSON mapper beans are injected as fields
 * when the component is created.
 */
package com.dortavik.zoomsaas.common.messaging;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoomsaas.common.service.TenantCommonService;
import com.dortavik.zoomsaas.common.service.UserCommonService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.support.KafkaHeaders;
import org.springframework.messaging.handler.annotation.Header;
import org.springframework.messaging.handler.annotation.Payload;
import org.springframework.stereotype.Component;

@Component
public class AbstractMessageListener {

	private static final Logger log = LoggerFactory.getLogger(AbstractMessageListener.class);

	@Autowired
	private TenantCommonService tenantCommonService;

	@Autowired
	private UserCommonService userCommonService;

	@Autowired
	private ObjectMapper objectMapper;

	// Consumer
	@KafkaListener(id = "listener-1", topics = {"AUDIT", "BACK_SYNC"}, group = "group1")
	public void listen(@Payload String payload, @Header(value = KafkaHeaders.RECEIVED_MESSAGE_KEY) Integer key,
			@Header(value = KafkaHeaders.RECEIVED_PARTITION_ID) int partition,
			@Header(value = KafkaHeaders.RECEIVED_TOPIC) String topic) {

		// Each header gets its own log line. The key header is bound as an Integer, and the
		// payload string is not written to the log.
		log.info("Received Message from partition {}", partition);
		log.info("Received Message from key {}", key);
		log.info("Received Message from topic {}", topic);
	}

}
