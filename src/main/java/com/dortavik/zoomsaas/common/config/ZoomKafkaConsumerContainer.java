/*
 * Empty public class with no fields, methods or annotations.
 */
package com.dortavik.zoomsaas.common.config;

public class ZoomKafkaConsumerContainer {
}
