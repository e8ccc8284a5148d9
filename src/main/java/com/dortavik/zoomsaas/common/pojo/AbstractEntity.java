/*
 * Scopes entities to a tenant by adding a tenant_id column and a Hibernate filter named
 * tenantfilter, which limits queries to rows with the tenant_id parameter once a session enables
 * it with that parameter. A pre-persist hook fills the tenant from TenantContext.
 */
package com.dortavik.zoomsaas.common.pojo;

import com.dortavik.zoomsaas.common.config.TenantContext;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;
import javax.persistence.PrePersist;

import org.hibernate.annotations.Filter;
import org.hibernate.annotations.FilterDef;
import org.hibernate.annotations.FilterDefs;
import org.hibernate.annotations.ParamDef;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
@FilterDefs(@FilterDef(name = "tenantfilter", parameters = @ParamDef(name = "tenant_id", type = "long")))
@Filter(name = "tenantfilter", condition = "tenant_id = :tenant_id")
public abstract class AbstractEntity extends GlobalAbstractEntity {

	private static final Logger log = LoggerFactory.getLogger(AbstractEntity.class);

	@Column(name = "tenant_id")
	private Long tenantId;

	// Runs the parent's audit stamping first, then takes the tenant from TenantContext only when
	// none was set, so an explicitly assigned tenant is kept; an unset tenant requires a current
	// tenant in the context.
	@Override
	@PrePersist
	protected void onCreate() {
		super.onCreate();
		if (tenantId == null) {
			tenantId = TenantContext.getCurrentTenant().getId();
		}
	}

	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

}
