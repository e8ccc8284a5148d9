/*
 * Finds exclusion rules for a from/to location pair, treating a null location column in a rule as
 * a wildcard that matches any location.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ExclusionLocations;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ExclusionLocationsRepository extends CrudRepository<ExclusionLocations, Long> {

  /**
   * The explicit JPQL replaces name-based derivation, so every matching rule comes back as a list.
   * For example, from=5 and to=9 matches the rows (5,9), (5,null), (null,9) and (null,null).
   */
  @Query(
      value =
          "SELECT E FROM ExclusionLocations E WHERE "
              + "(E.fromLocationId=:from OR E.fromLocationId is null) AND "
              + "(E.toLocationId=:to OR E.toLocationId is null)")
  List<ExclusionLocations> findTop1ByFromLocationIdAndToLocationId(
      @Param("from") Long fromLocationId, @Param("to") Long toLocationId);
}
