/*
 * Estimates a consignment's delivery date-time. getEDD looks up the destination pincode in the
 * context's pincode map. If the pincode is found, getConsignmentEDD turns its service-type string
 * into an enum and adds that type's delivery hours to the consignment's creation time.
 * getSundayOffset adds 24 more hours for each Sunday the window covers, judged in Asia/Kolkata
 * time. If the pincode is not found, the consignment's own promised delivery time is returned
 * instead.
 */
package com.dortavik.zoomsaas.common.service.providers.edd;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.annotation.Integrator;
import com.dortavik.zoomsaas.common.dto.EDDContext;
import com.dortavik.zoomsaas.common.enums.ODAPincodeServiceType;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.service.EDDProvider;

import lombok.extern.slf4j.Slf4j;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.springframework.stereotype.Service;

@Service
@Slf4j
@Integrator(
    code = "DORTAVIK")
public class DortavikEDDProvider implements EDDProvider {
  @Override
  public DateTime getEDD(Consignment consignment, EDDContext eddContext) {
    // A null pincode map and a destination pincode with no entry both end up on the promised-date
    // fallback.
    PinCode pincode =
        eddContext.getPincodeMap() != null ?
            eddContext.getPincodeMap().get(consignment.getToPinCode()) : null;
    if (pincode != null) {
      // The creation time is passed as the start of the window; the result is null when it or the
      // pincode's service type is null.
      return getConsignmentEDD(consignment.getCreatedAt(), pincode.getPincodeServiceType());
    } else {
      return consignment.getPromisedDeliveryDateTime();
    }
  }

  public DateTime getConsignmentEDD(DateTime dhoScannedOutTime, String pincodeServiceType) {
    if (null == dhoScannedOutTime || null == pincodeServiceType) {
      return null;
    }

    Integer hoursToAdd = 0;
    ODAPincodeServiceType serviceType;
    try {
      // An unrecognized service string is logged and gives null rather than an exception; the
      // default branch below throws only for enum constants this switch does not list.
      serviceType = ODAPincodeServiceType.valueOf(pincodeServiceType);
    } catch (IllegalArgumentException e) {
      log.error("Unrecognized Pincode Service type", e);
      return null;
    }
    switch (serviceType) {
      // SERVICEABLE falls through and gets exactly the same hours and Sunday handling as ODA_1_0.
      case SERVICEABLE:
      case ODA_1_0:
        hoursToAdd = ODAPincodeServiceType.ODA_1_0.getHoursForDelivery();
        hoursToAdd =
            hoursToAdd + getSundayOffset(dhoScannedOutTime, ODAPincodeServiceType.ODA_1_0);
        break;
      case ODA_1_1:
        hoursToAdd = ODAPincodeServiceType.ODA_1_1.getHoursForDelivery();
        hoursToAdd =
            hoursToAdd + getSundayOffset(dhoScannedOutTime, ODAPincodeServiceType.ODA_1_1);
        break;
      case ODA_2_1:
        hoursToAdd = ODAPincodeServiceType.ODA_2_1.getHoursForDelivery();
        hoursToAdd =
            hoursToAdd + getSundayOffset(dhoScannedOutTime, ODAPincodeServiceType.ODA_2_1);
        break;
      case ODA_1_2:
        hoursToAdd = ODAPincodeServiceType.ODA_1_2.getHoursForDelivery();
        hoursToAdd =
            hoursToAdd + getSundayOffset(dhoScannedOutTime, ODAPincodeServiceType.ODA_1_2);
        break;
      case ODA_2_2:
        hoursToAdd = ODAPincodeServiceType.ODA_2_2.getHoursForDelivery();
        hoursToAdd =
            hoursToAdd + getSundayOffset(dhoScannedOutTime, ODAPincodeServiceType.ODA_2_2);
        break;
      default:
        throw new ZoomException("Unknown pincode type");
    }
    // plusHours keeps the input's own zone; only the Sunday count is worked out in Asia/Kolkata.
    return dhoScannedOutTime.plusHours(hoursToAdd);
  }

  private Integer getSundayOffset(DateTime scannedOutTime,
      ODAPincodeServiceType pincodeServiceType) {
    DateTime dhoScannedOutTime = scannedOutTime.withZone(DateTimeZone.forID("Asia/Kolkata"));
    int hoursToOffset = 0;
    // Number of calendar days the window reaches past the start day, using the IST hour. Example:
    // with 48 delivery hours and a start at 20:00, (48 + 20) / 24 = 2, so days 0, 1 and 2 are
    // checked.
    Integer daysForPincode =
        (pincodeServiceType.getHoursForDelivery()
            + dhoScannedOutTime.getHourOfDay())
            / 24;

    // Each Sunday found adds 24 hours, and i jumps 6 more (7 with the loop step) to the next
    // possible Sunday. The day range is fixed before the loop, so the added hours do not widen it.
    for (int i = 0; i <= daysForPincode; i++) {
      if (dhoScannedOutTime.plusDays(i).getDayOfWeek() == 7) { // Sunday
        hoursToOffset += 24;
        i += 6;
      }
    }
    return hoursToOffset;
  }
}
