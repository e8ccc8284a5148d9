/*
 * Configuration properties stored in the database, read by variable name or by Spring profile,
 * counting only rows whose isActive flag is 1.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.model.global.ZoomProperty;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ZoomPropertiesRepository extends CrudRepository<ZoomProperty, Long> {
	public List<ZoomProperty> findByVariableNameAndIsActive(String key, int isActive);

	/**
	 * An equality comparison never matches a null profile, so rows with no profile need the
	 * separate IS NULL query below.
	 */
	@Query("SELECT ZP FROM ZoomProperty ZP WHERE ZP.springProfile = :profile " + "AND ZP.isActive = 1")
	public List<ZoomProperty> findAllActivePropertiesForProfile(@Param("profile") String profile);

	@Query("SELECT ZP FROM ZoomProperty ZP WHERE ZP.springProfile IS NULL " + "AND ZP.isActive = 1")
	public List<ZoomProperty> findAllActivePropertiesForDefaultProfile();
}
