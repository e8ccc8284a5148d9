// Local stand-in for the SSO/LDAP sign-in service's client (com.dortavik.oauth2.resource):
// the result of one call to the sign-in service.
package com.dortavik.oauth2.resource.controller;

public class Response<T> {

	public enum RequestStatus {
		SUCCESS,
		FAILURE
	}

	private final RequestStatus status;

	/**
	 * The call's payload: the access token for a token request, a message otherwise.
	 */
	private final T response;

	public Response(RequestStatus status, T response) {
		this.status = status;
		this.response = response;
	}

	public RequestStatus getStatus() {
		return status;
	}

	public T getResponse() {
		return response;
	}
}
