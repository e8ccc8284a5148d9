/*
 * Looks up a tenant pincode entity by its code.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.tenant.PinCode;

public interface PincodeCommonService {

  PinCode getByCode(String code);
}
