/*
 * Sends mail through EmailService to the test mail server in SMTP and inspects what arrived by
 * exact subject. Recipients come from the tenant's EmailDL rows, chosen by list name, active flag
 * and the spring.profiles.active system property. The fourth argument prefixes the subject with
 * the profile, or with "local" when none is set. Because received messages pile up on the shared
 * server across tests, every list name, address and subject carries this run's random tag.
 */
package com.dortavik.zoomsaas.common.service.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.model.global.ScheduleTaskConfig;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.model.tenant.EmailDL;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.EmailDLRepository;
import com.dortavik.zoomsaas.common.service.EmailService;
import com.icegreen.greenmail.util.GreenMailUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class EmailServiceImplTest extends AbstractContextTest {

    @Autowired private EmailService emailService;
    @Autowired private EmailDLRepository emailDLRepository;
    @Autowired private TenantRepository tenantRepository;
    @Autowired private ZoomPropertiesRepository zoomPropertiesRepository;

    /**
     * Eight characters of a random UUID, added to every name and subject so that this run's mails
     * and rows can be told apart.
     */
    private final String run = UUID.randomUUID().toString().substring(0, 8);
    private final String profile = "t8p" + run;

    /**
     * Saves a new tenant and makes it current before each test, so EmailDL and property rows are
     * written to it.
     */
    @Before
    public void setUp() {
        Tenant tenant = new Tenant();
        tenant.setCode("t8-" + run);
        tenant.setName("t8 " + run);
        TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    }

    /**
     * Clears the profile after each test so that one test's profile does not change the recipients
     * or prefixes of the next.
     */
    @After
    public void clearProfile() {
        System.clearProperty("spring.profiles.active");
    }

    @Test
    public void sendsOneMailToTheActiveAddressesOfTheListForTheProfile() throws Exception {
        String dl = "T8_DL_" + run;
        // The list has five entries: a with no profile, b with this profile, a again with an empty
        // profile, c with another profile, and d inactive. Only a and b receive mail, so null and
        // empty profiles match any profile, a repeated address is sent once, and other profiles
        // and inactive rows are skipped.
        addToList(dl, "a" + run + "@t8.test", null, 1);
        addToList(dl, "b" + run + "@t8.test", profile, 1);
        addToList(dl, "a" + run + "@t8.test", "", 1);
        addToList(dl, "c" + run + "@t8.test", "other", 1);
        addToList(dl, "d" + run + "@t8.test", null, 0);
        System.setProperty("spring.profiles.active", profile);

        // Passing true adds "<profile>: " to the subject, which is why the search below looks for
        // that prefix.
        emailService.sendEmailSynchronous(dl, "body " + run, "Report " + run, true, null);

        List<MimeMessage> mails = received(profile + ": Report " + run);
        assertEquals(2, mails.size()); // one copy per recipient
        assertEquals(Arrays.asList("a" + run + "@t8.test", "b" + run + "@t8.test"), to(mails.get(0)));
        assertTrue(GreenMailUtil.getBody(mails.get(0)).contains("body " + run));
    }

    @Test
    public void sendsNothingWithoutRecipientsAndPrefixesLocalWithoutProfile() throws Exception {
        String dl = "T8_OTHER_" + run;
        addToList(dl, "c" + run + "@t8.test", "other", 1);
        // No profile is active here, so c's "other" entry does not match, and the unknown list has
        // no entries at all. Neither call produces a mail.
        emailService.sendEmailSynchronous(dl, "body", "None " + run, false, null);
        emailService.sendEmailSynchronous("T8_UNKNOWN_" + run, "body", "Unknown " + run, false, null);
        assertEquals(0, received("None " + run).size() + received("Unknown " + run).size());

        addToList(dl, "e" + run + "@t8.test", null, 1);
        // With no profile set and the flag true, the subject is prefixed with "local: ".
        emailService.sendEmailSynchronous(dl, "body", "Plain " + run, true, null);
        List<MimeMessage> mails = received("local: Plain " + run);
        assertEquals(1, mails.size());
        assertEquals(Arrays.asList("e" + run + "@t8.test"), to(mails.get(0)));

        // Mail switched off for the profile: nothing is sent.
        ZoomProperty off = new ZoomProperty();
        off.setVariableName(ZoomPropertyName.EMAIL_ENABLED.name());
        off.setSpringProfile(profile);
        off.setVariableValue("false");
        // EMAIL_ENABLED set to false for the profile stops sending once that profile is active,
        // even though e's entry has no profile and would otherwise match.
        zoomPropertiesRepository.save(off);
        System.setProperty("spring.profiles.active", profile);
        emailService.sendEmailSynchronous(dl, "body", "Off " + run, false, null);
        assertEquals(0, received("Off " + run).size());
    }

    @Test
    public void schedulerErrorAndDirectMailsReachTheServer() throws Exception {
        addToList("SCHEDULER_EXCEPTION_DL", "s" + run + "@t8.test", profile, 1);
        System.setProperty("spring.profiles.active", profile);
        ScheduleTaskConfig task = new ScheduleTaskConfig();
        task.setTaskId("task" + run);
        // A scheduler failure goes to SCHEDULER_EXCEPTION_DL with the subject "<profile>:
        // Exception in scheduler : <taskId>", and the body carries the exception message.
        emailService.sendEmail(task, new IllegalStateException("boom" + run));
        List<MimeMessage> mails = received(profile + ": Exception in scheduler : task" + run);
        assertEquals(Arrays.asList("s" + run + "@t8.test"), to(mails.get(0)));
        assertTrue(GreenMailUtil.getBody(mails.get(0)).contains("boom" + run));

        // The flag is false here, so the subject is used unprefixed and an exact match on "Error
        // <run>" finds it.
        emailService.sendErrorMail("SCHEDULER_EXCEPTION_DL", new RuntimeException("err" + run), "Error " + run, false, null);
        assertTrue(GreenMailUtil.getBody(received("Error " + run).get(0)).contains("err" + run));

        // sendMail addresses the given list directly, and the duplicate address appears twice in
        // the To header.
        emailService.sendMail(Arrays.asList("x" + run + "@t8.test", "x" + run + "@t8.test"), "Direct " + run, "hi", null);
        assertEquals(Arrays.asList("x" + run + "@t8.test", "x" + run + "@t8.test"), to(received("Direct " + run).get(0)));
    }

    private void addToList(String dl, String email, String springProfile, int isActive) {
        EmailDL entry = new EmailDL();
        entry.setDl(dl);
        entry.setEmail(email);
        entry.setSpringProfile(springProfile);
        entry.setIsActive(isActive);
        emailDLRepository.save(entry);
    }

    /**
     * Scans every message the server has received, from all tests, and keeps those whose subject
     * is exactly the given string.
     */
    private static List<MimeMessage> received(String subject) throws Exception {
        List<MimeMessage> mails = new ArrayList<>();
        for (MimeMessage mail : SMTP.getReceivedMessages()) {
            if (subject.equals(mail.getSubject())) {
                mails.add(mail);
            }
        }
        return mails;
    }

    /**
     * Returns the To recipients as strings, in header order.
     */
    private static List<String> to(MimeMessage mail) throws Exception {
        List<String> addresses = new ArrayList<>();
        for (Address address : mail.getRecipients(Message.RecipientType.TO)) {
            addresses.add(address.toString());
        }
        return addresses;
    }
}
