/*
 * Holds an error flag, an error message and a cnote; the flag starts false under the no-argument
 * constructor.
 */
package com.dortavik.zoomsaas.consignmentops.dto.client;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Setter
@Getter
@AllArgsConstructor
@NoArgsConstructor
public class ClientConsignmentResponseDTO {

  boolean error = false;

  String errorMessage;
  String cnote;
}
