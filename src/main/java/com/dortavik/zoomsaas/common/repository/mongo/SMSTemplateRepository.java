/*
 * Mongo repository for SMS templates, looked up by the pair of template type and recipient type.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.enums.SMSRecipientType;
import com.dortavik.zoomsaas.common.enums.SMSTemplateType;
import com.dortavik.zoomsaas.common.model.mongo.SMSTemplate;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface SMSTemplateRepository extends MongoRepository<SMSTemplate, String> {

  /**
   * Returns null when no template matches the pair, and Spring Data fails if more than one does.
   */
  SMSTemplate findBySmsTemplateTypeAndSmsRecipientType(
      SMSTemplateType smsTemplateType, SMSRecipientType smsRecipientType);
}
