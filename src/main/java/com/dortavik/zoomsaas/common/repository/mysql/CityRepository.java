/*
 * Spring Data repository for City.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.City;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CityRepository extends CrudRepository<City, Long> {

  /**
   * Narrows the inherited Iterable return type to List, so callers can index the results without
   * copying them.
   */
  @Override
  List<City> findAll();
}
