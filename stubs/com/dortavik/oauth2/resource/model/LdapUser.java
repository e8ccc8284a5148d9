// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// a directory user; name is the sign-in name (the e-mail) and ou the user's category.
package com.dortavik.oauth2.resource.model;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class LdapUser {

	private String name;

	private String firstName;

	private String lastName;

	private String contactNumber;

	private String employeeCode;

	private String ou;

	private String password;
}
