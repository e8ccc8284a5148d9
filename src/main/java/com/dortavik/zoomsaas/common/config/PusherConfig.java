/*
 * Builds two Pusher clients from separate property groups: a default one and one tagged
 * "cashbook". Each is pinned to its configured cluster and has encryption turned on. Because the
 * default bean is @Primary, an unqualified Pusher injection receives it. Code that needs the
 * second client must ask for it by the "cashbook" qualifier.
 */
package com.dortavik.zoomsaas.common.config;

import com.pusher.rest.Pusher;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;

@Configuration public class PusherConfig {

    /**
     * All eight values are resolved from properties at startup, and none has a default, so a
     * missing key stops the context from starting.
     */
    @Value("${pusher.app_id}")
    private String pusherAppId;

    @Value("${pusher.key}")
    private String pusherKey;

    @Value("${pusher.secret}")
    private String pusherSecret;

    @Value("${pusher.cluster}")
    private String pusherCluster;

    @Value("${cashbook.pusher.app_id}")
    private String cashbookPusherAppId;

    @Value("${cashbook.pusher.key}")
    private String cashbookPusherKey;

    @Value("${cashbook.pusher.secret}")
    private String cashbookPusherSecret;

    @Value("${cashbook.pusher.cluster}")
    private String cashbookPusherCluster;

    @Bean
    @Primary public Pusher getPusher() {
        Pusher pusher = new Pusher(pusherAppId, pusherKey, pusherSecret);
        pusher.setCluster(pusherCluster);
        // With encryption on, the client sends its API calls over HTTPS.
        pusher.setEncrypted(true);
        return pusher;
    }

    @Bean
    @Qualifier("cashbookPusher") public Pusher getCashbookPusher() {
        Pusher pusher = new Pusher(cashbookPusherAppId, cashbookPusherKey, cashbookPusherSecret);
        pusher.setCluster(cashbookPusherCluster);
        pusher.setEncrypted(true);
        return pusher;
    }
}
