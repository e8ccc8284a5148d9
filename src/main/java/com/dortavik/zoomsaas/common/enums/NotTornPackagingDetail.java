/*
 * Whether a package that is not torn was repackaged or left as is.
 */
package com.dortavik.zoomsaas.common.enums;

public enum NotTornPackagingDetail {
    NOT_REPACKAGED, REPACKAGED;
}
