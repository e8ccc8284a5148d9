package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ReasonDTO;
import com.dortavik.zoomsaas.common.model.global.Reason;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * The {@link Converter} to convert {@link ReasonDTO} to {@link Reason} model and vice versa
 * <p>
 * The {@link Converter} internally uses the inherited mapper
 */
@Component
public class ReasonConverter extends AbstractListConverter<ReasonDTO, Reason> {

  private static final Logger log = LoggerFactory.getLogger(ReasonConverter.class);

  @Override
  public Reason convertTo(ReasonDTO source) {
    return mapper.map(source, Reason.class);
  }

  @Override
  public ReasonDTO convertFrom(Reason source) {
    return mapper.map(source, ReasonDTO.class);
  }
}
