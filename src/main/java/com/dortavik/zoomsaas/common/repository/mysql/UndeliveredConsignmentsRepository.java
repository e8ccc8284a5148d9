/*
 * Reads undelivered consignment records by cnote or consignment id, several of these limited to
 * rows whose oldDrsId is not null.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.UndeliveredConsignment;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface UndeliveredConsignmentsRepository extends CrudRepository<UndeliveredConsignment, Long> {

	List<UndeliveredConsignment> findByCnote(String cnote);

	/**
	 * Of the rows for the consignment with a non-null oldDrsId, returns the one with the highest
	 * id, or null when there are none.
	 */
	UndeliveredConsignment findTop1ByConsignmentIdAndOldDrsIdNotNullOrderByIdDesc(Long consignmentId);

	List<UndeliveredConsignment> findByConsignmentId(Long consignmentId);

	List<UndeliveredConsignment> findByConsignmentIdAndOldDrsIdNotNull(Long consignmentId);

	/**
	 * Counts the same rows findByConsignmentIdAndOldDrsIdNotNull loads, without fetching them; the
	 * count is 0 when none exist.
	 */
	@Query("SELECT COUNT(*) FROM UndeliveredConsignment U WHERE U.consignmentId = :consignmentId and U.oldDrsId is not null")
	int getCountByConsignmentIdAndOldDrsIdNotNull(@Param("consignmentId") Long consignmentId);

	List<UndeliveredConsignment> findByConsignmentIdIn(List<Long> consignmentIds);
}
