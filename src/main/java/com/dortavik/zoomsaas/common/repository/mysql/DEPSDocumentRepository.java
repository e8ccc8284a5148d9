/*
 * Reads documents attached to a DEPS record: all of them, those of chosen document types, or only
 * the active ones.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.DEPSDocumentType;
import com.dortavik.zoomsaas.common.model.DEPSDocument;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface DEPSDocumentRepository extends CrudRepository<DEPSDocument, Long> {
  List<DEPSDocument> findByDepsId(Long depsId);

  /**
   * Unlike findByDepsIdAndIsActiveTrue, this does not filter on the active flag.
   */
  List<DEPSDocument> findByDepsIdAndDepsDocumentTypeIn(Long depsId,
      List<DEPSDocumentType> documentTypes);

  List<DEPSDocument> findByDepsIdAndIsActiveTrue(Long depsId);
}
