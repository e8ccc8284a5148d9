/*
 * Persists one status entry in table deps_record_status_timeline, pairing a DEPS id with a
 * DEPSStatus. It is built like the other record entities, with Lombok accessors, builder and
 * constructors, and the id is left to the database identity column.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "deps_record_status_timeline")
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSRecordStatusTimeLine extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    /**
     * Written as the constant name, so renaming a DEPSStatus constant stops existing rows from
     * loading.
     */
    @Column(name = "deps_status")
    @Enumerated(EnumType.STRING)
    private DEPSStatus depsStatus;
}
