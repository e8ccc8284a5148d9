/*
 * Base for every mapped entity, tenant-scoped or not. JPA callbacks stamp the creation and update
 * times and user ids from TenantContext. getMappedData flattens the entity into a map of field
 * name to string for auditing. It collects fields through getInheritedFields and converts each
 * value with getStr.
 */
package com.dortavik.zoomsaas.common.pojo;

import com.dortavik.zoomsaas.common.config.TenantContext;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;
import javax.persistence.PreUpdate;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

@MappedSuperclass
public class GlobalAbstractEntity {

	private static final Logger log = LoggerFactory.getLogger(GlobalAbstractEntity.class);

	/**
	 * Both timestamps are non-null columns, so onCreate must run before the first insert.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(nullable = false, name = "created_at")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime createdAt;

	@Temporal(TemporalType.TIMESTAMP)
	@Column(nullable = false, name = "last_updated_at")
	@Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
	protected DateTime lastUpdatedAt;

	@Column(name = "created_by_id")
	protected Long createdById;

	@Column(name = "last_updated_by_id")
	protected Long lastUpdatedById;

	/**
	 * Sets the created and updated values to the same instant and user, overwriting any preset
	 * values; the user id stays null when the context has none.
	 */
	@PrePersist
	protected void onCreate() {
		lastUpdatedAt = createdAt = DateTime.now();
		lastUpdatedById = createdById = TenantContext.getCurrentUserId();
	}

	/**
	 * The time always advances, but the updater id changes only when the context has a user;
	 * otherwise the previous editor is kept.
	 */
	@PreUpdate
	@Transactional(readOnly = false, propagation = Propagation.REQUIRED)
	protected void onUpdate() {
		lastUpdatedAt = DateTime.now();
		Long lastUpdatedById = TenantContext.getCurrentUserId();
		if (lastUpdatedById != null) {
			this.lastUpdatedById = lastUpdatedById;
		}
	}

	/**
	 * Null fields are omitted, so a missing key means null. When a subclass and a superclass
	 * declare the same field name, the superclass field is read later and its non-null value wins.
	 */
	public Map<String, String> getMappedData() throws IllegalArgumentException, IllegalAccessException {
		Class<? extends GlobalAbstractEntity> entityClass = this.getClass();
		List<Field> fields = getInheritedFields(entityClass);
		Map<String, String> mappedData = new HashMap<>();
		for (Field field : fields) {
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				Object val = field.get(this);
				if (null != val) {
					mappedData.put(field.getName(), getStr(val));
				}
			}
		}
		return mappedData;
	}

	public String getStringForAudit() {
		return String.valueOf(this);
	}

	/**
	 * A DateTime becomes its millis (one second past the epoch gives "1000"), an entity becomes
	 * its toString, and a list of two entities becomes both strings joined by a comma.
	 */
	private String getStr(Object val) {
		if (val instanceof DateTime) {
			return "" + ((DateTime) val).getMillis();
		}
		if (val instanceof AbstractEntity) {
			return ((AbstractEntity) val).getStringForAudit();
		}
		if (val instanceof List) {
			List list = (List) val;
			StringBuffer sb = new StringBuffer();
			for (Object obj : list) {
				if (sb.length() != 0) {
					sb.append(",");
				}
				sb.append(getStr(obj));
			}
			return sb.toString();
		}
		return String.valueOf(val);
	}

	/**
	 * Walks from the given class up through Object, subclass first, and includes private fields,
	 * which is why getMappedData calls setAccessible.
	 */
	private List<Field> getInheritedFields(Class<?> type) {
		List<Field> fields = new ArrayList<>();
		for (Class<?> c = type; c != null; c = c.getSuperclass()) {
			Field[] cFields = c.getDeclaredFields();
			for (Field each : cFields) {
				if (!Modifier.isStatic(each.getModifiers())) {
					fields.add(each);
				}
			}
		}
		return fields;
	}

	public DateTime getCreatedAt() {
		return createdAt;
	}

	public DateTime getLastUpdatedAt() {
		return lastUpdatedAt;
	}

	public Long getCreatedById() {
		return createdById;
	}

	public Long getLastUpdatedById() {
		return lastUpdatedById;
	}

	public void setCreatedAt(DateTime createdAt) {
		this.createdAt = createdAt;
	}

	public void setLastUpdatedAt(DateTime lastUpdatedAt) {
		this.lastUpdatedAt = lastUpdatedAt;
	}

	public void setCreatedById(Long createdById) {
		this.createdById = createdById;
	}

	public void setLastUpdatedById(Long lastUpdatedById) {
		this.lastUpdatedById = lastUpdatedById;
	}

}
