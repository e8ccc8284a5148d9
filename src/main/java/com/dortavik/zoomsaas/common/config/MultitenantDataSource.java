/*
 * Routes each connection request to a tenant's database. The key comes from the tenant in
 * TenantContext and selects one of the target data sources registered on this router.
 */
package com.dortavik.zoomsaas.common.config;

import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.zaxxer.hikari.HikariDataSource;

import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.datasource.lookup.AbstractRoutingDataSource;

public class MultitenantDataSource extends AbstractRoutingDataSource {

  private List<HikariDataSource> registeredDataSources = new ArrayList<HikariDataSource>();

  @Override
  protected Object determineCurrentLookupKey() {
    Tenant tenant = TenantContext.getCurrentTenant();

    if (tenant == null) {
      // A null key makes AbstractRoutingDataSource use its default target.
      return null;
    }
    String profile = System.getProperty("spring.profiles.active");

    if ("production".equals(profile)) {
      return 1;
    }

    // Spreads tenants over three keys: id 1 gives datasource1, id 3 gives datasource3, and id 5
    // gives (5-1)%3+1 = 2, which is datasource2.
    long datasourceId = (tenant.getId() - 1) % 3 + 1;
    return "datasource" + datasourceId;
  }

  public void setRegisteredDataSources(List<HikariDataSource> registeredDataSources) {
    this.registeredDataSources = registeredDataSources;
  }

  public List<HikariDataSource> getRegisteredDataSources() {
    return registeredDataSources;
  }

  public void destroyAllRegisteredDatasources() {
    for (HikariDataSource dataSource : registeredDataSources) {
      dataSource.close();
    }
  }
}
