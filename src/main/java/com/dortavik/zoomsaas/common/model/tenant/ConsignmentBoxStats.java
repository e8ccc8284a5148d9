/*
 * Maps a consignment_box_stats row giving a box count for one consignment within one task, with
 * Lombok generating accessors, a builder and both constructors.
 */
package com.dortavik.zoomsaas.common.model.tenant;

import com.dortavik.zoomsaas.common.pojo.AbstractEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Entity
@Table(name = "consignment_box_stats")
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
public class ConsignmentBoxStats extends AbstractEntity {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Column(name = "id")
    private Long id;

    @Column(name = "task_id")
    private Long taskId;

    @Column(name = "consignment_id")
    private Long consignmentId;

    @Column(name = "box_count")
    private Integer boxCount;

    /**
     * Only objects of exactly this class with equal taskId and consignmentId match; id and
     * boxCount are ignored, and this object's two keys must be non-null because they are
     * dereferenced.
     */
    @Override public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final ConsignmentBoxStats other = (ConsignmentBoxStats) obj;
        if (this.taskId.equals(other.getTaskId()) && this.consignmentId
                .equals(other.getConsignmentId())) {
            return true;
        }
        return false;
    }

    /**
     * Hashes the same pair equals compares, so equal objects share a hash; with taskId 2 and
     * consignmentId 5, 17*31+2 gives 529, then 529*31+5 gives 16404.
     */
    @Override public int hashCode() {
        int result = 17;
        result = 31 * result + (taskId.hashCode());
        result = 31 * result + (consignmentId.hashCode());
        return result;
    }
}
