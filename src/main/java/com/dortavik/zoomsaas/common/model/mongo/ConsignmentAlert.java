package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.ConsignmentAlertType;
import com.dortavik.zoomsaas.common.pojo.AbstractAlertEntity;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Stored in the Mongo collection "zoom_consignment_alert", one alert per consignment and type.
 * Alert fields common to other alert types come from AbstractAlertEntity.
 */
@Getter
@Setter
@ToString
@Document(collection = "zoom_consignment_alert")
public class ConsignmentAlert extends AbstractAlertEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private String id;

  @Field private ConsignmentAlertType alertType;

  @Field private Long consignmentId;
}
