/*
 * One bean backs both the pincode master and the shared pincode lookup. Writes go straight to the
 * tenant pincode repository. Reads do two jobs: they resolve the pincodes of a batch of
 * consignments into a map keyed by code, and they walk from a pincode to its pickup or delivery
 * zone, then to that zone's graph location, then up to the processing center it reports to. Three
 * master operations throw UnsupportedOperationException here.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.PinCode;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PinCodeRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.PinCodeMasterService;
import com.dortavik.zoomsaas.common.service.PincodeCommonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.PersistenceException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class PinCodeMasterServiceImpl implements PinCodeMasterService, PincodeCommonService {

  @Autowired private PinCodeRepository pinCodeRepository;

  @Autowired private ZoneRepository zoneRepository;

  @Autowired private LocationServiceV2 locationServiceV2;

  @Autowired private LocationRepositoryV2 locationRepositoryV2;

  @Override
  public PinCode addPinCode(PinCode updatedPinCode) {
    try {
      return pinCodeRepository.save(updatedPinCode);
    } catch (PersistenceException pe) {
      // The caught exception is not chained, so its cause does not reach the caller.
      throw new ZoomException("Pincode already exists");
    }
  }

  @Override
  public PinCode updatePinCode(PinCode pincode) {
    // Checking the id first means only a pincode whose id is already stored gets saved. Anything
    // else fails below without a write.
    if (pinCodeRepository.exists(pincode.getId())) {
      return pinCodeRepository.save(pincode);
    }
    throw new ZoomException("Pincode doesn't exist");
  }

  @Override
  public PinCode deletePinCode(String pincodeCode) {
    // Soft delete: the row stays and only its status changes to INACTIVE.
    PinCode pinCode = pinCodeRepository.findByCode(pincodeCode);
    // The pincode is found by its code, so a code that matches no row fails with the same message
    // as update.
    if (pinCode != null) {
      pinCode.setStatus(OperationalStatus.INACTIVE);
      return pinCodeRepository.save(pinCode);
    }
    throw new ZoomException("Pincode doesn't exist");
  }

  /**
   * Nothing in the common service calls this, and the upload's column layout is not known here.
   */
  @Override
  public String importPinCode(MultipartFile file) {
    throw new UnsupportedOperationException("Pincode import is not part of the common service");
  }

  @Override
  public PinCode getById(Long pinCodeId) {
    return pinCodeRepository.findOne(pinCodeId);
  }

  @Override
  public PinCode getByCode(String pinCodeCode) {
    return pinCodeRepository.findByCode(pinCodeCode);
  }

  @Override
  public List<PinCode> getPinCodesByPickupZoneIn(List<Zone> zones) {
    return pinCodeRepository.findByPickupZoneIdIn(getZoneIds(zones));
  }

  @Override
  public List<PinCode> getPinCodesByDeliveryZoneIn(List<Zone> zones) {
    return pinCodeRepository.findByDeliveryZoneIdIn(getZoneIds(zones));
  }

  /**
   * Collects the ids in list order. A null list throws, and an empty list gives an empty id list,
   * which is handed to the repository query as is.
   */
  private List<Long> getZoneIds(List<Zone> zones) {
    List<Long> zoneIds = new ArrayList<>();
    for (Zone zone : zones) {
      zoneIds.add(zone.getId());
    }
    return zoneIds;
  }

  @Override
  public Iterable<PinCode> getPinCodesByStatus(OperationalStatus operationalStatus) {
    return pinCodeRepository.findByStatus(operationalStatus);
  }

  @Override
  public Iterable<PinCode> getAllPinCodes() {
    return pinCodeRepository.findAll();
  }

  @Override
  public Map<String, PinCode> getPinCodeMap(List<? extends IConsignmentReadOnly> cnotes) {
    // A set, so a pincode shared by several consignments, or used as both origin and destination,
    // is queried once. For example, notes 110001→400001 and 110001→560001 give three codes and one
    // query.
    Set<String> pinCodes = new HashSet<>();
    for (IConsignmentReadOnly cnote : cnotes) {
      if (cnote.getFromPinCode() != null) {
        pinCodes.add(cnote.getFromPinCode());
      }
      if (cnote.getToPinCode() != null) {
        pinCodes.add(cnote.getToPinCode());
      }
    }
    return getPinCodeMapFromPinCode(pinCodes);
  }

  @Override
  public Map<String, PinCode> getPinCodeMapFromPinCode(Collection<String> pinCodes) {
    Map<String, PinCode> pinCodeMap = new HashMap<>();
    // The map is keyed by code. Codes with no stored pincode are absent, so get returns null for
    // them. If two returned rows share a code, the later one replaces the earlier.
    for (PinCode pinCode : pinCodeRepository.findByCodeIn(pinCodes)) {
      pinCodeMap.put(pinCode.getCode(), pinCode);
    }
    return pinCodeMap;
  }

  /**
   * Nothing in the common service calls this, and pincodes hold no delivery franchise.
   */
  @Override
  public List<PinCode> getAllPinCodesByDfId(Long dfId) {
    throw new UnsupportedOperationException("Pincodes by delivery franchise are not part of the common service");
  }

  @Override
  public Location getPickupFirstLocation(String pinCode) {
    PinCode pc = pinCodeRepository.findByCode(pinCode);
    // A missing pincode, or one with no pickup zone, gives null here instead of throwing.
    return pc == null ? null : getZoneLocation(pc.getPickupZoneId());
  }

  @Override
  public Location getDeliveryFirstLocation(String pinCode) {
    PinCode pc = pinCodeRepository.findByCode(pinCode);
    return pc == null ? null : getZoneLocation(pc.getDeliveryZoneId());
  }

  @Override
  public Location getPickupPCLocation(String pinCode) {
    // A null from the first-location lookup flows through getProcessingCenter, which returns it
    // unchanged.
    return getProcessingCenter(getPickupFirstLocation(pinCode));
  }

  @Override
  public Location getDeliveryPCLocation(String pinCode) {
    return getProcessingCenter(getDeliveryFirstLocation(pinCode));
  }

  private Location getZoneLocation(Long zoneId) {
    // Guards a null zone id before findOne and a missing zone before the graph read, so either
    // case yields null.
    Zone zone = zoneId == null ? null : zoneRepository.findOne(zoneId);
    return zone == null ? null : locationServiceV2.getLocationById(zone.getLocationId());
  }

  /**
   * A processing center is its own; any other location gives the processing center it reports to.
   */
  private Location getProcessingCenter(Location location) {
    // Calling equals on the constant also copes with a location whose type is null; such a
    // location counts as not a processing center.
    if (location == null || LocationType.PROCESSING_CENTER.equals(location.getLocationType())) {
      return location;
    }
    // The graph query is limited to the current tenant's id from TenantContext.
    return locationRepositoryV2.getReportingPc(location.getId(), TenantContext.getCurrentTenant().getId());
  }

  /**
   * Moves every pincode of zoneId to updatedZoneId; a null updatedZoneId clears the link.
   */
  @Override
  public void updateDeliveryZone(Long zoneId, Long updatedZoneId) {
    // The repository takes its arguments in the reverse order: the new zone id first, then the old
    // one.
    pinCodeRepository.updateDeliveryZone(updatedZoneId, zoneId);
  }

  /**
   * Nothing in the common service calls this, and which users may reach a pincode is not known
   * here.
   */
  @Override
  public Boolean isAccessibleToUser(PinCode pinCode) {
    throw new UnsupportedOperationException("Pincode access checks are not part of the common service");
  }

  @Override
  public void updatePickupZone(Long zoneId, Long updatedZoneId) {
    // Same reversed argument order as updateDeliveryZone: the new zone id comes first.
    pinCodeRepository.updatePickupZone(updatedZoneId, zoneId);
  }
}
