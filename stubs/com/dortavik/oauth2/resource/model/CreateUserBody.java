// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// the body of a create/update user call; username and password are the calling service account's.
package com.dortavik.oauth2.resource.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CreateUserBody {

	private String username;

	private String password;

	private LdapUser ldapUser;
}
