/*
 * Unchecked exception, so callers need not declare it; each constructor hands its message and
 * cause to RuntimeException, and the no-argument form leaves both null.
 */
package com.dortavik.zoomsaas.commom.exceptions;

public class SessionUserException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public SessionUserException() {

    }

    public SessionUserException(String message, Throwable cause) {
        super(message, cause);
    }

    public SessionUserException(String message) {
        super(message);
    }

    public SessionUserException(Throwable cause) {
        super(cause);
    }
}
