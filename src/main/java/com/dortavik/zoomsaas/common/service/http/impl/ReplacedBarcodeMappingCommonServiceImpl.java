/*
 * Stateless Spring @Service bean implementing ReplacedBarcodeMappingCommonService. Every lookup,
 * and addReplacedBarcode, returns null whatever barcodes or cnotes are passed.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.ReplacedBarcodeMapping;
import com.dortavik.zoomsaas.common.service.http.ReplacedBarcodeMappingCommonService;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ReplacedBarcodeMappingCommonServiceImpl implements ReplacedBarcodeMappingCommonService {
  @Override
  public String getOldBarCode(String barcode) {
    return null;
  }

  @Override
  public ReplacedBarcodeMapping addReplacedBarcode(String oldBarcode, String barcode) {
    return null;
  }

  @Override
  public List<String> getNewBarcodesListFromOldBarcode(String barcode) {
    return null;
  }

  /**
   * Has an empty body, so deactivating a mapping for any barcode and cnote changes nothing and
   * raises no error.
   */
  @Override
  public void deactivateReplacedBarcodeMapping(String barcode, String cnote) {

  }

  @Override
  public List<ReplacedBarcodeMapping> getReplacedBarcodesForCnoteIn(List<String> cnotes) {
    return null;
  }
}
