/*
 * City repository whose findAll is redeclared to return a List instead of an Iterable, so callers
 * can size and index the result.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.City;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface CityRepository extends CrudRepository<City, Long> {
	@Override
	List<City> findAll();
}
