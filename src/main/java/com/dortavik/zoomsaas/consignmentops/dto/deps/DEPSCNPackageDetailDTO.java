/*
 * Lombok-generated holder tying a DEPSStatus to a set of cnote strings and a package count.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;

import java.util.Set;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DEPSCNPackageDetailDTO {
    private DEPSStatus depsStatus;
    /**
     * A Set, so duplicate cnotes collapse; packageCount is stored separately and need not equal
     * the set's size.
     */
    private Set<String> cnSet;
    private Integer packageCount;
}
