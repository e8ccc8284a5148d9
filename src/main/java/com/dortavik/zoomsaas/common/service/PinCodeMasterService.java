/*
 * Declares pin code master operations: adding, updating and deleting PinCode records, importing
 * them from an uploaded file, and lookups by id, code, zone, status or dfId. It also builds
 * code-keyed maps for consignments, resolves pickup and delivery Location per pin code, and moves
 * pin codes from one pickup or delivery zone to another.
 */
package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.model.neo4j.Location;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.springframework.web.multipart.MultipartFile;

public interface PinCodeMasterService {

  PinCode addPinCode(PinCode updatedPinCode);

  PinCode updatePinCode(PinCode pincode);

  PinCode deletePinCode(String pincodeCode);

  /**
   * Takes a Spring MultipartFile and returns a String. It may throw POI's InvalidFormatException
   * when the upload is not a readable Office Open XML package, and IOException when reading fails.
   */
  String importPinCode(MultipartFile file) throws IOException, InvalidFormatException;

  PinCode getById(Long pinCodeId);

  PinCode getByCode(String pinCodeCode);

  List<PinCode> getPinCodesByPickupZoneIn(List<Zone> zones);

  List<PinCode> getPinCodesByDeliveryZoneIn(List<Zone> zones);

  Iterable<PinCode> getPinCodesByStatus(OperationalStatus operationalStatus);

  Iterable<PinCode> getAllPinCodes();

  Map<String, PinCode> getPinCodeMap(List<? extends IConsignmentReadOnly> cnotes);

  Map<String, PinCode> getPinCodeMapFromPinCode(Collection<String> pinCodes);

  List<PinCode> getAllPinCodesByDfId(Long dfId);

  Location getPickupFirstLocation(String pinCode);

  Location getDeliveryFirstLocation(String pinCode);

  Location getPickupPCLocation(String pinCode);

  Location getDeliveryPCLocation(String pinCode);

  /**
   * Takes the current zone id and the replacement zone id; updatePickupZone below has the same
   * shape for the pickup side.
   */
  void updateDeliveryZone(Long zoneId, Long updatedZoneId);

  Boolean isAccessibleToUser(PinCode pinCode);

  void updatePickupZone(Long zoneId, Long updatedZoneId);
}
