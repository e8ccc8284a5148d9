/*
 * Adds soft-delete state to tenant-scoped entities: an active flag kept in a non-null column that
 * the database defaults to 1, and a nullable deletion time stored as epoch milliseconds through a
 * custom Hibernate type.
 */
package com.dortavik.zoomsaas.common.pojo;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@MappedSuperclass
public abstract class AbstractCreateDeleteEntity extends AbstractEntity {
	@Column(name = "is_active", columnDefinition = " BOOLEAN NOT NULL DEFAULT 1")
	protected Boolean isActive;

	/**
	 * The two setters are independent, so callers must keep isActive and deletedAt consistent
	 * themselves.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(nullable = true, name = "deleted_at")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime deletedAt;

	public Boolean getIsActive() {
		return isActive;
	}

	public DateTime getDeletedAt() {
		return deletedAt;
	}

	public void setIsActive(Boolean isActive) {
		this.isActive = isActive;
	}

	public void setDeletedAt(DateTime deletedAt) {
		this.deletedAt = deletedAt;
	}

}
