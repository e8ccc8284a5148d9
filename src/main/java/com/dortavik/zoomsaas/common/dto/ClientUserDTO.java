/*
 * Describes one user's place within a client: it wraps a UserDTO for the person, a ClientRole, an
 * OperationalStatus and a list of ClientUserMappingDTO entries. All of these are set and read
 * through plain accessors with no checks, so unset parts stay null.
 */
package com.dortavik.zoomsaas.common.dto;

import com.dortavik.zoomsaas.common.enums.ClientRole;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;

import java.util.List;

public class ClientUserDTO {
    private Long id;
    private UserDTO userDTO;
    private ClientRole clientRole;
    private OperationalStatus status;
    private List<ClientUserMappingDTO> clientUserMappingDTOs;

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserDTO(UserDTO userDTO) {
        this.userDTO = userDTO;
    }

    public void setClientRole(ClientRole clientRole) {
        this.clientRole = clientRole;
    }

    public void setStatus(OperationalStatus status) {
        this.status = status;
    }

    /**
     * Stores the given list reference as is, so changes the caller makes to it later are visible
     * through the getter.
     */
    public void setClientUserMappingDTOs(List<ClientUserMappingDTO> clientUserMappingDTOs) {
        this.clientUserMappingDTOs = clientUserMappingDTOs;
    }

    public Long getId() {
        return id;
    }

    public UserDTO getUserDTO() {
        return userDTO;
    }

    public ClientRole getClientRole() {
        return clientRole;
    }

    public OperationalStatus getStatus() {
        return status;
    }

    public List<ClientUserMappingDTO> getClientUserMappingDTOs() {
        return clientUserMappingDTOs;
    }
}
