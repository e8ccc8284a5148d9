/*
 * A consignment that can be planned onto a trip, with its routing, load, cutoff, planning flags
 * and reason data. Its natural order sorts lower priority values first, then other organizations
 * ahead of organization 1, then earlier dispatch cutoffs.
 */
package com.dortavik.zoomsaas.common.mappings.consignment;

import java.math.BigInteger;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Getter
@Setter
public class TripPlanEligibleConsignment implements Comparable<TripPlanEligibleConsignment> {

  private BigInteger id;
  private String cnote;
  private String status;
  private String serviceType;
  private String clientCode;
  private BigInteger organizationId;
  private BigInteger presentLocationId;
  private BigInteger toHubId;
  private String toHub;
  private String toHubName;
  private BigInteger nextOUId;
  private String nextOUCode;
  private String nextOUName;
  private Double weight;
  private Double volume;
  private Integer totalBoxes;
  private BigInteger dispatchCutoff;
  private String futureLocationIds;
  private String suggestedDropLocationIds;
  private String suggestedDropLocationCodes;
  private Integer priority;
  private Integer isRecommended;
  private Integer isFragile;
  private Integer isAutoPlanned;
  private Integer wasAutoPlanned;
  private String reason;
  private String subReason;
  private String remarks;
  private String snoozeCategory;
  private String reasonTripType;
  private BigInteger reasonTripId;
  private Boolean isQcPending;
  private Boolean isArrived;

  // Orders by priority, then organization 1 after others, then dispatch cutoff (missing cutoff first)
  @Override
  public int compareTo(TripPlanEligibleConsignment consignment) {
    // Both priorities must be non-null: equals throws on a null receiver, and the subtraction
    // unboxes the other's priority.
    if (!this.priority.equals(consignment.priority)) {
      // For example, priority 2 against 5 gives -3, so the lower number sorts first.
      return this.priority - consignment.priority;
    } else {
      // Both organization ids must be non-null. For example, org 1 against org 7 returns 1,
      // placing org 1 later.
      if (this.getOrganizationId().intValue() == 1 && consignment.getOrganizationId().intValue() != 1) {
        return 1;
      } else if (this.getOrganizationId().intValue() != 1 && consignment.getOrganizationId().intValue() == 1) {
        return -1;
      }
      // Such pairs compare equal, so a TreeSet keeps only one of them.
      if (this.dispatchCutoff == null && consignment.dispatchCutoff == null) {
        return 0;
      } else {
        // A missing cutoff sorts ahead of any set one.
        if (this.dispatchCutoff == null) {
          return -1;
        }
        if (consignment.dispatchCutoff == null) {
          return 1;
        }
        // Ascending order: cutoff 100 against 200 is negative.
        return this.dispatchCutoff.compareTo(consignment.dispatchCutoff);
      }
    }
  }
}
