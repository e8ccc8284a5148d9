/*
 * Reads active ReplacedBarcodeMapping rows by current barcode, old barcode, a barcode with its
 * cNote, or a list of cNotes. Each query includes the IsActiveTrue condition, so inactive mappings
 * are never returned.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ReplacedBarcodeMapping;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface ReplacedBarcodeMappingMySqlRepository extends CrudRepository<ReplacedBarcodeMapping, Long>{

	/**
	 * Single result: null when no active mapping exists, and an error if several active rows share
	 * the barcode.
	 */
	ReplacedBarcodeMapping findByBarcodeAndIsActiveTrue(String barcode);
	
	List<ReplacedBarcodeMapping> findByOldBarcodeAndIsActiveTrue(String oldBarcode);
	
	ReplacedBarcodeMapping findByBarcodeAndCNoteAndIsActiveTrue(String barcode, String cNote);
	
	List<ReplacedBarcodeMapping> findByCNoteInAndIsActiveTrue(List<String> cNote);



}
