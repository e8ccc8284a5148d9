/*
 * Stores free-form string key-value metadata per consignment in client_consignment_metadata, one
 * document per consignment.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@Document(collection = "client_consignment_metadata")
public class ClientConsignmentMetadata {

  /**
   * The consignment id is the document key, so saving again for a consignment replaces its
   * metadata.
   */
  @Id private Long consignmentId;

  @Field private Map<String, String> metadata;
}
