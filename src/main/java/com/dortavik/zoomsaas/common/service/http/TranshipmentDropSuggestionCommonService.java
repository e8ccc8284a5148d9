/*
 * Declares a lookup of the TranshipmentDropSuggestion for a pair of from and to location ids.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.TranshipmentDropSuggestion;

public interface TranshipmentDropSuggestionCommonService {

    TranshipmentDropSuggestion getByFromLocationIdAndToLocationId(Long fromLocationId,
                                                                  Long toLocationId);
}
