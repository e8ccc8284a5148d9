/*
 * Looks up the single transhipment drop suggestion stored for a from/to location pair.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.TranshipmentDropSuggestion;

import org.springframework.data.repository.CrudRepository;

public interface TranshipmentDropSuggestionRepository extends CrudRepository<TranshipmentDropSuggestion, Long> {
  /**
   * Null when the pair has no row; more than one row for the pair makes Spring Data throw.
   */
  TranshipmentDropSuggestion findByFromLocationIdAndToLocationId(Long fromLocationId, Long ToLocationId);
}
