/*
 * Maps pickup_run_sheet_history rows, each pairing a PickupRunSheetStatus with a prsId value. The
 * @Where clause limits queries on this entity to rows whose is_active column is 1.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.enums.PickupRunSheetStatus;
import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.annotations.Where;

@Entity
@Table(name="pickup_run_sheet_history")
@Getter
@Setter
@Where(clause = "is_active=1")
public class PickupRunSheetHistory extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    /**
     * A plain Long rather than a JPA relationship, so loading a history row loads nothing else,
     * and no mapping here checks that the id exists.
     */
    @Column(name = "prs_id")
    Long prsId;

    @Column(name = "status")
    @Enumerated(EnumType.STRING)
    PickupRunSheetStatus status;

}
