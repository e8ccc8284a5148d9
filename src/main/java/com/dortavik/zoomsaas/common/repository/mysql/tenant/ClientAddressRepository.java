/*
 * Finds a client's addresses by client, address code, address type, operational status or the
 * pincode of the linked Address; each status filter takes varargs, so a row matches when its
 * status equals any of the values passed.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.ClientAddress;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ClientAddressRepository extends CrudRepository<ClientAddress, Long> {

  List<ClientAddress> findAllByStatusIn(OperationalStatus... status);

  /**
   * Overloaded with the List version below; both derive the same IN query over client ids.
   */
  List<ClientAddress> findAllByClientIdIn(Long... clientIds);

  List<ClientAddress> findAllByClientIdIn(List<Long> clientIds);

  List<ClientAddress> findByClientId(Long clientId);

  List<ClientAddress> findByClientIdAndClientAddressCode(Long clientId, String clientAddressCode);

  List<ClientAddress> findByClientIdAndAddressTypeInAndStatusIn(Long clientId,
                                                                List<AddressType> addressTypes,
                                                                OperationalStatus... status);

  List<ClientAddress> findByClientIdAndAddressTypeIn(Long clientId,
                                                     List<AddressType> addressTypes);

  /**
   * The subquery picks the Address entities whose pincode is in the second list, and the outer
   * query keeps the addresses of the listed clients whose address is one of them.
   */
  @Query("SELECT ca FROM ClientAddress ca WHERE ca.clientId IN ?1 AND ca.address " +
      "in (SELECT a FROM Address a where a.pincode IN ?2)")
  List<ClientAddress> findByClientIdInAndPincodeIn(List<Long> clientIds, List<String> pincodes);

  @Query("SELECT ca FROM ClientAddress ca WHERE ca.address.pincode IN ?1")
  List<ClientAddress> findByPincodeIn(List<String> pincodes);
}
