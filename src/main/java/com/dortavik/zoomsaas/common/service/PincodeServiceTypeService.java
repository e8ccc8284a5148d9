/*
 * Declares listing and adding global PincodeServiceType records, deleting one by Long id and
 * looking one up by code.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.model.global.PincodeServiceType;

import java.util.List;

public interface PincodeServiceTypeService {

  List<PincodeServiceType> getAll();

  PincodeServiceType add(PincodeServiceType pincodeServiceType);

  void delete(Long pincodeServiceType);

  PincodeServiceType getByType(String code);
}
