/*
 * Applies the tenant schema migrations with Flyway to each data source in dataSourceList, one
 * after another. The list must be set before init runs.
 */
package com.dortavik.zoomsaas.common.config;

import com.zaxxer.hikari.HikariDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;

public class TenantSqlMigrator {

  List<HikariDataSource> dataSourceList = new ArrayList<>();

  void init() {
    for (DataSource dataSource : dataSourceList) {
      Flyway flyway = new Flyway();
      // Lets a database that already has tables but no Flyway history be baselined instead of
      // rejected.
      flyway.setBaselineOnMigrate(true);
      flyway.setLocations("classpath:/migrations_tenant/");
      flyway.setDataSource(dataSource);
      flyway.migrate();
    }
  }

  public List<HikariDataSource> getDataSourceList() {
    return dataSourceList;
  }

  public void setDataSourceList(List<HikariDataSource> dataSourceList) {
    this.dataSourceList = dataSourceList;
  }

}
