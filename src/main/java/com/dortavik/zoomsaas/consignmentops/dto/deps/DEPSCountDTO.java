/*
 * Mutable Lombok-generated tally of damage, excess, pilferage and shortage counts; each boxed
 * Integer is null, not zero, until it is set.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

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
public class DEPSCountDTO {
    private Integer damageCount;
    private Integer excessCount;
    private Integer pilferageCount;
    private Integer shortageCount;
}
