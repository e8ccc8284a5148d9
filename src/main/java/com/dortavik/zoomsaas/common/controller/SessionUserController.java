/*
 * Serves /sessionUser. It returns the current principal's details from SessionUserService and
 * attaches application properties from ZoomPropertyService when an app_id is supplied.
 */
package com.dortavik.zoomsaas.common.controller;

import com.dortavik.zoomsaas.common.dto.SessionUserDTO;
import com.dortavik.zoomsaas.common.service.SessionUserService;
import com.dortavik.zoomsaas.common.service.ZoomPropertyService;

import java.security.Principal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class SessionUserController {
    private static final Logger log = LoggerFactory.getLogger(SessionUserController.class);
    @Autowired
    private SessionUserService sessionUserService;
    @Autowired
    private ZoomPropertyService zoomPropertyService;

    @RequestMapping("/sessionUser")
    @ResponseBody
    public SessionUserDTO sessionUser(Principal user, @RequestParam(required = false) String app_id) {
        SessionUserDTO sessionUserDTO = sessionUserService.sessionUser(user);
        // app_id is optional; without it, app_properties is left exactly as SessionUserService
        // returned it.
        if (app_id != null) {
            sessionUserDTO.setApp_properties(zoomPropertyService.getAppProperties(app_id));
        }
        return sessionUserDTO;
    }

}
