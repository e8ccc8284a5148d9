// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// instead of calling the sign-in service it is the sign-in service. It keeps users and their
// groups in memory and issues access tokens as JWTs signed (HMAC) with the key of the setting
// dortavik.sso.jwt-signing-key, the key the program's resource server verifies them with.
// The service account of dortavik.sso.username / dortavik.sso.password is its first user; the
// user-management calls are made with that account's credentials.
package com.dortavik.oauth2.resource.service;

import com.dortavik.oauth2.resource.controller.Response;
import com.dortavik.oauth2.resource.controller.Response.RequestStatus;
import com.dortavik.oauth2.resource.model.CreateUserBody;
import com.dortavik.oauth2.resource.model.LdapGroup;
import com.dortavik.oauth2.resource.model.LdapUser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.oauth2.common.DefaultOAuth2AccessToken;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.security.oauth2.provider.OAuth2Request;
import org.springframework.security.oauth2.provider.token.store.JwtAccessTokenConverter;
import org.springframework.stereotype.Service;

@Service
public class SsoService {

	/**
	 * The OAuth2 client the tokens are issued to, and the scope they grant.
	 */
	private static final String CLIENT_ID = "zoom";
	private static final Set<String> SCOPE = new LinkedHashSet<>(Arrays.asList("read", "write"));

	private static final long TOKEN_VALIDITY_MILLIS = 12L * 60 * 60 * 1000;

	private final JwtAccessTokenConverter tokenConverter = new JwtAccessTokenConverter();

	/**
	 * Users by sign-in name, and the groups each user is a member of.
	 */
	private final Map<String, LdapUser> users = new HashMap<>();
	private final Map<String, Set<LdapGroup>> groups = new HashMap<>();

	public SsoService(@Value("${dortavik.sso.jwt-signing-key}") String jwtSigningKey,
			@Value("${dortavik.sso.username}") String serviceUsername,
			@Value("${dortavik.sso.password}") String servicePassword) {
		tokenConverter.setSigningKey(jwtSigningKey);
		LdapUser serviceUser = new LdapUser();
		serviceUser.setName(serviceUsername);
		serviceUser.setPassword(servicePassword);
		users.put(serviceUsername, serviceUser);
		groups.put(serviceUsername, new LinkedHashSet<LdapGroup>());
	}

	public synchronized Response<String> checkUserExisting(String username, String password, String email) {
		if (!isValidLogin(username, password)) {
			return failure("Invalid credentials.");
		}
		if (users.containsKey(email)) {
			return new Response<>(RequestStatus.SUCCESS, "User exists.");
		}
		return failure("User does not exist.");
	}

	public synchronized Response<String> createUserWithPermissions(CreateUserBody createUserBody,
			List<LdapGroup> addGroups) {
		if (!isValidLogin(createUserBody.getUsername(), createUserBody.getPassword())) {
			return failure("Invalid credentials.");
		}
		LdapUser ldapUser = createUserBody.getLdapUser();
		if (users.containsKey(ldapUser.getName())) {
			return failure("User already exists.");
		}
		LdapUser stored = new LdapUser();
		stored.setName(ldapUser.getName());
		stored.setOu(ldapUser.getOu());
		copyDetails(ldapUser, stored);
		users.put(stored.getName(), stored);
		Set<LdapGroup> memberOf = new LinkedHashSet<>();
		if (addGroups != null) {
			memberOf.addAll(addGroups);
		}
		groups.put(stored.getName(), memberOf);
		return new Response<>(RequestStatus.SUCCESS, "User created.");
	}

	public synchronized Response<String> updateUserWithPermissions(CreateUserBody createUserBody,
			List<LdapGroup> removeGroups, List<LdapGroup> addGroups) {
		if (!isValidLogin(createUserBody.getUsername(), createUserBody.getPassword())) {
			return failure("Invalid credentials.");
		}
		LdapUser ldapUser = createUserBody.getLdapUser();
		LdapUser stored = users.get(ldapUser.getName());
		if (stored == null) {
			return failure("User does not exist.");
		}
		copyDetails(ldapUser, stored);
		if (ldapUser.getOu() != null) {
			stored.setOu(ldapUser.getOu());
		}
		Set<LdapGroup> memberOf = groups.get(stored.getName());
		if (removeGroups != null) {
			memberOf.removeAll(removeGroups);
		}
		if (addGroups != null) {
			memberOf.addAll(addGroups);
		}
		return new Response<>(RequestStatus.SUCCESS, "User updated.");
	}

