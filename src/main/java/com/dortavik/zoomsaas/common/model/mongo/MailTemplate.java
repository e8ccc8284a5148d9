/*
 * Maps a MongoDB document whose two enum fields pick out which template applies. Lombok adds the
 * accessors.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import com.dortavik.zoomsaas.common.enums.MailRecipientType;
import com.dortavik.zoomsaas.common.enums.MailTemplateType;

import lombok.Getter;
import lombok.Setter;

import org.springframework.data.annotation.Id;
import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Mail template in "mail_template", one per template type and recipient type.
 */
@Getter
@Setter
@Document(collection = "mail_template")
public class MailTemplate {

  /**
   * When the id is null, Spring Data MongoDB generates one on insert.
   */
  @Id
  private String id;

  /**
   * Spring Data stores enums by constant name, so renaming a constant leaves documents with the
   * old name unreadable.
   */
  @Field
  private MailTemplateType mailTemplateType;

  @Field
  private MailRecipientType mailRecipientType;
}
