// Local stand-in for the maker's mail utility (com.dortavik.common.util.MailUtils): sends with
// JavaMail to the SMTP server named by the system properties mail.smtp.host (default 127.0.0.1)
// and mail.smtp.port (default 3025, GreenMail's SMTP test port).
package com.dortavik.common.util;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MailUtils {

    private static final Logger log = LoggerFactory.getLogger(MailUtils.class);

    /**
     * Sends one HTML mail from the given account to every recipient, with the file attached when
     * one is given. The account signs in with the password where the server offers AUTH. A failure
     * is logged, not thrown.
     */
    public static void sendEmail(String from, String password, List<String> recipients, String subject,
                                 String body, File file) {
        Properties props = new Properties();
        props.put("mail.smtp.host", System.getProperty("mail.smtp.host", "127.0.0.1"));
        props.put("mail.smtp.port", System.getProperty("mail.smtp.port", "3025"));
        Session session = Session.getInstance(props);
        try {
            MimeMessage message = new MimeMessage(session);
            message.setFrom(new InternetAddress(from));
            InternetAddress[] to = new InternetAddress[recipients.size()];
            for (int i = 0; i < to.length; i++) {
                to[i] = new InternetAddress(recipients.get(i));
            }
            message.setRecipients(Message.RecipientType.TO, to);
            message.setSubject(subject, "UTF-8");

            MimeMultipart content = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setContent(body, "text/html; charset=UTF-8");
            content.addBodyPart(text);
            if (file != null) {
                MimeBodyPart attachment = new MimeBodyPart();
                attachment.attachFile(file);
                content.addBodyPart(attachment);
            }
            message.setContent(content);

            message.saveChanges();
            Transport transport = session.getTransport("smtp");
            transport.connect(from, password);
            try {
                transport.sendMessage(message, message.getAllRecipients());
            } finally {
                transport.close();
            }
        } catch (MessagingException | IOException e) {
            log.error("Unable to send mail '{}' to {}", subject, recipients, e);
        }
    }
}
