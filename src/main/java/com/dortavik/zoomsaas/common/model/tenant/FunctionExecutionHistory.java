/*
 * A deprecated entity that logs function runs in function_execution_history. Each run is one row
 * with a database-generated id, the function name, start and finish times and an exception
 * indicator. Unlike FunctionExecution, the name is not the key here, so one name can have many
 * rows.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.Type;
import org.joda.time.DateTime;

@Entity
@Table(name = "`function_execution_history`")
@Deprecated
public class FunctionExecutionHistory extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @Column(name = "id")
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    Long id;

    @Column(name = "function_name")
    String functionName;

    /**
     * Both timestamp columns are declared non-nullable while the fields start null, so startedAt
     * and finishedAt must be set before the row is saved. Both use the same custom Hibernate type
     * as the delivery run sheet times.
     */
    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "started_at")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime startedAt = null;

    @Temporal(TemporalType.TIMESTAMP)
    @Column(nullable = false, name = "finished_at")
    @Type(type = "com.dortavik.zoomsaas.common.hibernate.usertype.JodaDateTimeAsMillis")
    protected DateTime finishedAt = null;

    /**
     * The field name differs from its column, exception_occured, and the value is an int that
     * starts at 0 on every new instance.
     */
    @Column(name = "exception_occured")
    protected int exception = 0;

    public Long getId() {
        return id;
    }

    public String getFunctionName() {
        return functionName;
    }

    public DateTime getStartedAt() {
        return startedAt;
    }

    public DateTime getFinishedAt() {
        return finishedAt;
    }

    public int getException() {
        return exception;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setStartedAt(DateTime startedAt) {
        this.startedAt = startedAt;
    }

    public void setFinishedAt(DateTime finishedAt) {
        this.finishedAt = finishedAt;
    }

    public void setException(int exception) {
        this.exception = exception;
    }

}
