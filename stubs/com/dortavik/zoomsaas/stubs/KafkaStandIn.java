// Local stand-in for the Kafka broker: one embedded broker (with its own embedded ZooKeeper) on
// 127.0.0.1, on the port of the system property kafka.standin.port (default 9092). It is built the
// way spring-kafka-test's KafkaEmbedded builds its brokers (kafka.zk.EmbeddedZookeeper,
// kafka.utils.TestUtils.createServer); KafkaEmbedded itself (1.1.x) always picks a random port.
// The program's topics (messaging.Topic, with their partition counts) are created at start, so a
// listener that subscribes finds every partition with a leader; other topics are created on first use.
package com.dortavik.zoomsaas.stubs;

import com.dortavik.zoomsaas.common.messaging.Topic;

import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Properties;

import kafka.server.KafkaConfig;
import kafka.server.KafkaServer;
import kafka.utils.SystemTime$;
import kafka.utils.TestUtils;
import kafka.utils.ZKStringSerializer$;
import kafka.utils.ZkUtils;
import kafka.zk.EmbeddedZookeeper;

import org.I0Itec.zkclient.ZkClient;

import scala.collection.JavaConversions;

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
        KafkaServer server = TestUtils.createServer(new KafkaConfig(props), SystemTime$.MODULE$);
        // Waits until each partition has its leader.
        ZkUtils zkUtils = ZkUtils.apply(zkConnect, 6000, 6000, false);
        for (Topic topic : Topic.values()) {
            TestUtils.createTopic(zkUtils, topic.name(), topic.getPartitions(), 1,
                    JavaConversions.asScalaBuffer(Collections.singletonList(server)), new Properties());
        }
        zkUtils.close();
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.getInteger("kafka.standin.port", 9092);
        start(port);
        System.out.println("Kafka stand-in listening on 127.0.0.1:" + port);
    }
}
