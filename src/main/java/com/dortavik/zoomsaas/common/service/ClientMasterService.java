/*
 * Declares the client master operations that sit on top of ClientCommonService. It covers adding,
 * updating and deleting Client records, and looking them up by numeric id, account id or code. It
 * also filters clients by status, cnote type and organization, and builds id- or code-keyed maps
 * for bulk lookups.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.BillingEntityDTO;
import com.dortavik.zoomsaas.common.dto.FinanceChargeDTO;
import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.model.global.IndustryType;
import com.dortavik.zoomsaas.common.model.tenant.Client;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface ClientMasterService extends ClientCommonService {

  Client addClient(Client updatedClient);

  Client updateClient(Client client);

  Client deleteClient(String clientAccountId);

  Client getClientById(Long clientId);

  Client getClient(String clientAccountId);

  Iterable<Client> getClients();

  /**
   * Status filters take OperationalStatus varargs, so a caller can pass several statuses in one
   * call.
   */
  Iterable<Client> getClientsByStatusIn(OperationalStatus... status);

  Iterable<Client> getClientsByCnoteTypeAndStatusIn(CnoteType cnoteType,
      OperationalStatus... status);

  Iterable<Client> getClientsByOrganizationIdAndStatusIn(Long orgId,
      OperationalStatus... status);

  Iterable<Client> getClientsByCnoteTypeAndOrgIdAndStatusIn(CnoteType cnoteType,
      Long orgId, OperationalStatus... status);

  Client getClientByCode(String code);

  /**
   * This no-argument overload takes no ids, unlike the List<Long> overload below, and returns
   * clients keyed by Long id.
   */
  Map<Long, Client> getIdToClientMap();

  Map<String, Client> getCodeToClientMap(List<String> clientCodes);

  /**
   * The wildcard accepts any collection of IConsignmentReadOnly subtypes, and the result is keyed
   * by Long client id.
   */
  Map<Long, Client> getIdToClientMapForCn(Collection<? extends IConsignmentReadOnly> cnotes);

  Map<Long, Client> getIdToClientMap(List<Long> clientIds);

  Iterable<IndustryType> getAllIndustryTypes();

  List<BillingEntityDTO> getBillingEntity(Long clientId);

  Client updateChargeBasis(FinanceChargeDTO financeChargeDTO);
}
