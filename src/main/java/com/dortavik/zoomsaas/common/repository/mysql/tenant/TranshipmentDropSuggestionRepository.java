/*
 * Finds the drop suggestion for one from/to location pair; the result is null when none exists and
 * an exception is thrown when several do.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.TranshipmentDropSuggestion;

import org.springframework.data.repository.CrudRepository;

public interface TranshipmentDropSuggestionRepository extends CrudRepository<TranshipmentDropSuggestion, Long> {

  TranshipmentDropSuggestion findByFromLocationIdAndToLocationId(Long from, Long to);

}
