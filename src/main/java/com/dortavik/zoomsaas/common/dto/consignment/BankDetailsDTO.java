/*
 * Describes a bank with id, names, code and operational status. It can be made through the
 * builder, the all-arguments constructor or the empty constructor.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@Builder
@NoArgsConstructor
@Getter
@Setter
public class BankDetailsDTO {
  private Long id;
  private String name;
  private String fullName;
  private String code;
  private OperationalStatus status;
}
