/*
 * Mutable holder pairing an unload-image flag with a list of CargonetDetailsDTO records, read and
 * written through plain accessors.
 */
package com.dortavik.zoomsaas.common.dto.transport.scanapp;

import java.util.List;

public class CargonetDTO {

  boolean unloadImageUploaded = false;

  /**
   * No initializer, so getCargonetDetails returns null until setCargonetDetails is called.
   */
  List<CargonetDetailsDTO> cargonetDetails;

  public void setUnloadImageUploaded(boolean unloadImageUploaded) {
    this.unloadImageUploaded = unloadImageUploaded;
  }

  public void setCargonetDetails(List<CargonetDetailsDTO> cargonetDetails) {
    this.cargonetDetails = cargonetDetails;
  }

  public boolean isUnloadImageUploaded() {
    return unloadImageUploaded;
  }

  public List<CargonetDetailsDTO> getCargonetDetails() {
    return cargonetDetails;
  }
}
