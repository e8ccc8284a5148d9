/*
 * Flat record for one image, holding a task type, an image URL, a manifest name and a location id,
 * with plain accessors and no checks.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import java.math.BigInteger;

public class TripImagesLiteDTO {

  String taskType;

  String imageUrl;
  String manifestName;
  /**
   * Typed as BigInteger, unlike the Long location ids elsewhere in this package, so values must be
   * converted before they are matched.
   */
  BigInteger locationId;

  public String getTaskType() {
    return taskType;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public String getManifestName() {
    return manifestName;
  }

  public BigInteger getLocationId() {
    return locationId;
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

  public void setLocationId(BigInteger locationId) {
    this.locationId = locationId;
  }
}
