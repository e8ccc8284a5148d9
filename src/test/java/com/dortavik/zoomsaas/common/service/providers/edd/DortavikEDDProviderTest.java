/*
 * Tests DortavikEDDProvider's delivery dates in IST. getEDD looks up the consignment's destination
 * pincode in the EDDContext map and applies that pincode's service type to the creation time,
 * falling back to the promised delivery time when the pincode is absent. getConsignmentEDD adds
 * the hours for a service type, adds a day when the window reaches a Sunday in IST, and returns
 * null for an unknown type.
 */
package com.dortavik.zoomsaas.common.service.providers.edd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.dto.EDDContext;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;

import java.util.Collections;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class DortavikEDDProviderTest extends AbstractContextTest {

    /**
     * Sunday is judged in this zone, so expectations are built here and compared by instant.
     */
    private static final DateTimeZone IST = DateTimeZone.forID("Asia/Kolkata");

    @Autowired private DortavikEDDProvider provider;

    @Test
    public void addsTheServiceHoursAndADayForTheSunday() {
        PinCode pincode = new PinCode();
        pincode.setPincodeServiceType("ODA_1_1");
        Consignment consignment = new Consignment();
        consignment.setToPinCode("560001");
        consignment.setCreatedAt(new DateTime(2024, 6, 1, 20, 0, IST)); // Saturday
        EDDContext context = EDDContext.builder().pincodeMap(Collections.singletonMap("560001", pincode)).build();

        // Saturday 20:00 to Monday 20:00 is 48 hours in all, and the window spans the Sunday
        // between.
        assertEquals(new DateTime(2024, 6, 3, 20, 0, IST).getMillis(), provider.getEDD(consignment, context).getMillis());
    }

    @Test
    public void sundayRuleReadsISTAndFallbacks() {
        // Saturday 10:00 IST, 15 hours: the window reaches Sunday
        assertEquals(new DateTime(2024, 6, 3, 1, 0, IST).getMillis(),
                provider.getConsignmentEDD(new DateTime(2024, 6, 1, 10, 0, IST), "SERVICEABLE").getMillis());
        // Monday 01:00 IST given in UTC (Sunday 19:30 UTC): no Sunday in IST
        DateTime mondayInUtc = new DateTime(2024, 6, 3, 1, 0, IST).withZone(DateTimeZone.UTC);
        // Compared with equals, not by millis, so the result must also keep the UTC zone of its
        // input; 15 hours from Monday 01:00 IST touches no Sunday there.
        assertEquals(mondayInUtc.plusHours(15), provider.getConsignmentEDD(mondayInUtc, "ODA_1_0"));
        // 48 hours from Friday 20:00 IST: one Sunday
        assertEquals(new DateTime(2024, 6, 3, 20, 0, IST).getMillis(),
                provider.getConsignmentEDD(new DateTime(2024, 5, 31, 20, 0, IST), "ODA_2_2").getMillis());
        // An unknown service type gives null whatever the start time.
        assertNull(provider.getConsignmentEDD(new DateTime(), "UNKNOWN"));

        Consignment consignment = new Consignment();
        consignment.setToPinCode("000000");
        consignment.setPromisedDeliveryDateTime(new DateTime(2024, 6, 9, 12, 0, IST));
        // The empty context holds no pincode for 000000, so getEDD returns the promised delivery
        // time unchanged.
        assertEquals(consignment.getPromisedDeliveryDateTime(),
                provider.getEDD(consignment, EDDContext.builder().build()));
    }
}
