package com.dortavik.zoomsaas.common.core.filter;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ZoomFilterChain<D> {

  private static final Logger log = LoggerFactory.getLogger(ZoomFilterChain.class);

  private List<ZoomFilter<D>> filters = new ArrayList<ZoomFilter<D>>();

  public void execute(D d) {
    // Filters run in insertion order. The first one to throw stops the rest, and the error is
    // logged and passed to the caller.
    try {
      for (ZoomFilter<D> each : filters) {
        each.execute(d);
      }
    } catch (Throwable t) {
      log.error(t.getMessage(), t);
      throw t;
    }
  }

  public void addFilter(ZoomFilter<D> f) {
    filters.add(f);
  }

}
