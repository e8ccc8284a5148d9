/*
 * Sends mail through MailUtils from a fixed sender account. A distribution-list send looks up the
 * list's active entries, keeps those matching the running Spring profile, removes duplicate
 * addresses, and can prefix the subject with the profile. sendEmail and sendErrorMail build a body
 * from an exception and use that same path, while sendMail goes straight to MailUtils.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.common.util.MailUtils;
import com.dortavik.zoomsaas.common.enums.ZoomPropertyName;
import com.dortavik.zoomsaas.common.model.global.ScheduleTaskConfig;
import com.dortavik.zoomsaas.common.model.tenant.EmailDL;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.EmailDLRepository;
import com.dortavik.zoomsaas.common.service.EmailService;
import com.dortavik.zoomsaas.common.service.ZoomPropertyService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class EmailServiceImpl implements EmailService {

  private final static Logger log = LoggerFactory.getLogger(EmailServiceImpl.class);

  public static final String EMAIL_ID = "no-reply@mailer.example";
  public static final String EMAIL_PASS = "<EMAIL_PASSWORD>";

  @Autowired
  private EmailDLRepository emailDLRepository;

  @Autowired
  private ZoomPropertyService zoomPropertyService;

  @Override
  public void sendEmailSynchronous(String dl, String body, String subject,
                                   boolean addProfileInformation, File f) {
    // With true passed as the default, the EMAIL_ENABLED property switches off every
    // distribution-list send, including the exception mails; sendMail does not check it.
    Boolean enabled = zoomPropertyService.getBoolean(ZoomPropertyName.EMAIL_ENABLED, true);
    if (!enabled) {
      return;
    }
    List<EmailDL> emails = emailDLRepository.findByDlAndIsActive(dl, 1);

    if (emails == null || emails.isEmpty()) {
      log.error("No emails found for dl: " + dl);
      return;
    }

    // Read from the JVM system property, not from Spring's environment. When it is absent, profile
    // is null, so only entries without a profile match and the subject prefix becomes "local".
    String profile = System.getProperty("spring.profiles.active");
    List<String> recipients = new ArrayList<>();
    // Entries without a spring profile apply to every profile
    for (EmailDL edl : emails) {
      // Example: with profile prod, entries a (no profile), b (prod), a (prod) and c (dev) give
      // recipients [a, b].
      if (StringUtils.isEmpty(edl.getSpringProfile()) || edl.getSpringProfile().equals(profile)) {
         if (!recipients.contains(edl.getEmail())) {
           recipients.add(edl.getEmail());
         }
      }
    }

    if (addProfileInformation) {
      subject = (profile == null ? "local" : profile) + ": " + subject;
    }

    if (recipients.isEmpty()) {
      log.error("No email recipients found for dl :" + dl + " and profile : " + profile);
      return;
    }

    MailUtils.sendEmail(EMAIL_ID, EMAIL_PASS, recipients, subject, body, f);
  }


  /**
   * Sends directly to the given addresses, with no enabled check, list lookup, profile filter or
   * duplicate removal.
   */
  @Override
  public void sendMail(List<String> recepients, String heading, String body,File f)
  {
    MailUtils.sendEmail(EMAIL_ID, EMAIL_PASS, recepients, heading, body, f);
  }

  @Override
  public void sendEmail(ScheduleTaskConfig taskConfig, Exception ex) {
    // Uses the task id, or UNKNOWN when the config is null, and mails the full stack trace to
    // SCHEDULER_EXCEPTION_DL with the profile prefix and no attachment.
    String subject = "Exception in scheduler : " + (taskConfig == null ? "UNKNOWN" : taskConfig.getTaskId());
    String body = ExceptionUtils.getStackTrace(ex);
    sendEmailSynchronous("SCHEDULER_EXCEPTION_DL", body, subject, true,null);
  }

  @Override
  public void sendErrorMail(String dl, Exception e, String subject, boolean addProfileInformation,File attachment) {
    // Builds an HTML body with <br> breaks: the same auto plan report header for every caller,
    // then the message ("null" if it has none), then one line per stack frame of e itself. Frames
    // of its causes are not included.
    StringBuilder body = new StringBuilder("Exception occurred while generating auto plan report:");
    body.append("<br><br>");
    body.append(e.getMessage());
    body.append("<br><br>");
    for(StackTraceElement se : e.getStackTrace()){
      body.append(se.toString()).append("<br>");
    }

    this.sendEmailSynchronous(dl,body.toString(),subject,addProfileInformation,attachment);
  }

}
