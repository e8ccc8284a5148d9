/*
 * Holds one escalation-level entry with its creation time and the creator's id, built through
 * Lombok accessors, a builder and constructors.
 */
package com.dortavik.zoomsaas.common.model.mongo;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.joda.time.DateTime;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AlertHistory {
    private int escalationLevel;
    private DateTime createdAt;
    private Long createdBy;
}
