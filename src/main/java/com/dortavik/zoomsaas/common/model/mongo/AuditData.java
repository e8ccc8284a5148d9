/*
 * Maps documents of the zoom_master_audit Mongo collection, each holding one row of a named table
 * with that row's id. The class is marked deprecated.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import java.io.Serializable;

import javax.persistence.Id;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.mongodb.core.mapping.Document;
import org.springframework.data.mongodb.core.mapping.Field;

@Getter
@Setter
@ToString
@Document(collection = "zoom_master_audit")
@Deprecated
public class AuditData implements Serializable {

    @Id
    private String id;
    @Field
    private String rowId;
    @Field
    private String table;
    /**
     * Typed as Object, so whatever structure the caller sets is written as the row's contents.
     */
    @Field
    private Object row;
}
