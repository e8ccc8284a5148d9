/*
 * Sends mail either to an explicit recipient list or to a named distribution list looked up by
 * name. Helpers turn scheduler failures and other exceptions into error emails.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.global.ScheduleTaskConfig;

import java.io.File;
import java.util.List;

public interface EmailService {

  void sendEmailSynchronous(String dl, String body, String subject,
                            boolean addProfileInformation, File f);

  void sendEmail(ScheduleTaskConfig taskConfig, Exception ex);

  void sendMail(List<String> recepients, String heading, String body, File f);

  void sendErrorMail(String dl, Exception e, String subject,
                     boolean addProfileInformation,File attachment);
}
