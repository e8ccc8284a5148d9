/*
 * Looks up clients by status, organization, cnote type, client code, mapped id or one of their
 * consignments; each varargs status parameter becomes an IN list, so a client matches when its
 * status equals any of the values passed.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.tenant.Client;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ClientRepository extends CrudRepository<Client, Long> {
  Iterable<Client> findByStatusIn(OperationalStatus... status);

  Iterable<Client> findByOrganizationIdAndStatusIn(Long OrgId, OperationalStatus... status);

  Iterable<Client> findByOrganizationIdInAndStatusIn(List<Long> OrgIds, OperationalStatus... status);

  Iterable<Client> findByCnoteType(CnoteType cnoteType);

  Iterable<Client> findByCnoteTypeAndOrganizationIdAndStatusIn(CnoteType cnoteType, Long organizationId,
                                                               OperationalStatus... status);

  Iterable<Client> findByCnoteTypeAndOrganizationIdInAndStatusIn(CnoteType cnoteType, List<Long> organizationIds,
                                                                 OperationalStatus... status);

  Iterable<Client> findByCnoteTypeAndStatusIn(CnoteType cnoteType, OperationalStatus... status);

  /**
   * Spring Data returns null when no client has the code and throws when several do.
   */
  Client findByClientCode(String clientCode);

  List<Client> findByClientCodeIn(List<String> clientCodes);

  List<Client> findByIdIn(List<Long> clientIds);

  List<Client> findByIdInAndStatusIn(List<Long> clientIds, OperationalStatus... status);

  @Query("SELECT cl FROM Consignment c JOIN c.client cl WHERE c.id = :consignmentId")
  Client findByConsignmentId(Long consignmentId);

  Client findByMappedId(String mappedId);
}
