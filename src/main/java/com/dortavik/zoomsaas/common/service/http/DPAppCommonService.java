/*
 * Looks up required documents for a client code between two cities.
 */
package com.dortavik.zoomsaas.common.service.http;

import java.util.Set;

public interface DPAppCommonService {

    Set<String> getRequiredDocuments(String clientCode, String sourceCity, String destinationCity);

}
