/*
 * Pairs a file name with the raw bytes of a barcode print.
 */
package com.dortavik.zoomsaas.common.dto.consignment;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BarcodePrintDTO {
  String filename;
  byte[] contents;
}
