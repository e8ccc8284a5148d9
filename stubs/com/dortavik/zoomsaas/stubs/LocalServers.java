// Local start: brings up the stand-ins that replace the outside servers on this machine (the
// MongoDB stand-in, the Kafka stand-in and GreenMail as the SMTP server), then the service itself.
package com.dortavik.zoomsaas.stubs;

import com.dortavik.zoomsaas.common.ZoomCommonApplication;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import java.io.IOException;

import org.springframework.boot.SpringApplication;

public class LocalServers {

    /**
     * Starts the three stand-ins on 127.0.0.1; the Mongo one takes the service's own credential.
     * Returns the SMTP server, whose received mails can be read.
     */
    public static GreenMail start(int mongoPort, String mongoUser, String mongoPassword, int kafkaPort, int smtpPort)
            throws IOException {
        MongoStandIn.start(mongoPort, mongoUser, mongoPassword);
        KafkaStandIn.start(kafkaPort);
        GreenMail greenMail = new GreenMail(new ServerSetup(smtpPort, "127.0.0.1", ServerSetup.PROTOCOL_SMTP));
        greenMail.start();
        return greenMail;
    }

    /**
     * The ports and the Mongo credential are those of application.properties.
     */
    public static void main(String[] args) throws IOException {
        start(27017, "zoom", "zoom", 9092, Integer.parseInt(System.getProperty("mail.smtp.port", "3025")));
        SpringApplication.run(ZoomCommonApplication.class, args);
    }
}
