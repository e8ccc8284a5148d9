// Local stand-in for the Kafka broker: one embedded broker (with its own embedded ZooKeeper) on
// 127.0.0.1, on the port of the system property kafka.standin.port (default 9092). It is built the
// way spring-kafka-test's KafkaEmbedded builds its brokers (kafka.zk.EmbeddedZookeeper,
// kafka.utils.TestUtils.createServer); KafkaEmbedded itself (1.1.x) always picks a random port.
// Topics are created on first use (the broker's default auto.create.topics.enable).
package com.dortavik.zoomsaas.stubs;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.utils.SystemTime$;
import kafka.utils.TestUtils;
import kafka.utils.ZKStringSerializer$;
import kafka.zk.EmbeddedZookeeper;

import org.I0Itec.zkclient.ZkClient;

public class KafkaStandIn {

    /**
     * Starts ZooKeeper and one broker listening on 127.0.0.1:port; both run until the JVM ends.
     */
    public static void start(int port) throws IOException {
        EmbeddedZookeeper zookeeper = new EmbeddedZookeeper();
        String zkConnect = "127.0.0.1:" + zookeeper.port();
        // The broker generates a missing cluster id with javax.xml.bind, which JDK 11+ no longer
        // ships; the id is written beforehand so the broker only reads it.
        ZkClient zkClient = new ZkClient(zkConnect, 6000, 6000, ZKStringSerializer$.MODULE$);
        zkClient.createPersistent("/cluster", true);
        zkClient.createPersistent("/cluster/id", "{\"version\":\"1\",\"id\":\"kafka-standin\"}");
        zkClient.close();
        Properties props = new Properties();
        props.setProperty("broker.id", "0");
        props.setProperty("zookeeper.connect", zkConnect);
        props.setProperty("listeners", "PLAINTEXT://127.0.0.1:" + port);
        props.setProperty("log.dirs", Files.createTempDirectory("kafka-standin").toString());
        props.setProperty("offsets.topic.replication.factor", "1");
        props.setProperty("controlled.shutdown.enable", "false");
        TestUtils.createServer(new KafkaConfig(props), SystemTime$.MODULE$);
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("kafka.standin.port", 9092);
        start(port);
        System.out.println("Kafka stand-in listening on 127.0.0.1:" + port);
    }
}
