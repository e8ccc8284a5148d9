/*
 * Maps deps_document, which attaches a document URL of a given DEPSDocumentType to a depsId.
 * Lombok provides accessors, toString, a public no-argument constructor, an all-argument
 * constructor and a builder. The builder creates objects through the all-argument constructor, so
 * the ConstructorProperties names must keep matching the field order.
 */
package com.dortavik.zoomsaas.common.model;

import com.dortavik.zoomsaas.common.enums.DEPSDocumentType;
import com.dortavik.zoomsaas.common.pojo.AbstractCreateDeleteEntity;

import java.beans.ConstructorProperties;
import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Entity
@Table(name = "deps_document")
@Getter
@Setter
@NoArgsConstructor(access = AccessLevel.PUBLIC)
@AllArgsConstructor(access = AccessLevel.PUBLIC, onConstructor = @__({@ConstructorProperties({"id","depsId","depsDocumentType","documentUrl"})}))
@ToString
@Builder
public class DEPSDocument extends AbstractCreateDeleteEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The unique identifier for the record in the table.
     */
    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    private Long id;

    // Has no nullability constraint, and a builder call that skips it leaves it null.
    @Column(name = "deps_id")
    private Long depsId;

    // Stored by constant name, so renaming a DEPSDocumentType constant stops existing rows from
    // loading.
    @Column(name = "deps_document_type")
    @Enumerated(EnumType.STRING)
    private DEPSDocumentType depsDocumentType;

    // Plain string with no length, uniqueness or nullability rule in the mapping.
    @Column(name = "document_url")
    private String documentUrl;
}
