/*
 * Plain Spring Data CRUD repository for BPTrip entities with Long ids; it adds no queries.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.BPTrip;

import org.springframework.data.repository.CrudRepository;

public interface BPTripRepository extends CrudRepository<BPTrip, Long> {

}
