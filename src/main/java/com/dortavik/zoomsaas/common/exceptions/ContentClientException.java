/*
 * Unchecked exception built from a message alone or from a message plus its underlying cause, so
 * callers need not declare it.
 */
package com.dortavik.zoomsaas.common.exceptions;

public class ContentClientException extends RuntimeException {

	private static final long serialVersionUID = 6230761444446589551L;

	public ContentClientException(String msg) {
		super(msg);

	}

	public ContentClientException(String msg, Throwable th) {
		super(msg, th);

	}

}
