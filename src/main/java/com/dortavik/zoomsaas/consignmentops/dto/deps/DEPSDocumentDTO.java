/*
 * Plain data holder for one document linked to a DEPS record by depsId. Lombok generates the
 * getters, setters, toString, builder and both constructors, so an instance can be filled either
 * through the builder or field by field.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSDocumentType;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Carries the fields of a DEPSDocument row.
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class DEPSDocumentDTO {

  private Long id;

  private Long depsId;

  private DEPSDocumentType depsDocumentType;

  private String documentUrl;
}
