/*
 * Base for graph entities that records creation and last-update times, the acting user ids and the
 * tenant id, all taken from TenantContext. Callers invoke onEdit before saving; it routes to
 * onCreate for a new entity and to onUpdate otherwise. Subclasses override those two methods to
 * derive extra fields.
 */
package com.dortavik.zoomsaas.common.model.neo4j;

import com.dortavik.zoomsaas.common.config.TenantContext;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.joda.time.DateTime;
import org.neo4j.ogm.annotation.NodeEntity;
import org.neo4j.ogm.annotation.Property;

@Slf4j
@NodeEntity
@Getter
@Setter
public abstract class AbstractNeo4jEntity implements Serializable {
  private static final long serialVersionUID = 1L;

  @Property(name = "created_at")
  Long createdAt;
  @Property(name = "last_updated_at")
  Long lastUpdatedAt = 0L;
  @Property(name = "created_by_id")
  Long createdById = 0L;
  @Property(name = "last_updated_by_id")
  Long lastUpdatedById = 0L;
  @Property(name = "tenant_id")
  Long tenantId;

  /**
   * A null createdAt marks an entity that was never created; the other audit fields start at 0, so
   * only createdAt can tell the two cases apart.
   */
  public void onEdit() {
    if (createdAt == null) {
      onCreate();
    } else {
      onUpdate();
    }
  }

  protected void onCreate() {
    // Chained assignment gives created and last-updated the same millisecond on creation.
    createdAt = lastUpdatedAt = DateTime.now().getMillis();
    createdById = lastUpdatedById = TenantContext.getCurrentUserId();
    // The tenant is set here only; onUpdate never changes it.
    tenantId = TenantContext.getCurrentTenant().getId();
    log.info(lastUpdatedAt.toString());
    log.info(createdAt.toString());
    log.info(lastUpdatedById.toString());
    log.info(createdById.toString());
  }

  protected void onUpdate() {
    lastUpdatedAt = DateTime.now().getMillis();
    lastUpdatedById = TenantContext.getCurrentUserId();
    log.info(lastUpdatedAt.toString());
    log.info(createdAt.toString());
    log.info(lastUpdatedById.toString());
    log.info(createdById.toString());
  }
}
