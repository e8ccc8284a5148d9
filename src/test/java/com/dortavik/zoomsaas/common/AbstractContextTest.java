/*
 * Base for Spring Boot integration tests. Its static initializer chooses free loopback ports,
 * publishes them and per-run names as system properties, and starts the local servers, all before
 * any subclass's context is built. Subclasses get a random-port web environment and the SMTP
 * server handle, and the tenant context is cleared after every test.
 */
package com.dortavik.zoomsaas.common;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.stubs.LocalServers;
import com.icegreen.greenmail.util.GreenMail;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.UUID;

import org.junit.After;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

/**
 * Starts the application as its start does, once for all tests that extend this class, with the
 * stand-ins of stubs/ on free loopback ports and MariaDB on 127.0.0.1:3306.
 */
@RunWith(SpringRunner.class)
@SpringBootTest(classes = ZoomCommonApplication.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class AbstractContextTest {

    /**
     * Assigned once in the static block and shared by every subclass, so tests can inspect that
     * server.
     */
    protected static final GreenMail SMTP;

    static {
        int mongoPort = freePort();
        int kafkaPort = freePort();
        int smtpPort = freePort();
        // One random id per JVM keeps this run's Neo4j directory and Hazelcast group apart from
        // any other run's.
        String run = UUID.randomUUID().toString();
        // The static block runs when the class loads, before SpringRunner builds the context, so
        // the properties already hold the chosen ports when the configuration reads them.
        System.setProperty("zoom.mongo.port", String.valueOf(mongoPort));
        System.setProperty("spring.kafka.bootstrap-servers", "127.0.0.1:" + kafkaPort);
        System.setProperty("mail.smtp.port", String.valueOf(smtpPort));
        System.setProperty("zoom.neo4j.dir", "target/neo4j-test-" + run);
        System.setProperty("hazelcast.group.name", "test-" + run);
        try {
            // Any IOException is rethrown unchecked because a static initializer cannot throw a
            // checked exception.
            SMTP = LocalServers.start(mongoPort, "zoom", "zoom", kafkaPort, smtpPort);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static int freePort() {
        // Port 0 lets the OS pick a free port. The socket closes when the try block ends, which
        // frees the port for the server started afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @After
    public void clearTenantContext() {
        // Without this, a tenant or user set by one test would carry into the next test.
        TenantContext.clearContext();
    }
}
