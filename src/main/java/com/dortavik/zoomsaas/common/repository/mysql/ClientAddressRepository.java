/*
 * Spring Data repository for ClientAddress, filtered by client, address type, operational status
 * and the pincode of the linked Address.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.AddressType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.ClientAddress;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ClientAddressRepository extends CrudRepository<ClientAddress, Long> {

  /**
   * The varargs statuses act as an IN list, so passing several values matches any of them.
   */
  List<ClientAddress> findAllByStatusIn(OperationalStatus... statuses);

  /**
   * The two overloads run the same client-id IN query, one for varargs callers and one for List
   * callers.
   */
  List<ClientAddress> findAllByClientIdIn(Long... ids);

  List<ClientAddress> findAllByClientIdIn(List<Long> clientIds);

  List<ClientAddress> findByClientId(Long clientId);

  List<ClientAddress> findByClientIdAndClientAddressCode(Long clientId, String clientAddressCode);

  List<ClientAddress> findByClientIdAndAddressTypeInAndStatusIn(Long clientId, List<AddressType> addressTypes,
      OperationalStatus... statuses);

  List<ClientAddress> findByClientIdAndAddressTypeIn(Long clientId, List<AddressType> addressTypes);

  /**
   * The subquery picks the Address rows whose pincode is in the second list. The outer query then
   * keeps client addresses of the listed clients that point at one of those addresses.
   */
  @Query("SELECT ca FROM ClientAddress ca WHERE ca.clientId IN ?1 AND ca.address in (SELECT a FROM Address a where a.pincode IN ?2)")
  List<ClientAddress> findByClientIdInAndPincodeIn(List<Long> clientId, List<String> pincodes);

  /**
   * Follows the address association directly and matches on pincode across all clients.
   */
  @Query("SELECT ca FROM ClientAddress ca WHERE ca.address.pincode IN ?1")
  List<ClientAddress> findByPincodeIn(List<String> pincodes);
}
