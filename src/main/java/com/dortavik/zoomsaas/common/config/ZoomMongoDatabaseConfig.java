/*
 * Sets up the MongoDB connection used by the Mongo repositories. It builds a client from the
 * injected properties, a database factory over that client, and the template the repositories are
 * bound to by name.
 */
package com.dortavik.zoomsaas.common.config;

import com.mongodb.MongoClient;
import com.mongodb.MongoClientOptions;
import com.mongodb.MongoCredential;
import com.mongodb.ServerAddress;

import java.net.UnknownHostException;
import java.util.Arrays;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.data.mongodb.MongoDbFactory;
import org.springframework.data.mongodb.core.MongoTemplate;
import org.springframework.data.mongodb.core.SimpleMongoDbFactory;
import org.springframework.data.mongodb.repository.config.EnableMongoRepositories;

@Configuration
@EnableMongoRepositories(basePackages = "com.dortavik.zoomsaas.*.repository.mongo",
    mongoTemplateRef = "mongoTemplate")
public class ZoomMongoDatabaseConfig {

  @Value("${zoom.mongo.hostname}")
  String mongoHostname;

  @Value("${zoom.mongo.port}")
  Integer mongoPort;

  @Value("${zoom.mongo.db}")
  String mongoDb;

  @Value("${zoom.mongo.username}")
  String mongoUsername;

  @Value("${zoom.mongo.password}")
  String mongoPassword;

  @Value("${zoom.mongo.maxpoolsize}")
  Integer mongoMaxPoolSize;

  /**
   * The client built by mongoClient() below, injected back into this class for use by the factory.
   */
  @Autowired
  MongoClient mongoClient;

  /**
   * Marked primary so this bean wins wherever another MongoDbFactory is also a candidate.
   */
  @Bean
  @Primary
  MongoDbFactory mongoDbFactory() throws Exception {
    return new SimpleMongoDbFactory(mongoClient, mongoDb);
  }

  /**
   * Closed when the context shuts down.
   */
  @Bean(destroyMethod = "close")
  @Primary
  MongoClient mongoClient() throws UnknownHostException {
    // The user is authenticated against the same database the factory opens.
    MongoCredential credential = MongoCredential.createCredential(mongoUsername, mongoDb,
        mongoPassword.toCharArray());

    // mongoMaxPoolSize caps the open connections to the one server.
    MongoClientOptions options = MongoClientOptions.builder()
        .connectionsPerHost(mongoMaxPoolSize).build();
    MongoClient mongoClient =
        new MongoClient(new ServerAddress(mongoHostname, mongoPort), Arrays.asList(credential), options);

    return mongoClient;
  }


  @Bean
  @Primary
  MongoTemplate mongoTemplate() throws Exception {
    // Calling mongoDbFactory() here returns the existing bean, because Spring proxies
    // @Configuration classes.
    return new MongoTemplate(mongoDbFactory());
  }
}
