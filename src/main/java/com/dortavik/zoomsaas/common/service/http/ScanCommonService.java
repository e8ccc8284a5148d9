/*
 * Declares a check of whether a BoxStatus counts as a DEPS status.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.enums.BoxStatus;

public interface ScanCommonService {

    boolean isDEPSStatus(BoxStatus scanStatus);
}
