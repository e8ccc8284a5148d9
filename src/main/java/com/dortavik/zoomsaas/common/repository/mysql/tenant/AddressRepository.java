/*
 * Spring Data derives each Address lookup from its method name: one row by pincode, or several
 * rows by a batch of ids.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.Address;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface AddressRepository extends CrudRepository<Address, Long> {

  Address findByPincode(String pincode);

  List<Address> findByIdIn(List<Long> addressIds);

}
