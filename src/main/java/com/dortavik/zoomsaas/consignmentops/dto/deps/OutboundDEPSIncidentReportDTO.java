/*
 * Gathers the data for one outbound DEPS incident: issue resolution summaries, record details,
 * resolve entries, box history, status timelines for each record, a POD link and clean flag, and
 * trip images.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.dto.DEPSRecordDetailDTO;

import java.util.List;
import java.util.Map;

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
public class OutboundDEPSIncidentReportDTO {

  private List<InboundDEPSIssueResolutionSummary> inboundDEPSIssueResolutionSummaryList;

  private List<DEPSRecordDetailDTO> depsRecordDetailDTOList;

  private List<OutboundDEPSResolveDTO> outboundDEPSResolveDTO;

  private List<DEPSBoxHistoryDTO> depsBoxHistoryDTOList;

  /**
   * Maps each Long key to its own list of timeline entries, and that list keeps its insertion
   * order.
   */
  private Map<Long, List<DEPSRecordStatusTimeLineDTO>> depsRecordStatusTimeLineDTOMap;

  private String pODURL;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  private Boolean isPODClean;

  private List<TripImagesDTO> tripImagesDTOList;

}
