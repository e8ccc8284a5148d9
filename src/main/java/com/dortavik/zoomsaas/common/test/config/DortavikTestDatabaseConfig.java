/*
 * Builds a MongoDB stack and a MySQL/JPA stack for tests, and points the repository scans at them
 * by bean name. The Mongo chain runs from the injected client to a database factory and then to a
 * template. The SQL chain runs from a pooled c3p0 data source to a Hibernate entity manager
 * factory and then to a JPA transaction manager. Connection settings come from property
 * placeholders. The bean methods call each other directly; in a full @Configuration class Spring
 * intercepts those calls and returns the existing singleton, so only one pool and one entity
 * manager factory are built.
 */
package com.dortavik.zoomsaas.common.test.config;

import com.mchange.v2.c3p0.ComboPooledDataSource;
import com.mongodb.MongoClient;
import com.mysql.jdbc.Driver;

import java.beans.PropertyVetoException;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * Repositories are bound to the beans below by name, so renaming a dortavik bean method breaks this
 * wiring.
 */
@Configuration
@EnableMongoRepositories(basePackages = "com.dortavik.common.repository.mongo",
	mongoTemplateRef = "dortavikMongoTemplate")
@EnableJpaRepositories(basePackages = "com.dortavik.common.repository.mysql",
	entityManagerFactoryRef = "dortavikEntityManagerFactory",
	transactionManagerRef = "dortavikTransactionManager")
public class DortavikTestDatabaseConfig {

	@Value("jdbc:mysql://${mysql.hostname}:${mysql.port}/${mysql.db}")
	String mysqlURL;

	@Value("${mysql.username}")
	String mysqlUsername;

	@Value("${mysql.password}")
	String mysqlPassword;

	@Value("${mysql.minpoolsize}")
	Integer mysqlMinPoolSize;

	@Value("${mysql.maxpoolsize}")
	Integer mysqlMaxPoolSize;

	/**
	 * Passed to the vendor adapter, so Hibernate prints its SQL when this is true.
	 */
	@Value("${zoom.mysql.showsql}")
	public boolean showSql;

	@Autowired
	MongoClient mongoClient;

	@Bean
	@Qualifier("dortavikMongoDbFactory")
	MongoDbFactory dortavikMongoDbFactory() throws Exception {
		mongoClient.getDB("dortavik_zoom");
		// The template and the Mongo repositories operate on the database named in this factory.
		return new SimpleMongoDbFactory(mongoClient, "rivigotest");
	}

	@Bean
	@Qualifier("dortavikMongoTemplate")
	MongoTemplate dortavikMongoTemplate() throws Exception {
		// This direct call returns the container's existing factory bean, not a new instance.
		return new MongoTemplate(dortavikMongoDbFactory());
	}

	@Bean
	@Qualifier("dortavikDataSource")
	DataSource dortavikDataSource() throws PropertyVetoException {
		ComboPooledDataSource dataSource = new ComboPooledDataSource();
		// The driver is set by class name so c3p0 loads the MySQL JDBC driver. setDriverClass can
		// throw PropertyVetoException, which is why these bean methods declare it.
		dataSource.setDriverClass(Driver.class.getName());
		dataSource.setJdbcUrl(mysqlURL);
		dataSource.setUser(mysqlUsername);
		dataSource.setPassword(mysqlPassword);
		// The pool keeps between the configured minimum and maximum number of connections.
		dataSource.setMaxPoolSize(mysqlMaxPoolSize);
		dataSource.setMinPoolSize(mysqlMinPoolSize);
		// Caches up to 100 prepared statements across the pool.
		dataSource.setMaxStatements(100);
		// Each connection is validated when checked out, which costs a round trip but avoids
		// handing out dead connections.
		dataSource.setTestConnectionOnCheckout(true);
		return dataSource;
	}

	@Bean
	@Qualifier("dortavikEntityManagerFactory")
	EntityManagerFactory dortavikEntityManagerFactory() throws PropertyVetoException {
		HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
		// DDL generation is off, so Hibernate neither creates nor alters tables and the schema
		// must already exist.
		vendorAdapter.setGenerateDdl(false);
		vendorAdapter.setShowSql(showSql);
		vendorAdapter.setDatabasePlatform("org.hibernate.dialect.MySQL5Dialect");

		LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
		factory.setJpaVendorAdapter(vendorAdapter);
		// Entities are discovered only under this package.
		factory.setPackagesToScan("com.dortavik.common.model");
		factory.setDataSource(dortavikDataSource());
		// The method returns the EntityManagerFactory rather than the factory bean, so Spring
		// never runs the bean's lifecycle. afterPropertiesSet must be called here, or getObject
		// returns null.
		factory.afterPropertiesSet();

		return factory.getObject();
	}

	@Bean
	@Qualifier("dortavikTransactionManager")
	PlatformTransactionManager dortavikTransactionManager() throws PropertyVetoException {
		JpaTransactionManager txManager = new JpaTransactionManager();
		// Uses the same entity manager factory singleton as the JPA repositories, so their work
		// joins these transactions.
		txManager.setEntityManagerFactory(dortavikEntityManagerFactory());
		return txManager;
	}

}
