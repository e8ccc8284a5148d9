/*
 * Holds three computed totals, package count, charged weight and actual weight, as a plain object
 * with no persistence mapping, filled in one step through its all-arguments constructor.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import java.beans.ConstructorProperties;

public class PRSDerivedData
{
    private Long totalPackageCount;

    private Double totalChargedWeight;

    private Double totalActualWeight;

    public Long getTotalPackageCount() {
        return this.totalPackageCount;
    }

    public Double getTotalChargedWeight() {
        return this.totalChargedWeight;
    }

    public Double getTotalActualWeight() {
        return this.totalActualWeight;
    }

    public void setTotalPackageCount(final Long totalPackageCount) {
        this.totalPackageCount = totalPackageCount;
    }

    public void setTotalChargedWeight(final Double totalChargedWeight) {
        this.totalChargedWeight = totalChargedWeight;
    }

    public void setTotalActualWeight(final Double totalActualWeight) {
        this.totalActualWeight = totalActualWeight;
    }

    /**
     * The annotation names the constructor parameters in order so java.beans tools can match
     * properties to arguments; with no no-argument constructor, every instance is built here.
     */
    @ConstructorProperties({ "totalPackageCount", "totalChargedWeight", "totalActualWeight" })
    public PRSDerivedData(final Long totalPackageCount, final Double totalChargedWeight, final Double totalActualWeight) {
        this.totalPackageCount = totalPackageCount;
        this.totalChargedWeight = totalChargedWeight;
        this.totalActualWeight = totalActualWeight;
    }
}
