/*
 * Builds the MySQL data access stack. It creates a MultitenantDataSource that holds one c3p0 pool
 * per properties file under datasources/, plus a default pool built from the zoom.mysql.*
 * settings. A Hibernate JPA EntityManagerFactory, a JPA transaction manager and a JdbcTemplate all
 * sit on that one data source. Because this is a @Configuration class, the direct calls to
 * dataSource() and entityManagerFactory() from other bean methods return the container's single
 * instance rather than building new pools. JPA repositories in *.repository.mysql packages are
 * bound to these beans by name.
 */
package com.dortavik.zoomsaas.common.config;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.mysql.jdbc.ReplicationDriver;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.core.io.Resource;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@EnableTransactionManagement
@Configuration
@EnableJpaRepositories(
        basePackages = {"com.dortavik.zoomsaas.*.repository.mysql"},
        entityManagerFactoryRef = "entityManagerFactory", transactionManagerRef = "zoomTransactionManager")
public class ZoomSqlDatabaseConfig {
    // Settings for the default pool only; tenant pools read their URL, credentials, sizes and
    // replica flag from their own files.
    @Value("${zoom.mysql.url}") String mysqlURL;
    @Value("${zoom.mysql.isreplicaenabled}") Boolean isreplicaenabled;
    @Value("${zoom.mysql.username}") String mysqlUsername;
    @Value("${zoom.mysql.password}") String mysqlPassword;
    // dll is passed to the vendor adapter as generate-DDL, and statistics is copied as-is into
    // hibernate.generate_statistics.
    @Value("${zoom.mysql.generateddl}") public boolean dll;
    @Value("${zoom.mysql.showsql}") public boolean showSql;
    @Value("${zoom.mysql.statistics}") public String statistics;
    @Value("${zoom.mysql.minpoolsize}") Integer mysqlMinPoolSize;
    @Value("${zoom.mysql.maxpoolsize}") Integer mysqlMaxPoolSize;

    @Bean
    DataSource dataSource() throws PropertyVetoException, IOException {
        // Each matching file describes one tenant pool; if none match, the target map stays empty
        // and only the default pool is configured.
        Resource[] resources = ZoomConfig.getResources("datasources/*.properties");
        Map<Object, Object> resolvedDataSources = new HashMap<>();
        for (Resource propertyFileResource : resources) {
            Properties tenantProperties = new Properties();
            try (InputStream in = propertyFileResource.getInputStream()) {
                tenantProperties.load(in);
                // Key under which the pool is registered; a later file with the same name replaces
                // the earlier entry in the map.
                String datasourceId = tenantProperties.getProperty("zoomsaas.datasource.name");
                ComboPooledDataSource dataSource = new ComboPooledDataSource();
                // A missing value or anything but "true" parses as false and selects the plain
                // MySQL driver.
                if (Boolean.parseBoolean(tenantProperties.getProperty("zoomsaas.datasource.isreplicaenabled"))) {
                    dataSource.setDriverClass(ReplicationDriver.class.getName());
                } else {
                    dataSource.setDriverClass(com.mysql.jdbc.Driver.class.getName());
                }
                dataSource.setJdbcUrl(tenantProperties.getProperty("zoomsaas.datasource.url"));
                dataSource.setUser(tenantProperties.getProperty("zoomsaas.datasource.username"));
                dataSource.setPassword(tenantProperties.getProperty("zoomsaas.datasource.password"));
                // Both sizes must be present and numeric, otherwise parseInt throws and the whole
                // data source bean fails to build.
                dataSource.setMaxPoolSize(Integer.parseInt(tenantProperties.getProperty("zoomsaas.datasource.maxpoolsize")));
                dataSource.setMinPoolSize(Integer.parseInt(tenantProperties.getProperty("zoomsaas.datasource.minpoolsize")));
                // 0 turns off c3p0 statement caching; each connection is validated on checkout,
                // and idle ones are retired after 3500 seconds.
                dataSource.setMaxStatements(0);
                dataSource.setTestConnectionOnCheckout(true);
                dataSource.setMaxIdleTime(3500);
                resolvedDataSources.put(datasourceId, dataSource);
            } catch (IOException e) {
                e.printStackTrace();
                // Rethrown so that an unreadable file stops startup instead of silently leaving
                // that tenant out.
                throw e;
            }
        }
        // Tenant pools, keyed by datasource name, become the targets, and the default pool becomes
        // the fallback target.
        MultitenantDataSource dataSource = new MultitenantDataSource();
        dataSource.setDefaultTargetDataSource(defaultDataSource());
        dataSource.setTargetDataSources(resolvedDataSources);
        dataSource.afterPropertiesSet();
        return dataSource;
    }

    // Not a bean. It builds the fallback pool from the injected fields with the same c3p0 tuning
    // as the tenant pools and is called only from dataSource().
    DataSource defaultDataSource() throws PropertyVetoException {
        ComboPooledDataSource dataSource = new ComboPooledDataSource();
        if(isreplicaenabled) {
            dataSource.setDriverClass(ReplicationDriver.class.getName());
        } else {
            dataSource.setDriverClass(com.mysql.jdbc.Driver.class.getName());
        }
        dataSource.setJdbcUrl(mysqlURL);
        dataSource.setUser(mysqlUsername);
        dataSource.setPassword(mysqlPassword);
        dataSource.setMaxPoolSize(mysqlMaxPoolSize);
        dataSource.setMinPoolSize(mysqlMinPoolSize);
        dataSource.setMaxStatements(0);
        dataSource.setTestConnectionOnCheckout(true);
        dataSource.setMaxIdleTime(3500);
        return dataSource;
    }

    @Bean
    @Primary
    EntityManagerFactory entityManagerFactory() throws PropertyVetoException, IOException {
        HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
        vendorAdapter.setGenerateDdl(dll);
        // The dialect is fixed to MySQL5 whatever URL is configured.
        vendorAdapter.setDatabasePlatform("org.hibernate.dialect.MySQL5Dialect");
        vendorAdapter.setShowSql(showSql);
        Properties props = new Properties();
        props.setProperty("hibernate.generate_statistics", statistics);
        // The second-level cache and the query cache go through EhCache, configured from
        // /ehcache.xml.
        props.setProperty("hibernate.cache.use_second_level_cache", "true");
        props.setProperty("hibernate.cache.region.factory_class","org.hibernate.cache.EhCacheRegionFactory" );
        props.setProperty("hibernate.cache.use_query_cache", "true");
        props.setProperty("net.sf.ehcache.configurationResourceName", "/ehcache.xml");
        props.setProperty("hibernate.format_sql", "true");

        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setJpaVendorAdapter(vendorAdapter);
        // Entities are scanned from any com.dortavik.zoomsaas.*.model package.
        factory.setPackagesToScan("com.dortavik.zoomsaas.*.model");
        factory.setDataSource(dataSource());
        factory.setJpaProperties(props);
        // Initialised here because the method returns the built EntityManagerFactory rather than
        // the factory bean, so the container does not run this step itself.
        factory.afterPropertiesSet();
        return factory.getObject();
    }

    @Primary
    @Bean
    public PlatformTransactionManager zoomTransactionManager() throws Exception {
        JpaTransactionManager txManager = new JpaTransactionManager();
        // This resolves to the same @Primary EntityManagerFactory bean through configuration-class
        // call interception.
        txManager.setEntityManagerFactory(entityManagerFactory());
        return txManager;
    }

    @Bean
    JdbcTemplate jdbcTemplate() throws Exception {
        // Uses the same routing data source as JPA, so plain SQL runs against the same pools.
        return new JdbcTemplate(dataSource());
    }
}
