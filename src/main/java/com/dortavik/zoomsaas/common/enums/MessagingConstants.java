/*
 * Holds messaging constants; the nested Queue enum has one value, BACK_SYNC.
 */
package com.dortavik.zoomsaas.common.enums;

public final class MessagingConstants {

    public static enum Queue{
        BACK_SYNC;
    }
}
