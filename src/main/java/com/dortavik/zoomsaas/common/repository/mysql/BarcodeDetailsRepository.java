/*
 * Spring Data repository for BarcodeDetails, filtered by client code, location code or both.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.BarcodeDetails;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface BarcodeDetailsRepository extends CrudRepository<BarcodeDetails, Long> {

  /**
   * Returns the row with the highest id for this client and location pair, or null when the pair
   * has no rows.
   */
  BarcodeDetails findTop1ByClientCodeAndLocationCodeOrderByIdDesc(String clientCode, String locationCode);

  List<BarcodeDetails> findByClientCodeAndLocationCode(String clientCode, String locationCode);

  List<BarcodeDetails> findByLocationCode(String locationCode);

  List<BarcodeDetails> findByClientCode(String clientCode);

  BarcodeDetails findTop1ByLocationCodeOrderByIdDesc(String locationCode);
}
