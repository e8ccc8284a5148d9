/*
 * Data carrier for a user, with Lombok accessors; the snake_case fields get accessor names such as
 * getCreated_by_id.
 */
package com.dortavik.zoomsaas.common.dto;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class UserDTO {

    private Long id;

    private String email;

    private String mobileNo;

    private String name;

    private String password;

    private String mappedId;

    private String status;

    private Long organizationId;

    private Long created_by_id;

    private Long last_updated_by_id;
}
