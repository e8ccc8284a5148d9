/*
 * Spring @Service bean implementing DEPSRecordCommonService. Every method returns null without
 * reading its arguments, and the class keeps no state. Each list-returning call therefore hands
 * callers null rather than an empty list, so they must check for null before iterating.
 */
package com.dortavik.zoomsaas.common.service.http.impl;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.DEPSDTO;
import com.dortavik.zoomsaas.common.dto.DEPSRecordDetailDTO;
import com.dortavik.zoomsaas.common.dto.consignment.DEPSRecordTaskDetailDTO;
import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.model.DEPSRecord;
import com.dortavik.zoomsaas.common.service.http.DEPSRecordCommonService;
import com.dortavik.zoomsaas.consignmentops.dto.deps.InboundShortageResolveDTO;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class DEPSRecordCommonServiceImpl implements DEPSRecordCommonService {

  @Override
  public List<DEPSRecordTaskDetailDTO> getOpenDEPSRecordDTOByBoxIds(List<Long> boxIds) {
    return null;
  }

  @Override
  public List<DEPSRecord> findOpenDEPSByNewBarcode(String newBarcode) {
    return null;
  }

  @Override
  public List<String> getDamageBoxesFromCNoteAndLocation(String cnote, Long locationId) {
    return null;
  }

  /**
   * Declares SessionUserException as the interface does, but this body cannot throw it. The
   * DEPSDTO list is ignored and no record is created.
   */
  @Override
  public List<DEPSRecordDetailDTO> createDEPSRecord(List<DEPSDTO> depsdtoList)
      throws SessionUserException {
    return null;
  }

  @Override
  public List<DEPSRecord> findByCNoteInAndDepsTypeInAndDepsStatusAndIsActiveTrue(
      List<String> cnotesList, List<DEPSType> dEPSTypeList, DEPSStatus depsStatus) {
    return null;
  }

  @Override
  public List<DEPSRecord> getByInboundLocationIdAndNewCnoteInAndDepsTypeInAndDepsStatus(
      Long inboundLocationId, List<String> cnotes, List<DEPSType> depsTypeList,
      DEPSStatus depsStatus) {
    return null;
  }

  /**
   * Ignores both boxIds and taskId, so the result is null whether either, both or neither is null.
   */
  @Override
  public List<DEPSRecordTaskDetailDTO> getOpenDEPSRecordByBoxIdsOrTaskId(List<Long> boxIds,
      Long taskId) {
    return null;
  }

  /**
   * Returns null rather than the incoming InboundShortageResolveDTO, so a caller reading fields
   * from the result gets a NullPointerException.
   */
  @Override
  public InboundShortageResolveDTO resolveInboundShortage(
      InboundShortageResolveDTO inboundShortageResolveDTO) throws SessionUserException {
    return null;
  }
}
