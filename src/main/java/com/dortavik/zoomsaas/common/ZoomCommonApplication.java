/*
 * Starts the common service as a Spring Boot application with Flyway and embedded Mongo
 * auto-configuration turned off, and supplies three pieces of wiring by hand: a Neo4j OGM
 * SessionFactory on the embedded driver, the transaction manager that the Neo4j repositories name,
 * and a Dozer mapper that converters such as AbstractListConverter inject.
 */
package com.dortavik.zoomsaas.common;

import com.dortavik.oauth2.resource.service.SsoService;

import java.io.File;

import org.dozer.DozerBeanMapper;
import org.dozer.Mapper;
import org.neo4j.ogm.session.SessionFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.flyway.FlywayAutoConfiguration;
import org.springframework.boot.autoconfigure.mongo.embedded.EmbeddedMongoAutoConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Import;
import org.springframework.data.neo4j.repository.config.EnableNeo4jRepositories;
import org.springframework.data.neo4j.transaction.Neo4jTransactionManager;

/**
 * The start of the common service: the configurations (ServiceConfig scans the services), the
 * controllers and the message listener, never the test helpers in common.test; and the Neo4j
 * repositories over an embedded graph.
 */
@SpringBootConfiguration
@EnableAutoConfiguration(exclude = { FlywayAutoConfiguration.class, EmbeddedMongoAutoConfiguration.class })
@ComponentScan(basePackages = { "com.dortavik.zoomsaas.common.config", "com.dortavik.zoomsaas.common.controller",
		"com.dortavik.zoomsaas.common.messaging" })
@Import({ ZoomWebConfig.class, SsoService.class })
@EnableNeo4jRepositories(basePackages = "com.dortavik.zoomsaas.common.repository.neo4j",
		transactionManagerRef = "neo4jTransactionManager")
public class ZoomCommonApplication {

	public static void main(String[] args) {
		SpringApplication.run(ZoomCommonApplication.class, args);
	}

	// The OGM scans only the model.neo4j package for node classes, so an entity outside that
	// package is not mapped.
	@Bean
	public SessionFactory sessionFactory(@Value("${zoom.neo4j.dir}") String neo4jDir) {
		org.neo4j.ogm.config.Configuration configuration = new org.neo4j.ogm.config.Configuration();
		// The embedded driver opens the graph in this process at the directory's file URI; a
		// relative path such as data/graph resolves against the working directory.
		configuration.driverConfiguration()
				.setDriverClassName("org.neo4j.ogm.drivers.embedded.driver.EmbeddedDriver")
				.setURI(new File(neo4jDir).getAbsoluteFile().toURI().toString());
		return new SessionFactory(configuration, "com.dortavik.zoomsaas.common.model.neo4j");
	}

	// The bean name must stay neo4jTransactionManager, because @EnableNeo4jRepositories names it
	// as transactionManagerRef.
	@Bean
	public Neo4jTransactionManager neo4jTransactionManager(SessionFactory sessionFactory) {
		return new Neo4jTransactionManager(sessionFactory);
	}

	// One mapper is shared by the whole context.
	@Bean
	public Mapper dozerMapper() {
		return new DozerBeanMapper();
	}
}
