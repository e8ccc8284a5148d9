/*
 * Spring Data repository for Client, with lookups by status, organization, cnote type, client
 * code, id list and owning consignment.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.CnoteType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.Client;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;

public interface ClientRepository extends CrudRepository<Client, Long> {

  /**
   * The varargs statuses are matched as an IN list; the organization and cnote-type variants below
   * add those filters on top of it.
   */
  Iterable<Client> findByStatusIn(OperationalStatus... statuses);

  Iterable<Client> findByOrganizationIdAndStatusIn(Long id, OperationalStatus... statuses);

  Iterable<Client> findByOrganizationIdInAndStatusIn(List<Long> ids, OperationalStatus... statuses);

  Iterable<Client> findByCnoteType(CnoteType cnoteType);

  Iterable<Client> findByCnoteTypeAndOrganizationIdAndStatusIn(CnoteType cnoteType, Long organizationId, OperationalStatus... statuses);

  Iterable<Client> findByCnoteTypeAndOrganizationIdInAndStatusIn(CnoteType cnoteType, List<Long> organizationIds, OperationalStatus... statuses);

  Iterable<Client> findByCnoteTypeAndStatusIn(CnoteType cnoteType, OperationalStatus... statuses);

  /**
   * Returns a single client, or null when the code is unknown.
   */
  Client findByClientCode(String clientCode);

  List<Client> findByClientCodeIn(List<String> clientCode);

  List<Client> findByIdIn(List<Long> clientIds);

  List<Client> findByIdInAndStatusIn(List<Long> clientIds, OperationalStatus... statuses);

  /**
   * The JPQL starts from Consignment and joins its client, so it returns the client that owns the
   * given consignment, or null if no consignment has that id.
   */
  @Query("SELECT cl FROM Consignment c JOIN c.client cl WHERE c.id = :consignmentId")
  Client findByConsignmentId(Long consignmentId);
}
