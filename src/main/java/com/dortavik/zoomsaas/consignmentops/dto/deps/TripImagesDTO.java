/*
 * Pairs a location string with a list of manifest image records. The list is stored and returned
 * by reference, and the package-private fields let same-package code skip the accessors.
 */
package com.dortavik.zoomsaas.consignmentops.dto.deps;

import java.util.List;

public class TripImagesDTO {

  String location;
  List<ManifestImageDTO> manifestImageDTOList;

  public String getLocation() {
    return location;
  }

  public List<ManifestImageDTO> getManifestImageDTOList() {
    return manifestImageDTOList;
  }

  public void setLocation(String location) {
    this.location = location;
  }

  public void setManifestImageDTOList(
      List<ManifestImageDTO> manifestImageDTOList) {
    this.manifestImageDTOList = manifestImageDTOList;
  }
}
