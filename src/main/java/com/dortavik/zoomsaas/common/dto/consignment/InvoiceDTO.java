/*
 * Holds one invoice's number, value, date, box count and weight. Lombok adds a no-arg constructor,
 * getters and setters, and Serializable lets Java serialization write it.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import java.io.Serializable;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Setter
@Getter
public class InvoiceDTO implements Serializable {

  @Override
  public String toString() {
    // Prints every field. Only invoiceNo is quoted, and null values print as null.
    return "InvoiceDTO{"
        + "invoiceId=" + invoiceId
        + ", invoiceNo='" + invoiceNo + '\''
        + ", invoiceValue=" + invoiceValue
        + ", invoiceDate=" + invoiceDate
        + ", numberOfBoxes=" + numberOfBoxes
        + ", weight=" + weight
        + '}';
  }

  private Long invoiceId;
  private String invoiceNo;

  private Double invoiceValue;
  private Long invoiceDate;
  private Integer numberOfBoxes;
  private Double weight;
}
