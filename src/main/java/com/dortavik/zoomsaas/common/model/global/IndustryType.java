/*
 * Maps industry_type rows, each an id, a type label and a content types string, cached in the
 * READ_WRITE second-level cache region industry_type; a separate nested entity maps
 * activiti_workflow_next_steps.
 */
package com.dortavik.zoomsaas.common.model.global;

import com.dortavik.zoomsaas.common.pojo.GlobalAbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Table(name = "industry_type")
@Getter
@Setter
@Cache(region = "industry_type", usage = CacheConcurrencyStrategy.READ_WRITE)
public class IndustryType extends GlobalAbstractEntity implements Serializable{

	private static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Long id;
	
	@Column(name = "type")
	String type;
	
	@Column(name = "content_types")
	private String contentTypes;

	@Getter
	@Setter
	@Entity
	@Table(name = "activiti_workflow_next_steps")
	public static class ActivitiWorkflowNextSteps extends GlobalAbstractEntity implements Serializable {

		@Id
		@GeneratedValue(strategy = GenerationType.IDENTITY)
		private Long id;

		/**
		 * Unique and not null, so each current task name maps to at most one next steps row.
		 */
		@Column(name = "current_activiti_task", unique = true, nullable = false)
		private String currentActivitiTask;

		@Column(name = "next_steps")
		private String nextSteps;
	}
	

}
