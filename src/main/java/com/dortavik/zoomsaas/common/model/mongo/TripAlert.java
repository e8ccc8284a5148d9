/*
 * Mongo document in the zoom_trip_alert collection, holding one alert about a trip on top of the
 * fields inherited from AbstractAlertEntity. It records the alert kind, the trip type and tracking
 * status, and trip details such as vendor code, vehicle, route, loading assignee and planned time;
 * Lombok generates the accessors and toString.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.TripAlertType;
import com.dortavik.zoomsaas.common.enums.TripTrackingStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.pojo.AbstractAlertEntity;

import java.io.Serializable;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.joda.time.DateTime;
import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@ToString
@Document(collection = "zoom_trip_alert")
public class TripAlert extends AbstractAlertEntity implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Spring Data Mongo assigns a generated ObjectId value to a null String id when the document is
   * first saved.
   */
  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private String id;

  @Field private TripAlertType alertType;

  @Field private Long entityId;

  @Field private ZoomTripType tripType;

  @Field private String feederVendorCode;

  @Field private String vehicleNumber;

  @Field private String route;

  @Field private String loadingAssignedTo;

  @Field private DateTime plannedTime;

  @Field private TripTrackingStatus trackingStatus;
}
