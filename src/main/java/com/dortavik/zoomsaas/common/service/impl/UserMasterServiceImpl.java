/*
 * Manages global User rows through UserRepository and mirrors users into an LDAP directory through
 * SsoService. The repository methods wrap save and find calls, turning persistence failures and
 * missing rows into ZoomException. The LDAP methods require a name and email. They turn role names
 * into LdapGroup entries under ou "zoom", dropping a leading "ZOOM_". They send CreateUserBody
 * payloads that carry this service's SSO credentials, read from the ServiceConfig bean on each
 * call. Creating a user first checks whether the email already exists in LDAP, and if it does,
 * only adds groups through the update path.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.oauth2.resource.controller.Response;
import com.dortavik.oauth2.resource.enums.LoginUserType;
import com.dortavik.oauth2.resource.model.CreateUserBody;
import com.dortavik.oauth2.resource.model.LdapGroup;
import com.dortavik.oauth2.resource.model.LdapUser;
import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.config.ServiceConfig;
import com.dortavik.zoomsaas.common.dto.UserDTO;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.service.UserCommonService;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.PersistenceException;

import org.apache.commons.lang.RandomStringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
public class UserMasterServiceImpl implements UserMasterService, UserCommonService {

	private static final Logger log = LoggerFactory.getLogger(UserMasterServiceImpl.class);

	@Autowired
	UserRepository userRepository;
	@Autowired
	SsoService ssoService;
	
	/**
	 * Used only to fetch the ServiceConfig bean, once per call, for the SSO credentials and the
	 * environment name.
	 */
	@Autowired
	private ApplicationContext applicationContext;
	
	@Override
	public User addUser(User user) {
		// Every PersistenceException from save reaches callers with the duplicate-email message.
		try {
			return userRepository.save(user);
		} catch (PersistenceException pe) {
			pe.printStackTrace();
			throw new ZoomException("User email already exists. Please try with unique email.");
		}
	}
	
	@Override
	public User updateUser(User user) {
		// Only ids that already exist are saved, so this method never inserts a row; an unknown id
		// throws.
		if (userRepository.exists(user.getId())) {
			return userRepository.save(user);
		}
		throw new ZoomException("User does not exists.");
	}

	@Override
	public User updateEmail(String oldEmail, String newEmail) {
		User user = userRepository.findByEmail(oldEmail);
		// An unknown old email returns null rather than throwing.
		if(user!=null){
			user.setEmail(newEmail);
			return userRepository.save(user);
		}
		return null;
	}
	
	@Override
	public User getById(Long id) {
		return userRepository.findById(id);
	}
	
	@Override
	public User getByEmailId(String emailId) {
		return userRepository.findByEmail(emailId);
	}

	@Override
	public List<User> getUser() {
		List<User> allUsers = (List<User>) userRepository.findAll();
		// An empty table throws instead of returning an empty list.
		if (allUsers != null && !allUsers.isEmpty()) {
			return allUsers;
		}
		throw new ZoomException("No user exists.");
	}

	@Override
	public Response<String> checkUserLDAP(String email){
		return ssoService.checkUserExisting(getSsoUsername(), getSsoPassword(), email);
	}
	
	@Override
	public Response<String> createUserLDAPWithPermissions(UserDTO user, LoginUserType loginUserType, List<String> addRoles) {
		// Name and email must both be non-null and non-empty, otherwise ZoomException is thrown
		// before any LDAP call.
		if (user != null && user.getName() != null && !user.getName().isEmpty() &&
				user.getEmail() != null && !user.getEmail().isEmpty()) {
			Response<String> checkUser = this.checkUserLDAP(user.getEmail());
			boolean checkUserSuccess = isSuccess(checkUser);
			// For an existing LDAP user, the given roles are added with no removals, and the
			// caller receives the existence-check response rather than the update response.
			if(checkUserSuccess) {
				// User already exists in ldap
				this.updateUserLDAPWithPermissions(user, null, addRoles);
				return checkUser;
			} else {
				// New user
				List<LdapGroup> addGroups = new ArrayList<>();
				if (addRoles != null) {
					for (String addRole : addRoles) {
						LdapGroup ldapGroup = new LdapGroup();
						// An indexOf of 0 means the role starts with the prefix; for example,
						// "ZOOM_ADMIN" becomes group cn "ADMIN" under ou "zoom".
						if (addRole.indexOf("ZOOM_") == 0) {
							addRole = addRole.replace("ZOOM_", "");
						}
						ldapGroup.setCn(addRole);
						ldapGroup.setOu("zoom");
						addGroups.add(ldapGroup);
					}
				}
				return ssoService.createUserWithPermissions(
						createUserBodyFromDTO(user, loginUserType),
						addGroups);
			}

		} else
			throw new ZoomException("Name and Email are mandatory");
	}

	/**
	 * The service's own SSO credentials authenticate the request, while the LdapUser carries the
	 * person. The email becomes the LDAP name, the last name is always ".", and the ou comes from
	 * loginUserType.toCategoryString().
	 */
	private CreateUserBody createUserBodyFromDTO(UserDTO user, LoginUserType loginUserType) {
		CreateUserBody createUserBody = new CreateUserBody();
		LdapUser ldapUser = new LdapUser();
		
		createUserBody.setUsername(getSsoUsername());
		createUserBody.setPassword(getSsoPassword());
		ldapUser.setFirstName(user.getName());
		ldapUser.setLastName(".");
		ldapUser.setContactNumber(user.getMobileNo());
		ldapUser.setName(user.getEmail());
		ldapUser.setOu(loginUserType.toCategoryString());
		if (user.getPassword() != null && !user.getPassword().isEmpty()) {
			ldapUser.setPassword(user.getPassword());
		} else {
			// No password given: random one in production, fixed one elsewhere
			if(getEnvironmentVariable().equals("production")) {
				// Ten characters drawn from letters and digits with a SecureRandom source.
				ldapUser.setPassword(RandomStringUtils.random(10, 0, 0, true, true, null, new SecureRandom()));
			} else {
				ldapUser.setPassword("1234");
			}
		}
		createUserBody.setLdapUser(ldapUser);
		return createUserBody;
	}
	
	@Override
	public Response<String> updateUserLDAPWithPermissions(UserDTO user, List<String> removeRoles, List<String> addRoles) {
		// Same name and email precondition as creation; no LDAP call is made when it fails.
		if (user != null && user.getName() != null && !user.getName().isEmpty() &&
				user.getEmail() != null && !user.getEmail().isEmpty()) {
			
			// Removal groups are built with the same prefix stripping and ou as the added groups.
			List<LdapGroup> removeGroups = new ArrayList<>();
			if (removeRoles != null) {
				for (String removeRole : removeRoles) {
					LdapGroup ldapGroup = new LdapGroup();
					if (removeRole.indexOf("ZOOM_") == 0) {
						removeRole = removeRole.replace("ZOOM_", "");
					}
					ldapGroup.setCn(removeRole);
					ldapGroup.setOu("zoom");
					removeGroups.add(ldapGroup);
				}
			}
			List<LdapGroup> addGroups = new ArrayList<>();
			if (addRoles != null) {
				for (String addRole : addRoles) {
					LdapGroup ldapGroup = new LdapGroup();
					if (addRole.indexOf("ZOOM_") == 0) {
						addRole = addRole.replace("ZOOM_", "");
					}
					ldapGroup.setCn(addRole);
					ldapGroup.setOu("zoom");
					addGroups.add(ldapGroup);
				}
			}
			return ssoService.updateUserWithPermissions(
					updateUserBodyFromDTO(user),
					removeGroups, addGroups);
		} else
			throw new ZoomException("Name and Email are mandatory");
	}
	
	@Override
	public Response<String> updateLDAPEmail(String oldEmail, String newEmail) throws Exception{
		// Both emails must be non-null; empty strings are still passed through to SsoService.
		if(oldEmail != null && newEmail != null)return ssoService.updateEmail(getSsoUsername(), getSsoPassword(), oldEmail, newEmail);
		throw new ZoomException("Email can't be null");
	}

	/**
	 * Mirrors the create body but sets no ou, and sets a password only when the DTO supplies a
	 * non-empty one.
	 */
	private CreateUserBody updateUserBodyFromDTO(UserDTO user) {
		CreateUserBody createUserBody = new CreateUserBody();
		LdapUser ldapUser = new LdapUser();
		
		createUserBody.setUsername(getSsoUsername());
		createUserBody.setPassword(getSsoPassword());
		ldapUser.setFirstName(user.getName());
		ldapUser.setLastName(".");
		ldapUser.setContactNumber(user.getMobileNo());
		ldapUser.setName(user.getEmail());
		if (user.getPassword() != null && !user.getPassword().isEmpty()) {
			ldapUser.setPassword(user.getPassword());
		}
		createUserBody.setLdapUser(ldapUser);
		return createUserBody;
	}

	private String getSsoUsername() {
		ServiceConfig serviceConfig = applicationContext.getBean(ServiceConfig.class);
		return serviceConfig.getSsoUsername();
	}
	
	private String getSsoPassword() {
		ServiceConfig serviceConfig = applicationContext.getBean(ServiceConfig.class);
		return serviceConfig.getSsoPassword();
	}
	private String getEnvironmentVariable() {
		ServiceConfig serviceConfig = applicationContext.getBean(ServiceConfig.class);
		return serviceConfig.getEnvironmentVariable();
	}

	@Override
	public boolean isSuccess(Response<String> response) {
		// A response counts as success only when its status equals RequestStatus.SUCCESS; any
		// other status, including an error, is false.
		return response.getStatus().equals(Response.RequestStatus.SUCCESS); 
	}

	@Override
	public List<User> getByIdIn(List<Long> ids) {
		return userRepository.findByIdIn(ids);
	}

	@Override
	public List<User> getUsersByOrganization(Long organizationId) {
		// Only ACTIVE users of the organization are returned.
		return userRepository.findByOrganizationIdAndStatus(organizationId, OperationalStatus.ACTIVE);
	}

}
