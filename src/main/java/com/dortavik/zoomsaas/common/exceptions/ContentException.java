/*
 * Unchecked exception that carries only a message, with no cause constructor.
 */
package com.dortavik.zoomsaas.common.exceptions;

public class ContentException extends RuntimeException {

	public ContentException(String msg) {
		super(msg);

	}

}
