/*
 * Finds the exclusion rules that apply to a from/to location pair.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ExclusionLocations;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ExclusionLocationsRepository extends CrudRepository<ExclusionLocations, Long> {

  /**
   * The JPQL text decides the result, so every matching row comes back as a list. A null
   * fromLocationId or toLocationId acts as a wildcard, so a rule with from 5 and a null to matches
   * any pair starting at 5.
   */
  @Query("SELECT E FROM ExclusionLocations E WHERE (E.fromLocationId=:from OR E.fromLocationId is null) AND (E.toLocationId=:to OR E.toLocationId is null)")
  List<ExclusionLocations> findTop1ByFromLocationIdAndToLocationId(@Param(value="from") Long fromLocationId,
                                                                   @Param(value="to") Long toLocationId);

}
