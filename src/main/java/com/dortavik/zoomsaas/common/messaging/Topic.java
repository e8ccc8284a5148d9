/*
 * Lists topic names, each with a global flag and a partition count; every constant starts
 * non-global with 3 partitions. The setters change the shared enum constant itself, so a change is
 * seen by all code in the JVM.
 */
package com.dortavik.zoomsaas.common.messaging;

public enum Topic {

	BACK_SYNC(false, 3),
	AUDIT(false, 3),
	CONSIGNMENT_POST_UPDATE(false, 3),
	TRIP_POST_UPDATE(false, 3), 
	PRS_POST_UPDATE(false, 3), 
	DRS_POST_UPDATE(false, 3);

	private boolean isGlobal;

	private int partitions;

	Topic(boolean isGlobal, int partitions) {
		this.isGlobal = isGlobal;
		this.partitions = partitions;
	}

	public boolean isGlobal() {
		return isGlobal;
	}

	public void setGlobal(boolean global) {
		isGlobal = global;
	}

	public int getPartitions() {
		return partitions;
	}

	public void setPartitions(int partitions) {
		this.partitions = partitions;
	}
}
