package com.dortavik.zoomsaas.common.dto;

import java.io.Serializable;

/**
 * One client mapping of a client user, as carried in ClientUserDTO's clientUserMappingDTOs list.
 */
public class ClientUserMappingDTO implements Serializable {
}
