/*
 * Lists linehaul ad hoc requests in a given status whose integer tripCreated column equals the
 * given value.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.enums.RequestStatus;
import com.dortavik.zoomsaas.common.model.LinehaulAdhocRequest;

import java.util.List;

import org.springframework.data.repository.CrudRepository;

public interface LinehaulAdhocRequestRepository extends CrudRepository<LinehaulAdhocRequest, Long> {

  List<LinehaulAdhocRequest> findByStatusAndTripCreated(RequestStatus status, int tripCreated);

}
