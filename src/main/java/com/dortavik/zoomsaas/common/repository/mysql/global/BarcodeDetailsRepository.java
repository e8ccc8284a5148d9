/*
 * Barcode detail lookups filtered by client code, location code or both.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.BarcodeDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface BarcodeDetailsRepository extends CrudRepository<BarcodeDetails, Long> {

	/**
	 * Sorting by id descending and keeping the top row returns the row with the highest id for the
	 * pair, or null when none exists.
	 */
	BarcodeDetails findTop1ByClientCodeAndLocationCodeOrderByIdDesc(String clientCode, String locationCode);

	List<BarcodeDetails> findByClientCodeAndLocationCode(String clientCode, String locationCode);

	List<BarcodeDetails> findByLocationCode(String locationCode);

	List<BarcodeDetails> findByClientCode(String clientCode);

	BarcodeDetails findTop1ByLocationCodeOrderByIdDesc(String locationCode);
}
