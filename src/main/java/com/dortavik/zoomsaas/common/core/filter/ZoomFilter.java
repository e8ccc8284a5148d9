/*
 * A single step that ZoomFilterChain runs in order on a value.
 */
package com.dortavik.zoomsaas.common.core.filter;

public interface ZoomFilter<D> {
	public void execute(D d);
}
