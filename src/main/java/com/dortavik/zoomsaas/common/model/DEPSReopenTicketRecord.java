/*
 * Persists in table deps_reopen_ticket_record a link from one DEPS id, stored as deps_id, to a
 * second one, stored as new_deps_id, together with free-text comments. Lombok generates accessors,
 * the builder and both constructors, and the id comes from the database identity column.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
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
@Table(name = "deps_reopen_ticket_record")
@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSReopenTicketRecord extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long dEPSId;

    @Column(name = "new_deps_id")
    private Long newDEPSId;

    /**
     * No length or nullability is set on this mapping, so any limits come from the table itself.
     */
    @Column(name = "comments")
    private String comments;
}
