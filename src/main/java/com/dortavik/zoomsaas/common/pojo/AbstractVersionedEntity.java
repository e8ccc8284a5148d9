package com.dortavik.zoomsaas.common.pojo;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Version;

/**
 * A tenant entity with an optimistic lock: Hibernate increments version on each update and rejects
 * a flush whose version is stale. The field is named "version", which the audit listener looks for
 * to skip updates that only moved the version and lastUpdatedAt.
 */
@MappedSuperclass
public abstract class AbstractVersionedEntity extends AbstractEntity {

	@Version
	@Column(name = "version")
	private Long version;

}
