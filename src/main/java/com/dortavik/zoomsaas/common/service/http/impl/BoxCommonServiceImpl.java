/*
 * Looks up boxes through the box repository by one barcode, by a list of barcodes, or by
 * consignment id, and returns each repository result to the caller unchanged.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.common.model.tenant.Box;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.BoxRepository;
import com.dortavik.zoomsaas.common.service.http.BoxCommonService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BoxCommonServiceImpl implements BoxCommonService {
  private static final Logger log = LoggerFactory.getLogger(BoxCommonServiceImpl.class);

  @Autowired
  BoxRepository boxRepository;

  @Override
  public Box getBoxWithBarcode(String barcode) {
    return boxRepository.findByBarCode(barcode);
  }

  @Override
  public List<Box> getBoxesFromBarcodes(List<String> barcodesList) {
    return boxRepository.findByBarCodeIn(barcodesList);
  }

  @Override
  public List<Box> getByConsignmentId(Long consignmentId) {
    return boxRepository.findByConsignmentId(consignmentId);
  }
}
