package com.dortavik.zoomsaas.common.service.audit;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Add this annotation to entity classes that are needed to audit. Only those classes are eligible for audit listener
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Auditable {

    /**
     * Copied as the table name into every audit record of the annotated class.
     */
    String auditTableName();
    
    /**
     * Must name a Long field declared directly on the annotated class.
     */
    String auditTablePrimaryKeyFieldName() default "id";
}
