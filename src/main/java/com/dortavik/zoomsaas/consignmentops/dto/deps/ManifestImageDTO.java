/*
 * Plain bean holding three strings that describe a manifest image, exposed through hand-written
 * getters and setters; only the implicit default constructor exists, so each field starts null.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

public class ManifestImageDTO {
    /**
     * Package-private fields can be changed by code in the same package without going through the
     * setters.
     */
    String taskType;
    String imageUrl;
    String manifestName;

    public String getTaskType() {
        return taskType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getManifestName() {
        return manifestName;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setManifestName(String manifestName) {
        this.manifestName = manifestName;
    }
}
