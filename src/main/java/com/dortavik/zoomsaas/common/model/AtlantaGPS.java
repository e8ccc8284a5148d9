/*
 * MongoDB document in the atlanta_gps collection holding a numeric id and one raw data string,
 * with Lombok accessors, builder and constructors; Jackson skips unknown JSON properties when
 * reading it.
 */
package com.dortavik.zoomsaas.common.model;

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

@Document(collection = "atlanta_gps")
@Builder
@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class AtlantaGPS implements Serializable {

  private static final long serialVersionUID = -5080487541720929574L;

  @Id
  private Long id;
  @Field
  private String data;

}
