/*
 * Builds print-ready manifest views by combining stored manifest fields with location names and
 * codes from LocationServiceV2, trip data, and consignments converted by ConsignmentConverter. The
 * single-manifest path finds consignment ids through the schedule service and then loads those
 * consignments. The list path fetches trips and consignments in batches up front, but still
 * fetches locations one manifest at a time.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.common.dto.ManifestPrintDTO;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ManifestRepository;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.ConsignmentScheduleCommonService;
import com.dortavik.zoomsaas.common.service.http.ManifestCommonService;
import com.dortavik.zoomsaas.common.service.http.TripCommonService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class ManifestConverter {

  private static final Logger log = LoggerFactory.getLogger(ManifestConverter.class);

  @Autowired
  private ManifestRepository manifestRepository;

  @Autowired
  private ManifestCommonService manifestCommonService;

  @Autowired
  private ConsignmentCommonService consignmentCommonService;

  @Autowired
  private TripCommonService tripCommonService;

  @Autowired
  private ConsignmentScheduleCommonService consignmentScheduleCommonService;

  @Autowired
  private LocationServiceV2 locationServiceV2;

  @Autowired
  private ConsignmentConverter consignmentConverter;

  /**
   * Both end locations must resolve, since their name and code are read directly. Consignments are
   * set only when the schedule service returns ids; a manifest with none gets a DTO whose
   * consignment list is left unset.
   */
  public ManifestPrintDTO convertManifestForPrint(Manifest source) {
    ManifestPrintDTO dto = new ManifestPrintDTO();
    Location fromLoc = locationServiceV2.getLocationById(source.getFromLocationId());
    Location toLoc = locationServiceV2.getLocationById(source.getToLocationId());
    dto.setId(source.getId());
    dto.setManifestName(source.getName());
    dto.setTotalWeight(source.getTotalWeight());
    dto.setTripId(source.getTripId());
    dto.setTotalBoxes(source.getTotalBoxes());
    dto.setTotalConsignments(source.getTotalConsignments());
    dto.setFromLocationName(fromLoc.getName());
    dto.setFromLocationCode(fromLoc.getCode());
    dto.setToLocationName(toLoc.getName());
    dto.setToLocationCode(toLoc.getCode());
    // The creation time is stored as its millisecond value.
    dto.setCreated(source.getCreatedAt().getMillis());

    List<Long> consignmentIdsInManifest = consignmentScheduleCommonService.getConsignmentIdsByManifestId(source.getId());
    if (!CollectionUtils.isEmpty(consignmentIdsInManifest)) {
      List<Consignment> consignments = consignmentCommonService.getConsignmentsByIds(consignmentIdsInManifest);
      dto.setConsignments(consignmentConverter.convertToPrintDTO(consignments));
    }

    return dto;
  }

  /**
   * The output holds only manifests that appear as keys in the consignment map returned for the
   * batch, so a manifest the service omits is left out. Output order follows that map's iteration,
   * not the input list.
   */
  public List<ManifestPrintDTO> convertManifestListForPrint(List<Manifest> sources) {
    List<ManifestPrintDTO> dtos = new ArrayList<>();
    // Collectors.toMap throws IllegalStateException if two input manifests share an id.
    Map<Long, Manifest> manifestIdToManifest = sources.stream()
        .collect(Collectors.toMap(Manifest::getId, Function.identity()));
    List<Long> tripIds = sources.stream()
        .map(Manifest::getTripId)
        .collect(Collectors.toList());
    // Trips for all manifests come from one call and are looked up per manifest. Each manifest's
    // trip must be present, since its vehicle number is read without a check.
    Map<Long, Trip> tripIdToTrips = tripCommonService.getTripsMapByIdIn(tripIds);
    Map<Long, List<Consignment>> manifestIdToConsignments = consignmentCommonService
        .getConsignmentMapByManifestIds(new ArrayList<>(manifestIdToManifest.keySet()));
    manifestIdToConsignments.forEach((mid, consignments) -> {
          Manifest source = manifestIdToManifest.get(mid);
          ManifestPrintDTO dto = new ManifestPrintDTO();
          Location fromLoc = locationServiceV2.getLocationById(source.getFromLocationId());
          Location toLoc = locationServiceV2.getLocationById(source.getToLocationId());
          Trip trip = tripIdToTrips.get(source.getTripId());
          dto.setId(source.getId());
          dto.setManifestName(source.getName());
          dto.setTripId(source.getTripId());
          // Unlike the single-manifest path, this path also fills the vehicle number.
          dto.setVehicleNumber(trip.getVehicleNumber());
          dto.setTotalWeight(source.getTotalWeight());
          dto.setTotalBoxes(source.getTotalBoxes());
          dto.setTotalConsignments(source.getTotalConsignments());
          dto.setFromLocationName(fromLoc.getName());
          dto.setFromLocationCode(fromLoc.getCode());
          dto.setToLocationName(toLoc.getName());
          dto.setToLocationCode(toLoc.getCode());
          dto.setCreated(source.getCreatedAt().getMillis());
          dto.setConsignments(consignmentConverter.convertToPrintDTO(consignments));
          dtos.add(dto);
        }
    );

    return dtos;
  }
}
