/*
 * An unchecked exception that carries only a message, so methods need not declare it.
 */
package com.dortavik.zoomsaas.commom.exceptions;

public class ZoomException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public ZoomException(String message) {
        super(message);
    }
}
