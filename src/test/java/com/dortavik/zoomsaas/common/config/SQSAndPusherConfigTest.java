/*
 * Checks that the SQS client and both Pusher beans, the default one and the one qualified as
 * cashbookPusher, are built from configuration. The SQS client only has to exist, while each
 * Pusher must sign a private channel for a socket id without a server.
 */
package com.dortavik.zoomsaas.common.config;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.amazonaws.services.sqs.AmazonSQS;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.pusher.rest.Pusher;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

public class SQSAndPusherConfigTest extends AbstractContextTest {

    @Autowired private AmazonSQS sqs;
    @Autowired private Pusher pusher;
    /**
     * The qualifier selects the second Pusher bean; the unqualified field above gets the other
     * one.
     */
    @Autowired @Qualifier("cashbookPusher") private Pusher cashbookPusher;

    @Test
    public void buildsTheClientsFromSettings() {
        assertNotNull(sqs);
        // Signing needs no server: the key of the settings signs the channel.
        assertTrue(pusher.authenticate("1.2", "private-t8").contains("\"placeholder:"));
        // The same check on the second bean shows that it also signs with the key from the
        // settings.
        assertTrue(cashbookPusher.authenticate("1.2", "private-t8").contains("\"placeholder:"));
    }
}
