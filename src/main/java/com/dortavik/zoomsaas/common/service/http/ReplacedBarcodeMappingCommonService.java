/*
 * Declares ReplacedBarcodeMapping operations that link an old barcode to a replacement barcode.
 * They record a pair, look it up in either direction, deactivate a mapping for a barcode and
 * cnote, and list the mappings for given cnotes.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.ReplacedBarcodeMapping;

import java.util.List;

public interface ReplacedBarcodeMappingCommonService {
  String getOldBarCode(String barcode);

  ReplacedBarcodeMapping addReplacedBarcode(String oldBarcode, String barcode);

  List<String> getNewBarcodesListFromOldBarcode(String barcode);

  void deactivateReplacedBarcodeMapping(String barcode, String cnote);

  List<ReplacedBarcodeMapping> getReplacedBarcodesForCnoteIn(List<String> cnotes);
}
