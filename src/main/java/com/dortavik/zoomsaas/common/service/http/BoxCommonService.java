/*
 * Declares Box lookups: one Box for a barcode, a list for a list of barcodes, and the Boxes for a
 * consignment id.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.Box;

import java.util.List;

public interface BoxCommonService {
  Box getBoxWithBarcode(String barcode);
  List<Box> getBoxesFromBarcodes(List<String> barcodes);

  List<Box> getByConsignmentId(Long consignmentId);
}
