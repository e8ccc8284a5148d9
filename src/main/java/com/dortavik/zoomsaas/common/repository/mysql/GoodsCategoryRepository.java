/*
 * Offers only inherited CRUD operations on GoodsCategory rows keyed by Long.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.GoodsCategory;

import org.springframework.data.repository.CrudRepository;

public interface GoodsCategoryRepository extends CrudRepository<GoodsCategory, Long> {
}
