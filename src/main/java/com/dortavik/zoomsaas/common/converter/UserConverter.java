/*
 * Maps a user DTO onto the global user entity, reusing a stored user found by mapped id or id and
 * keeping its stored values where the DTO omits a value, and maps a user back to a DTO without
 * password or tenant.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.UserDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserConverter extends AbstractListConverter<UserDTO, User> {

    @Autowired
    UserRepository userRepo;

    @Override
    public User convertTo(UserDTO userDTO) {
        User user = null;
        // When both keys are given, the lookup by id replaces the result of the mapped-id lookup,
        // and if the id is unknown a new user is created carrying that id.
        if (userDTO.getMappedId() != null) {
            user = userRepo.findByMappedId(userDTO.getMappedId());
        }
        if (userDTO.getId() != null) {
            user = userRepo.findOne(userDTO.getId());
        }
        if (user == null) {
            user = new User();
        }
        if (userDTO.getMappedId() != null) {
            user.setMappedId(userDTO.getMappedId());
        }
        if (userDTO.getId() != null) {
            user.setId(userDTO.getId());
        }
        user.setEmail(userDTO.getEmail());
        user.setMobileNo(userDTO.getMobileNo());
        // The status string must exactly match an OperationalStatus name, otherwise valueOf
        // throws.
        user.setStatus(OperationalStatus.valueOf(userDTO.getStatus()));
        user.setName(userDTO.getName());
        // Organization defaults to 1 only when neither the DTO nor the stored user has one, so an
        // existing organization survives a DTO that omits it.
        if (userDTO.getOrganizationId() == null && user.getOrganizationId() == null) {
            user.setOrganizationId(1L);
        } else if (userDTO.getOrganizationId() != null) {
            user.setOrganizationId(userDTO.getOrganizationId());
        }
        // Without a password in the DTO, the stored password is kept.
        if (userDTO.getPassword() != null) {
            user.setPassword(userDTO.getPassword());
        }
        // The tenant always comes from the current TenantContext rather than the DTO, so a tenant
        // must be set on the calling thread.
        user.setTenantId(TenantContext.getCurrentTenant().getId());
        user.setCreatedById(userDTO.getCreated_by_id());
        user.setLastUpdatedById(userDTO.getLast_updated_by_id());
        return user;
    }

    @Override
    public UserDTO convertFrom(User user) {
        UserDTO userDTO = new UserDTO();
        userDTO.setId(user.getId());
        userDTO.setEmail(user.getEmail());
        userDTO.setMobileNo(user.getMobileNo());
        userDTO.setStatus(user.getStatus().toString());
        userDTO.setName(user.getName());
        userDTO.setOrganizationId(user.getOrganizationId());
        return userDTO;
    }
}
