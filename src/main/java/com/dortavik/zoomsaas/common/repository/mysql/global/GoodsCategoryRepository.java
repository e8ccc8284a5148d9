/*
 * Plain CRUD repository for goods categories, keyed by Long id, with no custom queries.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.GoodsCategory;

import org.springframework.data.repository.CrudRepository;

public interface GoodsCategoryRepository extends CrudRepository<GoodsCategory, Long> {

}
