/*
 * Maps one audit event to a document in the zoom_audit collection: when and by whom it was
 * created, an event type, a table name and row id, a text-to-text map of row values and the call
 * stack as text lines.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import java.util.List;
import java.util.Map;

import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;

import org.joda.time.DateTime;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@Document(collection = "zoom_audit")
public class ZoomAuditData {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private String id;

  @Field
  private DateTime createdAt;

  @Field
  private String table;

  @Field
  private Long tableRowId;

  @Field
  private String createdByEmail;

  @Field
  private Long createdById;

  @Field
  private String eventType;

  /**
   * Both keys and values are strings, so any row value must be turned into text before it is
   * stored.
   */
  @Field
  private Map<String, String> row;

  /**
   * Call stack captured with the event, one text line per frame (the driver has no codec for
   * StackTraceElement).
   */
  @Field
  private List<String> stackTrace;

}
