/*
 * Gathers, for one consignment, the box cnotes reported as damaged or pilfered and those reported
 * short or in excess, together with box counts. The fields are package-private, so classes in this
 * package can also read and write them directly, bypassing the accessors.
 */
package com.dortavik.zoomsaas.common.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsignmentDEPSDTO {
	Long consignmentId;
	String cnote;
	Integer totalBoxes;
	/**
	 * Both lists start as empty ArrayLists, so the getters return non-null lists until a setter is
	 * passed null.
	 */
	List<String> damagedOrPilferagedBoxesCnotes = new ArrayList<>();
	List<String> shortageOrExcessBoxesCnotes = new ArrayList<>();
	/**
	 * The totals are separate fields, not computed from the list sizes; a caller that changes a
	 * list must also set the matching total to keep the two equal.
	 */
	Integer totalDamagedOrPilferagedBoxes;
	Integer totalShortageOrExcessBoxesCnotes;
	
	public void setConsignmentId(Long consignmentId) {
		this.consignmentId = consignmentId;
	}
	public void setCnote(String cnote) {
		this.cnote = cnote;
	}
	public void setTotalBoxes(Integer totalBoxes) {
		this.totalBoxes = totalBoxes;
	}
	public void setDamagedOrPilferagedBoxesCnotes(List<String> damagedOrPilferagedBoxesCnotes) {
		this.damagedOrPilferagedBoxesCnotes = damagedOrPilferagedBoxesCnotes;
	}
	public void setShortageOrExcessBoxesCnotes(List<String> shortageOrExcessBoxesCnotes) {
		this.shortageOrExcessBoxesCnotes = shortageOrExcessBoxesCnotes;
	}
	public void setTotalDamagedOrPilferagedBoxes(Integer totalDamagedOrPilferagedBoxes) {
		this.totalDamagedOrPilferagedBoxes = totalDamagedOrPilferagedBoxes;
	}
	public void setTotalShortageOrExcessBoxesCnotes(Integer totalShortageOrExcessBoxesCnotes) {
		this.totalShortageOrExcessBoxesCnotes = totalShortageOrExcessBoxesCnotes;
	}
	public Long getConsignmentId() {
		return consignmentId;
	}
	public String getCnote() {
		return cnote;
	}
	public Integer getTotalBoxes() {
		return totalBoxes;
	}
	public List<String> getDamagedOrPilferagedBoxesCnotes() {
		return damagedOrPilferagedBoxesCnotes;
	}
	public List<String> getShortageOrExcessBoxesCnotes() {
		return shortageOrExcessBoxesCnotes;
	}
	public Integer getTotalDamagedOrPilferagedBoxes() {
		return totalDamagedOrPilferagedBoxes;
	}
	public Integer getTotalShortageOrExcessBoxesCnotes() {
		return totalShortageOrExcessBoxesCnotes;
	}
}
