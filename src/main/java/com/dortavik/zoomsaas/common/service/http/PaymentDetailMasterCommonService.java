/*
 * Declares lookups of PaymentDetailMaster records by phone or title, destination pincode, pickup
 * id and service type name, plus deletion by id; the pickup-id lookup returns one record and the
 * other lookup returns a list.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.common.model.tenant.PaymentDetailMaster;

import java.util.List;

public interface PaymentDetailMasterCommonService {

    PaymentDetailMaster getPaymentDetailMasterByPhoneAndToPincodeAndPickupId(
            String phone, String toPincode,
            Long pickupId, String serviceTypeName);

    List<PaymentDetailMaster> getPaymentDetailMasterByFromPhoneAndToPincode(
            String title, String toPincode,
            String serviceTypeName);

    PaymentDetailMaster deletePaymentDetailMasterById(Long id);

}
