/*
 * Gathers the inbound DEPS view: reported, action-taken and bad-POD package summaries, plus the
 * per-record details. Builder or no-args construction leaves any unset field null, so readers must
 * allow for missing parts.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.dto.DEPSRecordDetailDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class InboundDEPSDetailDTO {

  private DEPSPackageStatusDetailDTO reportedPackage;

  private DEPSPackageStatusDetailDTO actionTakenPackage;

  private DEPSPackageStatusDetailDTO badPodPackage;

  /**
   * Uses the record detail type from the common dto package, not this package.
   */
  private List<DEPSRecordDetailDTO> depsRecordDetail;

}
