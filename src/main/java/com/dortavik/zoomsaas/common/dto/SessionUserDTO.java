package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.OrganizationType;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;
import java.util.Map;
import java.util.Set;

import lombok.Getter;
import lombok.Setter;

/**
 * The signed-in user as /sessionUser returns it; the snake_case members keep the names of the
 * token's fields and request parameters.
 */
@Getter
@Setter
public class SessionUserDTO {

    private String user_name;

    private List<String> authorities;

    private Set<String> scope;

    private String client_id;

    private boolean authenticated;

    private String email;

    private String mobile;

    private String first_name;

    private String last_name;

    private String employee_code;

    private Long organizationId;

    private OrganizationType organizationType;

    private String location_code;

    private String location_name;

    /**
     * Set only when an app id is asked for, and left out of the JSON otherwise.
     */
    @JsonInclude(JsonInclude.Include.NON_NULL)
    private Map<String, String> app_properties;
}
