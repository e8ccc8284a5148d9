/*
 * A deprecated entity in the quoted function_execution table that holds one isRunning integer for
 * each function name.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "`function_execution`")
@Deprecated
public class FunctionExecution extends AbstractEntity implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The function name is the assigned primary key with no generator, so it must be set before
     * saving, and each name has at most one row.
     */
    @Id
    @Column(name = "function_name")
    String functionName;

    /**
     * The value is an int rather than a boolean and starts at 0 on every new instance.
     */
    @Column(name = "is_running")
    protected int isRunning = 0;

    public String getFunctionName() {
        return functionName;
    }

    public int getIsRunning() {
        return isRunning;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }

    public void setIsRunning(int isRunning) {
        this.isRunning = isRunning;
    }

}
