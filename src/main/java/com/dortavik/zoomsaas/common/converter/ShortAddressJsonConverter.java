/*
 * A JPA attribute converter that stores a ShortAddress as a JSON string column and reads it back,
 * using one static ObjectMapper shared by all instances.
 */
package com.dortavik.zoomsaas.common.converter;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoomsaas.common.model.tenant.ShortAddress;

import java.io.IOException;

import javax.persistence.AttributeConverter;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShortAddressJsonConverter implements AttributeConverter<ShortAddress, String> {

  private static final Logger log = LoggerFactory.getLogger(ShortAddressJsonConverter.class);

  private static final ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public String convertToDatabaseColumn(ShortAddress meta) {
    // A null address, or one Jackson cannot serialise, is written as a null column; the failure is
    // only logged, so the write itself continues.
    if (meta != null) {
      try {
        return objectMapper.writeValueAsString(meta);
      } catch (JsonProcessingException ex) {
        log.error("Error converting address to json. Address - {}", meta);
      }
    }
    return null;
  }

  @Override
  public ShortAddress convertToEntityAttribute(String dbData) {
    // A null or blank column reads as null, and JSON that fails to parse raises an exception after
    // logging.
    if (StringUtils.isNotBlank(dbData)) {
      try {
        // Unknown JSON properties follow the default ObjectMapper configuration, which rejects
        // them and ends up in the exception branch below.
        return objectMapper.readValue(dbData, ShortAddress.class);
      } catch (IOException ex) {
        log.error("Error converting json to address. JsonAddress- {}", dbData);
        throw new IllegalArgumentException("Error converting json to address", ex);
      }
    }
    return null;
  }
}
