/*
 * Mongo document in the atlanta_gps collection that keeps one record as a Long key and an opaque
 * String payload. It can be created with the builder or either constructor, and Jackson skips
 * unknown JSON properties instead of failing.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Builder
@Getter
@Setter
@ToString
@NoArgsConstructor
@Document(collection = "atlanta_gps")
@JsonIgnoreProperties(ignoreUnknown = true)
@AllArgsConstructor
public class AtlantaGPS implements Serializable {

  private static final long serialVersionUID = -5080487541720929574L;

  @Id private Long id;

  @Field private String data;
}
