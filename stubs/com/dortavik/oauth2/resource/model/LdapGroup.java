// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// a directory group, named by its cn within its ou.
package com.dortavik.oauth2.resource.model;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public class LdapGroup {

	private String cn;

	private String ou;
}
