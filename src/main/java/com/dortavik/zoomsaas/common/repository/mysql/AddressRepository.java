/*
 * Spring Data repository for Address entities; adds a single lookup by pincode and a bulk fetch by
 * a list of ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.Address;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface AddressRepository extends CrudRepository<Address, Long> {

  Address findByPincode(String pinCode);

  List<Address> findByIdIn(List<Long> addressIds);
}
