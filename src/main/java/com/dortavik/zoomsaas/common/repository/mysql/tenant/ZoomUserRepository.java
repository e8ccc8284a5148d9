/*
 * Spring Data access to ZoomUser rows by email, id, location or user type.
 */
package com.dortavik.zoomsaas.common.repository.mysql.tenant;

import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ZoomUserRepository extends CrudRepository<ZoomUser, Long> {
  ZoomUser findByEmail(String email);

  ZoomUser findById(Long id);

  /**
   * JPQL projection returning only the location id of the user whose email matches, or null when
   * none does.
   */
  @Query("SELECT z.locationId from ZoomUser z where z.email= :email")
  Long findLocationIdByUsername(@Param("email") String email);

  List<ZoomUser> findByLocationId(Long locationId);

  /**
   * Containing is a substring match, so "ADMIN" also matches a type such as "SUPER_ADMIN".
   */
  List<ZoomUser> findByZoomUserTypeContaining(String zoomUserType);

  List<ZoomUser> findByLocationIdAndZoomUserTypeContaining(Long locationId, String zoomUserType);
}
