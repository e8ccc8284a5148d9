/*
 * Spring Data MongoDB repository for scanned barcodes keyed by string id. It lists a tenant's
 * scans for one task and deletes by one barcode or several; the delete methods return how many
 * documents were removed.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import com.dortavik.zoomsaas.common.model.mongo.ScannedBarcode;

import java.util.List;

import org.springframework.data.mongodb.repository.MongoRepository;

public interface ScannedBarcodeRepository extends MongoRepository<ScannedBarcode, String> {

	public List<ScannedBarcode> findDistinctByTenantIdAndTaskId(Long tenantId, Long taskId);

	public Long deleteByBarCode(String barCode);

	public Long deleteByBarCodeIn(List<String> barCodes);
}
