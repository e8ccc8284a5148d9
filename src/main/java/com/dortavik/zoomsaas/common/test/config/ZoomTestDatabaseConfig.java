/*
 * Builds the Spring test wiring for two stores: an embedded MongoDB process on localhost and a
 * pooled MySQL connection through c3p0, both exposed as primary beans. The Mongo chain runs
 * executable, then client, then factory, then template; the MySQL chain runs data source, then
 * entity manager factory, then transaction manager, with a JdbcTemplate on the same pool. Because
 * the class is a @Configuration, bean methods that call one another get the container's singleton,
 * so the nested calls share one mongod, one pool and one entity manager factory. Connection
 * settings for MySQL come from zoom.mysql.* properties.
 */
package com.dortavik.zoomsaas.common.test.config;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.mongodb.MongoClient;
import com.mysql.jdbc.Driver;
import com.mysql.jdbc.ReplicationDriver;

import de.flapdoodle.embed.mongo.Command;
import de.flapdoodle.embed.mongo.MongodExecutable;
import de.flapdoodle.embed.mongo.MongodProcess;
import de.flapdoodle.embed.mongo.MongodStarter;
import de.flapdoodle.embed.mongo.config.DownloadConfigBuilder;
import de.flapdoodle.embed.mongo.config.ExtractedArtifactStoreBuilder;
import de.flapdoodle.embed.mongo.config.IMongodConfig;
import de.flapdoodle.embed.mongo.config.MongodConfigBuilder;
import de.flapdoodle.embed.mongo.config.Net;
import de.flapdoodle.embed.mongo.config.RuntimeConfigBuilder;
import de.flapdoodle.embed.mongo.distribution.Version;
import de.flapdoodle.embed.process.config.IRuntimeConfig;
import de.flapdoodle.embed.process.extract.UserTempNaming;
import de.flapdoodle.embed.process.runtime.Network;

import java.beans.PropertyVetoException;
import java.io.IOException;
import java.net.UnknownHostException;
import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableMongoRepositories(basePackages = {"com.dortavik.zoom.common.repository.mongo"},
    mongoTemplateRef = "mongoTemplate")
@EnableJpaRepositories(
    basePackages = {"com.dortavik.zoom.common.repository.mysql"},
    entityManagerFactoryRef = "entityManagerFactory",
    transactionManagerRef = "transactionManager")
@EnableTransactionManagement
@ComponentScan(value = {"com.dortavik.zoom.common.repository", "com.dortavik.zoom.common.service"})
public class ZoomTestDatabaseConfig {
  @Value("${zoom.mysql.url}")
  String mysqlURL;

  // Unboxed in dataSource, so the property must resolve to true or false.
  @Value("${zoom.mysql.isreplicaenabled}")
  Boolean isreplicaenabled;

  @Value("${zoom.mysql.username}")
  String mysqlUsername;

  @Value("${zoom.mysql.password}")
  String mysqlPassword;

  // Pool bounds passed straight to c3p0; the minimum should not exceed the maximum.
  @Value("${zoom.mysql.minpoolsize}")
  Integer mysqlMinPoolSize;

  @Value("${zoom.mysql.maxpoolsize}")
  Integer mysqlMaxPoolSize;

  @Value("${zoom.mysql.showsql}")
  public boolean showSql;

  // Calling start here launches the mongod process when the client bean is first created; the
  // client is closed on context shutdown.
  @Bean(destroyMethod = "close")
  MongoClient getMongoClient() throws IOException {
    // Must equal the port the mongod is bound to in getMongoExecutable, or the client cannot
    // connect.
    final int port = 12345;

    MongodProcess mongod = getMongoExecutable().start();
    MongoClient mongo = new MongoClient("localhost", port);
    return mongo;
  }

