/*
 * Carries a summary of how an inbound DEPS issue was resolved, with no logic of its own: Lombok
 * generates all accessors, toString, a builder and both constructors. Callers fill enum statuses,
 * reporter and resolver details, Joda timestamps and nested document and line-item lists.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import com.dortavik.zoomsaas.common.enums.DEPSStatus;
import com.dortavik.zoomsaas.common.enums.DEPSType;
import com.dortavik.zoomsaas.common.enums.DamageContentStatus;
import com.dortavik.zoomsaas.common.enums.DamageExtentType;
import com.dortavik.zoomsaas.common.enums.DamageRepackageReason;
import com.dortavik.zoomsaas.common.enums.NotTornPackagingDetail;
import com.dortavik.zoomsaas.common.enums.ShortagePackageStatus;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import org.joda.time.DateTime;

/**
 * The all-args constructor takes fields in declaration order, so reordering or inserting fields
 * changes its positional signature.
 */
@Getter
@Setter
@ToString
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class InboundDEPSIssueResolutionSummary
{
  private Long id;
  private Long depsId;
  private List<String> depsPackageTypes;
  private DamageContentStatus damageContentStatus;
  private DamageExtentType damageExtentType;
  private ShortagePackageStatus shortagePackageStatus;
  private DamageRepackageReason damageRepackageReason;
  private NotTornPackagingDetail notTornPackagingDetail;
  private DEPSStatus depsStatus;
  private DEPSType initialDEPSType;
  private DateTime createdAt;
  private String reportedBy;
  private String reportedByMobileNo;
  private String issueResolvedBy;
  private DateTime issueResolvedOn;
  private String issueResolvedByMobileNo;
  /**
   * Boxed, so it stays null when unset; nothing here keeps it in step with depsDocumentList.
   */
  private Integer imageCount;
  private String repackagingDetail;
  private String packagedBy;
  private List<DEPSDocumentDTO> depsDocumentList;
  private List<DEPSLineItemDetailsDTO> depsLineItemDetailList;
}
