/*
 * Declares a GET that takes query parameters and a POST that takes an object body, both returning
 * the response as a String; post declares JsonProcessingException.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.fasterxml.jackson.core.JsonProcessingException;

import javax.ws.rs.core.MultivaluedMap;

public interface HttpClientService {

  String get(String url, MultivaluedMap queryParams);

  String post(String url, Object body) throws JsonProcessingException;
}