	public synchronized Response<String> updateEmail(String username, String password, String oldEmail,
			String newEmail) throws IOException {
		if (!isValidLogin(username, password)) {
			return failure("Invalid credentials.");
		}
		if (!users.containsKey(oldEmail)) {
			return failure("User does not exist.");
		}
		if (users.containsKey(newEmail)) {
			return failure("User already exists.");
		}
		LdapUser user = users.remove(oldEmail);
		user.setName(newEmail);
		users.put(newEmail, user);
		groups.put(newEmail, groups.remove(oldEmail));
		return new Response<>(RequestStatus.SUCCESS, "Email updated.");
	}

	/**
	 * Signs the user in: a known user with the right password gets a JWT access token carrying
	 * user_name, authorities (one ROLE_&lt;OU&gt;_&lt;CN&gt; per group, e.g. ROLE_ZOOM_MAINTENANCE for cn
	 * MAINTENANCE in ou zoom), scope, client_id, exp, jti and the user's email, mobile, first_name,
	 * last_name and employee_code. Anyone else is refused: FAILURE with no token.
	 */
	public synchronized Response<String> getUserAccessToken(String username, String password) throws IOException {
		if (!isValidLogin(username, password)) {
			return new Response<>(RequestStatus.FAILURE, null);
		}
		LdapUser user = users.get(username);

		List<GrantedAuthority> authorities = new ArrayList<>();
		for (LdapGroup group : groups.get(username)) {
			authorities.add(new SimpleGrantedAuthority(("ROLE_" + group.getOu() + "_" + group.getCn()).toUpperCase()));
		}
		Map<String, Object> userClaims = new LinkedHashMap<>();
		putIfNotNull(userClaims, "email", user.getName());
		putIfNotNull(userClaims, "mobile", user.getContactNumber());
		putIfNotNull(userClaims, "first_name", user.getFirstName());
		putIfNotNull(userClaims, "last_name", user.getLastName());
		putIfNotNull(userClaims, "employee_code", user.getEmployeeCode());

		DefaultOAuth2AccessToken accessToken = new DefaultOAuth2AccessToken(UUID.randomUUID().toString());
		accessToken.setScope(SCOPE);
		accessToken.setExpiration(new Date(System.currentTimeMillis() + TOKEN_VALIDITY_MILLIS));
		accessToken.setAdditionalInformation(userClaims);

		OAuth2Request request = new OAuth2Request(Collections.<String, String>emptyMap(), CLIENT_ID, authorities, true, SCOPE, null, null, null, null);
		UsernamePasswordAuthenticationToken userAuthentication =
				new UsernamePasswordAuthenticationToken(user.getName(), "N/A", authorities);
		String jwt = tokenConverter.enhance(accessToken, new OAuth2Authentication(request, userAuthentication))
				.getValue();
		return new Response<>(RequestStatus.SUCCESS, jwt);
	}

	private boolean isValidLogin(String username, String password) {
		LdapUser user = username == null ? null : users.get(username);
		return user != null && user.getPassword() != null && user.getPassword().equals(password);
	}

	/**
	 * Copies the given details; a null employee code or password keeps the stored one.
	 */
	private void copyDetails(LdapUser from, LdapUser to) {
		to.setFirstName(from.getFirstName());
		to.setLastName(from.getLastName());
		to.setContactNumber(from.getContactNumber());
		if (from.getEmployeeCode() != null) {
			to.setEmployeeCode(from.getEmployeeCode());
		}
		if (from.getPassword() != null) {
			to.setPassword(from.getPassword());
		}
	}

	private static void putIfNotNull(Map<String, Object> claims, String name, Object value) {
		if (value != null) {
			claims.put(name, value);
		}
	}

	private static Response<String> failure(String message) {
		return new Response<>(RequestStatus.FAILURE, message);
	}
}
