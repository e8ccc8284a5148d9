/*
 * Deprecated vehicle sizes and models, each with a name string, plus a parser from free-form
 * vehicle text.
 */
package com.dortavik.zoomsaas.common.enums;

@Deprecated
public enum VehicleTypeZoom {
  FT_22("22_Ft"),
  FT_32("32_Ft"), TATA_ACE("Tata_Ace"), TATA_407("Tata_407"), CANTER_14_FT(
      "14_Ft_Canter"), CANTER_17_FT("17_Ft_Canter"), EECO("Eeco"), BOLERO_PICKUP(
      " Bolero_Pickup");

  /**
   * Returns the first case-sensitive substring hit in a fixed order, so "Ace 2022" gives FT_22
   * because "22" is tested first. EECO and BOLERO_PICKUP are never returned, and null or no match
   * gives null.
   */
  public static VehicleTypeZoom fromPrimeVehicleType(String primeVehicleType) {
    if (primeVehicleType == null) {
      return null;
    }
    if (primeVehicleType.contains("22")) {
      return FT_22;
    } else if (primeVehicleType.contains("32")) {
      return FT_32;
    } else if (primeVehicleType.contains("Ace")) {
      return TATA_ACE;
    } else if (primeVehicleType.contains("407")) {
      return TATA_407;
    } else if (primeVehicleType.contains("14")) {
      return CANTER_14_FT;
    } else if (primeVehicleType.contains("17")) {
      return CANTER_17_FT;
    } else {
      return null;
    }
  }

  private final String name;

  VehicleTypeZoom(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

}
