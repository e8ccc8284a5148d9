/*
 * Maps one row of the deps_line_item_detail table as a JPA entity, with Lombok generating the
 * accessors, constructors, a builder and toString. Links to other records are held as plain Long
 * id columns rather than mapped associations, so loading a row fetches nothing else.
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

/**
 * The all-args constructor is declared because the builder needs one once a no-args constructor
 * exists. Neither the builder nor toString covers fields inherited from the base entity.
 */
@Entity
@Table(name = "deps_line_item_detail")
@Builder
@Getter
@Setter
@NoArgsConstructor
@ToString
@AllArgsConstructor
public class DEPSLineItemDetail extends AbstractCreateDeleteEntity implements Serializable {
    private static final long serialVersionUID = 1l;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    @Column(name = "deps_id")
    private Long depsId;

    @Column(name = "inbound_deps_record_id")
    private Long inboundDepsRecordId;

    @Column(name = "item_name")
    private String itemName;

    @Column(name = "item_value")
    private Double itemValue;

    @Column(name = "item_count")
    private Integer itemCount;

    @Column(name = "invoice_value")
    private Double invoiceValue;

}
