/*
 * Checks that ZoomFilterChain runs its filters in the order added, stops at the first filter that
 * throws, logs that error's message and rethrows the error to the caller.
 */
package com.dortavik.zoomsaas.common.core.filter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.slf4j.LoggerFactory;

public class ZoomFilterChainTest {

  @Test
  public void runsFiltersInOrderAndAFailingOneEndsTheChainAndReachesTheCaller() {
    ZoomFilterChain<List<String>> chain = new ZoomFilterChain<>();
    chain.addFilter(seen -> seen.add("first"));
    chain.addFilter(seen -> seen.add("second"));
    chain.addFilter(seen -> {
      throw new IllegalStateException("broken filter");
    });
    chain.addFilter(seen -> seen.add("after the failure"));
    // A list appender on the chain's logback logger captures what the chain logs during execute.
    ListAppender<ILoggingEvent> log = new ListAppender<>();
    log.start();
    Logger logger = (Logger) LoggerFactory.getLogger(ZoomFilterChain.class);
    logger.addAppender(log);
    List<String> seen = new ArrayList<>();
    try {
      chain.execute(seen);
      fail("the filter's error reaches the caller");
    } catch (IllegalStateException expected) {
      assertEquals("broken filter", expected.getMessage());
    } finally {
      // Detached in finally so the appender does not stay on the shared logger for later tests.
      logger.detachAppender(log);
    }
    // The fourth filter never ran.
    assertEquals(Arrays.asList("first", "second"), seen);
    assertEquals("broken filter", log.list.get(0).getFormattedMessage());
  }
}
