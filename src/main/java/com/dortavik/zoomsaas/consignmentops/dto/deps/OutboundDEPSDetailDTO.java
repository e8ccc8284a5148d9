/*
 * Bundles an outbound DEPS summary made of overall counts, three package breakdowns by status
 * (reported pending, RCA done, bad POD) and the detail list for each record.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.dto.OutboundDEPSRecordDetailDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString
public class OutboundDEPSDetailDTO {

  private DEPSCountDTO depsCount;

  /**
   * These three fields share one status-detail type, and each carries its own status value.
   */
  private OutboundDEPSPackageStatusDetailDTO reportedPendingPackage;

  private OutboundDEPSPackageStatusDetailDTO rcaDonePackage;

  private OutboundDEPSPackageStatusDetailDTO badPodPackage;

  private List<OutboundDEPSRecordDetailDto> outboundDEPSDetail;
}
