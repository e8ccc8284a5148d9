/*
 * Reads active configuration properties, either by variable name or by Spring profile; rows whose
 * springProfile is null form the default set.
 */
package com.dortavik.zoomsaas.common.repository.mysql;

import com.dortavik.zoomsaas.common.model.ZoomProperty;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.repository.query.Param;

public interface ZoomPropertiesRepository extends CrudRepository<ZoomProperty, Long> {

	List<ZoomProperty> findByVariableNameAndIsActive(String variableName, int isActive);

	/**
	 * Equality never matches a null springProfile, so default-profile rows come only from the
	 * query below.
	 */
	@Query("SELECT ZP FROM ZoomProperty ZP WHERE ZP.springProfile = :profile AND ZP.isActive = 1")
	List<ZoomProperty> findAllActivePropertiesForProfile(@Param("profile") String profile);

	@Query("SELECT ZP FROM ZoomProperty ZP WHERE ZP.springProfile IS NULL AND ZP.isActive = 1")
	List<ZoomProperty> findAllActivePropertiesForDefaultProfile();
}
