/*
 * Spring Data repository for CashbookCollection, which links collections to deposits through
 * PaymentDetails.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.CashbookCollection;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface CashbookCollectionRepository extends CrudRepository<CashbookCollection, Long> {

  /**
   * Collections are found through PaymentDetails rows that carry the deposit id, not through a
   * column on the collection itself. Results come back in ascending id order.
   */
  @Query("select C from CashbookCollection C where C.id in (select PD.cashbookCollectionId from PaymentDetails PD where PD.cashbookDepositId=:cashbookDepositId) order by C.id asc")
  List<CashbookCollection> findByCashbookDepositId(@Param("cashbookDepositId") Long cashbookDepositId);
}
