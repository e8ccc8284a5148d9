/*
 * Declares DEPSRecord operations: finding open records by box ids, task id or new barcode, and
 * listing damage boxes for a cnote at a location. It also creates records from DEPSDTO lists,
 * filters them by cnotes, types and status, and resolves inbound shortages.
 */
package com.dortavik.zoomsaas.common.service.http;

import com.dortavik.zoomsaas.commom.exceptions.SessionUserException;
import com.dortavik.zoomsaas.common.dto.DEPSDTO;
import com.dortavik.zoomsaas.common.dto.DEPSRecordDetailDTO;
import com.dortavik.zoomsaas.common.dto.consignment.DEPSRecordTaskDetailDTO;
import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.model.DEPSRecord;
import com.dortavik.zoomsaas.consignmentops.dto.deps.InboundShortageResolveDTO;

import java.util.List;

public interface DEPSRecordCommonService {

  List<DEPSRecordTaskDetailDTO> getOpenDEPSRecordDTOByBoxIds(List<Long> boxIds);

  List<DEPSRecord> findOpenDEPSByNewBarcode(String newBarcode);

  List<String> getDamageBoxesFromCNoteAndLocation(String cnote, Long locationId);

  /**
   * This method and resolveInboundShortage both declare the checked SessionUserException, so their
   * callers must catch or rethrow it.
   */
  List<DEPSRecordDetailDTO> createDEPSRecord(List<DEPSDTO> depsdtoList) throws SessionUserException;

  /**
   * Takes lists of cnotes and DEPSType values but a single DEPSStatus, so one call covers many
   * cnotes and types within one status.
   */
  List<DEPSRecord> findByCNoteInAndDepsTypeInAndDepsStatusAndIsActiveTrue(List<String> cnotesList,
      List<DEPSType> dEPSTypeList, DEPSStatus depsStatus);

  List<DEPSRecord> getByInboundLocationIdAndNewCnoteInAndDepsTypeInAndDepsStatus(Long inboundLocationId,
      List<String> cnotes, List<DEPSType> depsTypeList, DEPSStatus depsStatus);

  List<DEPSRecordTaskDetailDTO> getOpenDEPSRecordByBoxIdsOrTaskId(List<Long> boxIds, Long taskId);

  InboundShortageResolveDTO resolveInboundShortage(InboundShortageResolveDTO inboundShortageResolveDTO)
      throws SessionUserException;
}
