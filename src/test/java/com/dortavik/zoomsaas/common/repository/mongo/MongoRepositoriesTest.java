/*
 * Exercises the MongoDB repositories through the Spring context: alert queries for consignments,
 * trips and pickups, template lookups, chat thread ordering, barcode find and delete, and
 * consignment metadata lookup. Each test keys its documents on run, so data left by other runs is
 * unlikely to match. The helpers each save one document and return the stored copy with its
 * generated id. ids() turns results into id lists, so list equality also checks order.
 */
package com.dortavik.zoomsaas.common.repository.mongo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.enums.ConsignmentAlertType;
import com.dortavik.zoomsaas.common.enums.MailRecipientType;
import com.dortavik.zoomsaas.common.enums.MailTemplateType;
import com.dortavik.zoomsaas.common.enums.PickupAlertType;
import com.dortavik.zoomsaas.common.enums.SMSRecipientType;
import com.dortavik.zoomsaas.common.enums.SMSTemplateType;
import com.dortavik.zoomsaas.common.enums.TripAlertType;
import com.dortavik.zoomsaas.common.model.mongo.AlertAction;
import com.dortavik.zoomsaas.common.model.mongo.ChatMessage;
import com.dortavik.zoomsaas.common.model.mongo.ClientConsignmentMetadata;
import com.dortavik.zoomsaas.common.model.mongo.ConsignmentAlert;
import com.dortavik.zoomsaas.common.model.mongo.MailTemplate;
import com.dortavik.zoomsaas.common.model.mongo.PickupAlert;
import com.dortavik.zoomsaas.common.model.mongo.SMSTemplate;
import com.dortavik.zoomsaas.common.model.mongo.ScannedBarcode;
import com.dortavik.zoomsaas.common.model.mongo.TripAlert;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import org.joda.time.DateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class MongoRepositoriesTest extends AbstractContextTest {

    @Autowired
    ConsignmentAlertRepository consignmentAlertRepository;

    @Autowired
    TripAlertRepository tripAlertRepository;

    @Autowired
    PickupAlertRepository pickupAlertRepository;

    @Autowired
    MailTemplateRepository mailTemplateRepository;

    @Autowired
    SMSTemplateRepository smsTemplateRepository;

    @Autowired
    ChatMessageRepository chatMessageRepository;

    @Autowired
    ScannedBarcodeRepository scannedBarcodeRepository;

    @Autowired
    ClientConsignmentMetadataRepository clientConsignmentMetadataRepository;

    /**
     * Math.abs of a remainder by 10^12 lies between 0 and 999,999,999,999, which leaves room for
     * run + 3 and location + 1 without overflow; JUnit builds a new instance, and so a new run,
     * for each test method.
     */
    private final long run = Math.abs(new Random().nextLong() % 1_000_000_000_000L);

    @Test
    public void alertRepositoriesAnswerDerivedAndRawJsonQueries() {
        // The location is run as well, so other runs' alerts are unlikely to share it.
        Long location = run;
        // Three alerts are saved: run+1 at location with an auto-planned action that has trip 7,
        // run+2 at location with an auto-planned action that has no trip id, and run+3 at
        // location+1 with trip 8; run+2 is expected in none of the auto-planned results below.
        ConsignmentAlert planned = consignmentAlert(run + 1, location, new AlertAction[] {
                AlertAction.builder().tripId(7L).wasAutoPlanned(1).build()});
        consignmentAlert(run + 2, location, new AlertAction[] {AlertAction.builder().wasAutoPlanned(1).build()});
        ConsignmentAlert elsewhere = consignmentAlert(run + 3, location + 1, new AlertAction[] {
                AlertAction.builder().tripId(8L).wasAutoPlanned(1).build()});

        List<Long> all = Arrays.asList(run + 1, run + 2, run + 3);
        assertEquals(Collections.singletonList(planned.getId()), ids(consignmentAlertRepository
                .findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdAndFromLocationId(run + 1, location)));
        assertEquals(Collections.singletonList(planned.getId()), ids(consignmentAlertRepository
                .findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdInAndFromLocationId(all, location)));
        // Without a location filter, both alerts that have a trip id come back, and the list
        // assertion also fixes their order as planned, then elsewhere.
        assertEquals(Arrays.asList(planned.getId(), elsewhere.getId()), ids(consignmentAlertRepository
                .findAutoplannedAndManuallyUnplannedConsignmentsByConsignmentIdIn(all)));
        // Only elsewhere is at location+1; accepting both manuallyTouched values avoids depending
        // on its default, while isActive true means the saved alert is expected to be active
        // without being set.
        assertEquals(Arrays.asList(elsewhere.getId()), ids(consignmentAlertRepository
                .findTop10ByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
                        Arrays.asList(ConsignmentAlertType.DISPATCH_DELAYED), Arrays.asList(location + 1), true,
                        Arrays.asList(false, true))));

        // since is one minute ago; old is dated two minutes ago and recent 59 seconds ago, so the
        // GreaterThanEqual query returns only recent, while the createdAt-descending query returns
        // recent, then old.
        DateTime since = DateTime.now().minusMinutes(1);
        TripAlert old = tripAlert(location, since.minusMinutes(1));
        TripAlert recent = tripAlert(location, since.plusSeconds(1));
        assertEquals(Collections.singletonList(recent.getId()), ids(tripAlertRepository
                .findByLocationIdAndIsActiveAndManuallyTouchedAndCreatedAtGreaterThanEqual(location, true, false, since)));
        assertEquals(Arrays.asList(recent.getId(), old.getId()), ids(tripAlertRepository
                .findByAlertTypeInAndLocationIdInAndIsActiveAndManuallyTouchedInOrderByCreatedAtDesc(
                        Arrays.asList(TripAlertType.VEHICLE_DELAYED), Arrays.asList(location), true,
                        Arrays.asList(false))));

        // The pickup alert is dated now, after since, and leaves isActive and manuallyTouched at
        // the defaults the query expects, true and false.
        PickupAlert pickup = new PickupAlert();
        pickup.setAlertType(PickupAlertType.PICKUP_UNASSIGNED);
        pickup.setLocationId(location);
        pickup.setCreatedAt(DateTime.now());
        pickup = pickupAlertRepository.save(pickup);
        assertEquals(Collections.singletonList(pickup.getId()), ids(pickupAlertRepository
                .findByLocationIdAndIsActiveAndManuallyTouchedAndCreatedAtGreaterThanEqual(location, true, false, since)));
    }

    @Test
    public void templateRepositoriesFindTheTemplateOfATypeAndRecipient() {
        // Type and recipient are fixed values rather than run-based, so both templates are deleted
        // in finally, which keeps later runs' single-result lookups from finding more than one
        // match.
        MailTemplate mail = new MailTemplate();
        mail.setMailTemplateType(MailTemplateType.DELIVERY_COMPLETED);
        mail.setMailRecipientType(MailRecipientType.BUSINESS_PARTNER);
        mail = mailTemplateRepository.save(mail);
        SMSTemplate sms = new SMSTemplate();
        sms.setSmsTemplateType(SMSTemplateType.DELIVERY_COMPLETED);
        sms.setSmsRecipientType(SMSRecipientType.BUSINESS_PARTNER);
        sms = smsTemplateRepository.save(sms);
        try {
            assertEquals(mail.getId(), mailTemplateRepository.findByMailTemplateTypeAndMailRecipientType(
                    MailTemplateType.DELIVERY_COMPLETED, MailRecipientType.BUSINESS_PARTNER).getId());
            assertEquals(sms.getId(), smsTemplateRepository.findBySmsTemplateTypeAndSmsRecipientType(
                    SMSTemplateType.DELIVERY_COMPLETED, SMSRecipientType.BUSINESS_PARTNER).getId());
        } finally {
            mailTemplateRepository.delete(mail);
            smsTemplateRepository.delete(sms);
        }
    }

    @Test
    public void documentRepositoriesAnswerTheirQueries() {
        // The thread id includes run, so the thread holds only these two messages; the second is
        // dated a minute after the first, so descending order puts it first.
        String thread = "t6-" + run;
        ChatMessage first = chatMessage(thread, DateTime.now().minusMinutes(1));
        ChatMessage second = chatMessage(thread, DateTime.now());
        List<ChatMessage> messages = chatMessageRepository.findByThreadIdOrderByCreatedAtDesc(thread);
        assertEquals(Arrays.asList(second.getId(), first.getId()),
                Arrays.asList(messages.get(0).getId(), messages.get(1).getId()));

        for (String code : Arrays.asList("A", "B", "C")) {
            scannedBarcodeRepository.save(ScannedBarcode.builder().tenantId(run).taskId(run).barCode(thread + code).build());
        }
        // The three barcodes share tenant and task id run; the delete methods return how many
        // documents they removed, 1 and then 2, which leaves 0.
        assertEquals(3, scannedBarcodeRepository.findDistinctByTenantIdAndTaskId(run, run).size());
        assertEquals(Long.valueOf(1), scannedBarcodeRepository.deleteByBarCode(thread + "A"));
        assertEquals(Long.valueOf(2), scannedBarcodeRepository.deleteByBarCodeIn(Arrays.asList(thread + "B", thread + "C")));
        assertEquals(0, scannedBarcodeRepository.findDistinctByTenantIdAndTaskId(run, run).size());

        // The metadata is keyed by consignment id run; nothing is saved for run + 1, so that
        // lookup is expected to give null.
        ClientConsignmentMetadata metadata = new ClientConsignmentMetadata();
        metadata.setConsignmentId(run);
        metadata.setMetadata(Collections.singletonMap("invoice", "INV" + run));
        clientConsignmentMetadataRepository.save(metadata);
        assertEquals("INV" + run, clientConsignmentMetadataRepository.findByConsignmentId(run).getMetadata().get("invoice"));
        assertNull(clientConsignmentMetadataRepository.findByConsignmentId(run + 1));
    }

    /**
     * Saves a DISPATCH_DELAYED alert dated now, with the given consignment, location and actions,
     * and returns the stored copy carrying its id.
     */
    private ConsignmentAlert consignmentAlert(Long consignmentId, Long locationId, AlertAction[] actions) {
        ConsignmentAlert alert = new ConsignmentAlert();
        alert.setAlertType(ConsignmentAlertType.DISPATCH_DELAYED);
        alert.setConsignmentId(consignmentId);
        alert.setLocationId(locationId);
        alert.setCreatedAt(DateTime.now());
        alert.setAlertActions(Arrays.asList(actions));
        return consignmentAlertRepository.save(alert);
    }

    /**
     * Saves a VEHICLE_DELAYED trip alert with a chosen createdAt, so a test can place it before or
     * after a cutoff.
     */
    private TripAlert tripAlert(Long locationId, DateTime createdAt) {
        TripAlert alert = new TripAlert();
        alert.setAlertType(TripAlertType.VEHICLE_DELAYED);
        alert.setLocationId(locationId);
        alert.setCreatedAt(createdAt);
        return tripAlertRepository.save(alert);
    }

    private ChatMessage chatMessage(String threadId, DateTime createdAt) {
        ChatMessage message = new ChatMessage();
        message.setThreadId(threadId);
        message.setMessage("hello");
        message.setCreatedAt(createdAt);
        return chatMessageRepository.save(message);
    }

    /**
     * Maps each element to its String id by concrete type (ConsignmentAlert, then TripAlert, else
     * PickupAlert) and keeps the query's order.
     */
    private static List<String> ids(List<?> alerts) {
        return Arrays.asList(alerts.stream().map(a -> a instanceof ConsignmentAlert ? ((ConsignmentAlert) a).getId()
                : a instanceof TripAlert ? ((TripAlert) a).getId() : ((PickupAlert) a).getId()).toArray(String[]::new));
    }
}
