/*
 * Workflow definition lookups by operational status and by key. Each returns one entity, null when
 * nothing matches, and fails when several rows match.
 */
package com.dortavik.zoomsaas.common.repository.mysql.global;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.ActivitiWorkflow;

import org.springframework.data.repository.CrudRepository;

public interface ActivitiWorkflowRepository extends CrudRepository<ActivitiWorkflow, Long> {

	ActivitiWorkflow findByStatus(OperationalStatus operationalStatus);

	ActivitiWorkflow findByKey(String string);
}
