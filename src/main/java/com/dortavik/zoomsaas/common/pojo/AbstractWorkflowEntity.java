/*
 * Tenant-scoped entity base that adds a process_instance_id string column, and inherits tenant
 * filtering and audit stamping from AbstractEntity.
 */
package com.dortavik.zoomsaas.common.pojo;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MappedSuperclass
public abstract class AbstractWorkflowEntity extends AbstractEntity {

	private static final Logger log = LoggerFactory.getLogger(AbstractWorkflowEntity.class);

	/**
	 * No lifecycle hook fills this column; callers set it.
	 */
	@Column(name = "process_instance_id")
	protected String processInstanceId;

	public String getProcessInstanceId() {
		return processInstanceId;
	}

	public void setProcessInstanceId(String processInstanceId) {
		this.processInstanceId = processInstanceId;
	}

}
