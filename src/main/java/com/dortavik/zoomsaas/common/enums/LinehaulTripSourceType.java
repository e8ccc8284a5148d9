package com.dortavik.zoomsaas.common.enums;

/**
 * The trailing comma after VENDOR_SCHEDULED is legal Java, and new sources can follow it.
 */
public enum LinehaulTripSourceType {

  // Created by dispatch planning
  PRIME,

  // Created by space scheduling
  SCHEDULED,

  // Created by captain app/scan app
  ADHOC,

  // Created by predictive system following our scheduled market vehicles
  MARKET_SCHEDULED,

  // Manually planned by ops
  MARKET,

  // Created when inbound vehicles arrives and outbound vehicle from this facility
  // needs to be created. Not may be assigned later on.
  FEEDER,

  // Created for scheduled vendors
  VENDOR_SCHEDULED,

}
