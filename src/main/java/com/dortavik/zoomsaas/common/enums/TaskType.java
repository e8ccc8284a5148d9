package com.dortavik.zoomsaas.common.enums;

/**
 * Kind of a task or OA task assignment, stored by constant name (task_type). No code names a
 * constant yet; add each one under the exact name stored in the rows.
 */
public enum TaskType {
}
