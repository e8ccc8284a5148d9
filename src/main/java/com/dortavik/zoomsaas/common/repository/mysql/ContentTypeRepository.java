/*
 * Plain CRUD storage for ContentType entities, with no extra queries.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ContentType;

import org.springframework.data.repository.CrudRepository;

public interface ContentTypeRepository extends CrudRepository<ContentType, Long> {

}
