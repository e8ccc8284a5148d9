/*
 * Checks, against a running Kafka broker, that the listener's logger records the partition, key
 * and topic of one message on each of the AUDIT and BACK_SYNC topics, and that the offsets of both
 * messages get committed. An in-memory logback appender is attached to the logger, the two records
 * are published with adjacent random keys, and then two helpers are polled until both pass or a
 * minute runs out. The logged helper scans events captured from listener-1 threads. The committed
 * helper asks the broker for group1's committed offsets.
 */
package com.dortavik.zoomsaas.common.messaging;

import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractContextTest;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.consumer.OffsetAndMetadata;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.IntegerDeserializer;
import org.apache.kafka.common.serialization.IntegerSerializer;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.apache.kafka.common.serialization.StringSerializer;
import org.junit.Test;
import org.slf4j.LoggerFactory;

public class AbstractMessageListenerTest extends AbstractContextTest {

    @Test
    public void logsPartitionKeyAndTopicOfAuditAndBackSyncMessages() throws Exception {
        // The appender has to be started, because logback ignores events sent to an appender that
        // is not started; it keeps every event in its public list.
        ListAppender<ILoggingEvent> appender = new ListAppender<>();
        appender.start();
        // The cast to logback's Logger is needed because only that type has addAppender, so this
        // works only with logback as the SLF4J binding.
        Logger logger = (Logger) LoggerFactory.getLogger(AbstractMessageListener.class);
        logger.addAppender(appender);
        // The broker address comes from the same property the Spring context reads, so the
        // producer and the probe consumer reach the broker the listener uses.
        String servers = System.getProperty("spring.kafka.bootstrap-servers");
        Properties props = new Properties();
        props.put("bootstrap.servers", servers);
        List<RecordMetadata> sent = new ArrayList<>();
        // nextInt(900000) gives 0 to 899999, so key falls between 100000 and 999999, and this
        // run's log lines stand apart from earlier runs; the BACK_SYNC record uses key + 1.
        int key = 100000 + new Random().nextInt(900000);
        try (KafkaProducer<Integer, String> producer =
                     new KafkaProducer<>(props, new IntegerSerializer(), new StringSerializer())) {
            // get() blocks until the broker acknowledges, so each RecordMetadata holds the real
            // partition and offset; the send order must match logged's pairing of index i with key
            // + i.
            sent.add(producer.send(new ProducerRecord<>("AUDIT", key, "{}")).get());
            sent.add(producer.send(new ProducerRecord<>("BACK_SYNC", key + 1, "{}")).get());
        }

        // group.id lets committed() read group1's stored offsets; this consumer never subscribes
        // or polls, so it never consumes and never moves those offsets itself.
        props.put("group.id", "group1");
        try (KafkaConsumer<Integer, String> group1 =
                     new KafkaConsumer<>(props, new IntegerDeserializer(), new StringDeserializer())) {
            long deadline = System.currentTimeMillis() + 60000;
            while (!(logged(appender, sent, key) && committed(group1, sent))) {
                assertTrue("not consumed by listener-1 in group1: " + appender.list,
                        System.currentTimeMillis() < deadline);
                Thread.sleep(200);
            }
        } finally {
            logger.detachAppender(appender);
        }
    }

    /**
     * Passes only if, for each sent record i, listener-1 threads logged its partition, its key
     * (key + i) and its topic as separate messages. The list is copied first because listener
     * threads may append while it is being read.
     */
    private static boolean logged(ListAppender<ILoggingEvent> appender, List<RecordMetadata> sent, int key) {
        List<String> lines = new ArrayList<>();
        for (ILoggingEvent event : new ArrayList<>(appender.list)) {
            if (event.getThreadName().startsWith("listener-1")) {
                lines.add(event.getFormattedMessage());
            }
        }
        for (int i = 0; i < sent.size(); i++) {
            if (!lines.contains("Received Message from partition " + sent.get(i).partition())
                    || !lines.contains("Received Message from key " + (key + i))
                    || !lines.contains("Received Message from topic " + sent.get(i).topic())) {
                return false;
            }
        }
        return true;
    }

    /**
     * A committed offset is the next one to read, so it must be strictly greater than the record's
     * offset; for example, a record at offset 41 counts once 42 is committed. null means nothing
     * is committed on that partition yet.
     */
    private static boolean committed(KafkaConsumer<Integer, String> group1, List<RecordMetadata> sent) {
        for (RecordMetadata record : sent) {
            OffsetAndMetadata offset = group1.committed(new TopicPartition(record.topic(), record.partition()));
            if (offset == null || offset.offset() <= record.offset()) {
                return false;
            }
        }
        return true;
    }
}
