/*
 * Mongo repository for mail templates, looked up by the pair of template type and recipient type.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.enums.MailRecipientType;
import com.dortavik.zoomsaas.common.enums.MailTemplateType;
import com.dortavik.zoomsaas.common.model.mongo.MailTemplate;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface MailTemplateRepository extends MongoRepository<MailTemplate, String> {
  /**
   * Returns null when no template matches the pair, and Spring Data fails if more than one does.
   */
  MailTemplate findByMailTemplateTypeAndMailRecipientType(
      MailTemplateType mailTemplateType, MailRecipientType mailRecipientType);
}
