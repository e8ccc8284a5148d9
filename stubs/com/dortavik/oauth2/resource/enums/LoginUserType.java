// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// the kind of user signing in, stored as the LDAP user's organisational unit.
package com.dortavik.oauth2.resource.enums;

public enum LoginUserType {
	ZOOM_USER("zoom"),
	CLIENT_USER("client");

	private final String category;

	LoginUserType(String category) {
		this.category = category;
	}

	public String toCategoryString() {
		return category;
	}
}
