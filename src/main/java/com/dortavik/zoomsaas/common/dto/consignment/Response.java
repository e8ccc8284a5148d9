/*
 * Wraps a payload of any type T with a SUCCESS or FAILURE status and an error message; Lombok
 * provides accessors plus empty and (response, status, errorMessage) constructors.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class Response<T> {

  private T response;
  private RequestStatus status;
  private String errorMessage;

  @Override
  public String toString() {
    return "Response{" +
        "response=" + response +
        ", status=" + status +
        ", errorMessage='" + errorMessage + '\'' +
        '}';
  }

  public enum RequestStatus {
    SUCCESS,
    FAILURE
  }

}
