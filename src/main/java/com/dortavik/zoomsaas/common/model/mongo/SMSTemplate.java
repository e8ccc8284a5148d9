/*
 * Maps a MongoDB document in which a template type and a recipient type together select an SMS
 * template. Lombok provides the accessors.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.SMSRecipientType;
import com.dortavik.zoomsaas.common.enums.SMSTemplateType;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * SMS template in "sms_template", one per template type and recipient type.
 */
@Getter
@Setter
@Document(collection = "sms_template")
public class SMSTemplate {

  /**
   * Left null on new templates so Spring Data MongoDB assigns an id on insert.
   */
  @Id
  private String id;

  /**
   * Stored by enum constant name, so a renamed constant no longer matches saved documents.
   */
  @Field
  private SMSTemplateType smsTemplateType;

  @Field
  private SMSRecipientType smsRecipientType;
}
