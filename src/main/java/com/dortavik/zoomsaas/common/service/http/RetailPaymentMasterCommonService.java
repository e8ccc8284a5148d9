/*
 * Declares a lookup of the RetailPaymentMaster for a from and to location code under a service
 * type name.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.RetailPaymentMaster;

public interface RetailPaymentMasterCommonService {

    public RetailPaymentMaster getByFromLocationAndToLocation(String fromLocationCode, String toLocationCode, String serviceTypeName);

}