  // The executable is stopped on context shutdown, which ends the mongod process started for the
  // client.
  @Bean(destroyMethod = "stop")
  MongodExecutable getMongoExecutable() throws UnknownHostException, IOException {
    final int port = 12345;

    Command command = Command.MongoD;
    // Downloads the mongod binary using the library defaults and extracts it, naming the extracted
    // executable with UserTempNaming.
    IRuntimeConfig runtimeConfig =
        new RuntimeConfigBuilder()
            .defaults(command)
            .artifactStore(
                new ExtractedArtifactStoreBuilder()
                    .defaults(command)
                    .download(new DownloadConfigBuilder().defaultsForCommand(command).build())
                    .executableNaming(new UserTempNaming()))
            .build();
    IMongodConfig mongodConfig =
        new MongodConfigBuilder()
            .version(Version.Main.PRODUCTION)
            .net(new Net(port, Network.localhostIsIPv6()))
            .build();
    MongodStarter runtime = MongodStarter.getInstance(runtimeConfig);
    MongodExecutable mongodExecutable = null;
    // prepare only readies the executable; the process is started in getMongoClient.
    mongodExecutable = runtime.prepare(mongodConfig);
    return mongodExecutable;
  }

  @Bean
  @Primary
  MongoDbFactory mongoDbFactory() throws Exception {
    // Returns the singleton client bean, so the mongod has already been started by the time the
    // factory is built.
    MongoClient mongo = getMongoClient();
    mongo.getDB("dortavik_zoom");
    // Repositories and templates all read and write the "dortavik_zoom" database.
    return new SimpleMongoDbFactory(mongo, "dortavik_zoom");
  }

  @Bean
  @Primary
  MongoTemplate mongoTemplate() throws Exception {
    return new MongoTemplate(mongoDbFactory());
  }

  @Bean
  @Primary
  DataSource dataSource() throws PropertyVetoException {
    ComboPooledDataSource dataSource = new ComboPooledDataSource();
    // ReplicationDriver lets the URL name several hosts for replication; the plain Driver takes a
    // single-host URL.
    if (isreplicaenabled) {
      dataSource.setDriverClass(ReplicationDriver.class.getName());
    } else {
      dataSource.setDriverClass(Driver.class.getName());
    }
    dataSource.setJdbcUrl(mysqlURL);
    dataSource.setUser(mysqlUsername);
    dataSource.setPassword(mysqlPassword);
    dataSource.setMaxPoolSize(mysqlMaxPoolSize);
    dataSource.setMinPoolSize(mysqlMinPoolSize);
    // Zero turns off c3p0's prepared statement cache.
    dataSource.setMaxStatements(0);
    // Each connection is tested when borrowed, so a dropped connection is not handed to the
    // caller, at the cost of one extra round trip per checkout.
    dataSource.setTestConnectionOnCheckout(true);

    return dataSource;
  }

  @Bean
  JdbcTemplate jdbcTemplate() throws Exception {
    return new JdbcTemplate(dataSource());
  }

  @Bean
  @Primary
  EntityManagerFactory entityManagerFactory() throws PropertyVetoException {
    HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
    // Hibernate will not create or alter tables, so the schema must already exist in the MySQL
    // database.
    vendorAdapter.setGenerateDdl(false);
    vendorAdapter.setDatabasePlatform("org.hibernate.dialect.MySQL5Dialect");
    vendorAdapter.setShowSql(showSql);

    LocalContainerEntityManagerFactoryBean factory =
        new LocalContainerEntityManagerFactoryBean();
    factory.setJpaVendorAdapter(vendorAdapter);
    factory.setPackagesToScan(new String[] {"com.dortavik.zoom.common.model"});
    // Returns the same pooled data source bean used by jdbcTemplate.
    factory.setDataSource(dataSource());
    Properties props = new Properties();
    props.setProperty("default_schema", "dortavik_zoom");
    // Turns on second-level and query caching through EhCache, read from /ehcache.xml on the
    // classpath.
    props.setProperty("hibernate.cache.use_second_level_cache", "true");
    props.setProperty(
        "hibernate.cache.region.factory_class", "org.hibernate.cache.EhCacheRegionFactory");
    props.setProperty("hibernate.cache.use_query_cache", "true");
    props.setProperty("net.sf.ehcache.configurationResourceName", "/ehcache.xml");
    factory.setJpaProperties(props);
    // The factory bean is not registered with the container, so it is initialised by hand here;
    // without this getObject has no factory to return.
    factory.afterPropertiesSet();

    return factory.getObject();
  }

  @Bean
  @Primary
  PlatformTransactionManager transactionManager() throws PropertyVetoException {
    JpaTransactionManager txManager = new JpaTransactionManager();
    // Gets the singleton entity manager factory, so transactions cover the same persistence
    // context the JPA repositories use.
    txManager.setEntityManagerFactory(entityManagerFactory());
    return txManager;
  }
}
