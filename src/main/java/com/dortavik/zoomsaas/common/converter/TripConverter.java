/*
 * Converts between trip entities and trip views, and builds the trip summaries used for listings
 * and printed sheets. convertTo starts from the stored trip when an id is given, or from a new
 * one, and resolves the location and route codes. Every DTO path fills stop and location fields
 * from the trip's tracking records through doConvert. The single-trip paths fetch trackings,
 * manifests and consignments per call. convertListFrom fetches them once for all trips and hands
 * the resulting maps to convertFromLite for each trip. Weight, box and consignment totals are
 * summed from consignments, with null fields treated as absent.
 */
package com.dortavik.zoomsaas.common.converter;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.ManifestPrintDTO;
import com.dortavik.zoomsaas.common.dto.TripDTO;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.enums.ManifestStatus;
import com.dortavik.zoomsaas.common.enums.TripTrackingStatus;
import com.dortavik.zoomsaas.common.enums.ZoomTripType;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.model.tenant.Manifest;
import com.dortavik.zoomsaas.common.model.tenant.Route;
import com.dortavik.zoomsaas.common.model.tenant.Trip;
import com.dortavik.zoomsaas.common.model.tenant.TripTracking;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.RouteRepository;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.http.ConsignmentCommonService;
import com.dortavik.zoomsaas.common.service.http.ConsignmentScheduleCommonService;
import com.dortavik.zoomsaas.common.service.http.ManifestCommonService;
import com.dortavik.zoomsaas.common.service.http.TripCommonService;
import com.dortavik.zoomsaas.common.service.http.TripTrackingCommonService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

@Component
public class TripConverter extends AbstractListConverter<TripDTO, Trip> {

    private static final Logger log = LoggerFactory.getLogger(TripConverter.class);

    @Autowired
    private TripCommonService tripService;

    @Autowired
    private ManifestCommonService manifestService;

    @Autowired
    private RouteRepository routeRepository;

    @Autowired
    private ConsignmentCommonService consignmentService;

    @Autowired
    private ConsignmentScheduleCommonService consignmentScheduleService;

    @Autowired
    private LocationServiceV2 locationServiceV2;

    @Autowired
    private TripTrackingCommonService tripTrackingService;

    @Autowired
    private ConsignmentConverter consignmentConverter;

    @Override
    public Trip convertTo(TripDTO source) {

        Trip trip;
        if (source.getId() != null) {
            trip = tripService.getTrip(source.getId());
        } else {
            trip = new Trip();
        }

        // Only the lookup path can produce null, so a DTO id with no stored trip is rejected
        // rather than silently creating a new trip.
        if (trip == null) {
            throw new ZoomException("Invalid trip id");
        }

        // The DTO carries a location code while the entity stores an id, so the code is resolved
        // here and its result is used without a null check.
        trip.setFromLocationId(
            locationServiceV2.getLocationByCode(source.getFromLocation()).getId());

        trip.setProcessInstanceId(source.getProcessInstanceId());
        trip.setType(source.getType());
        trip.setVehicleType(source.getVehicleType());
        trip.setSealNumber(source.getSealNumber());
        trip.setStatus(source.getStatus());
        trip.setVehicleNumber(source.getVehicleNumber());
        trip.setTripCost(source.getCost());
        trip.setDriverNumber(source.getDriverPhoneNumber());
        trip.setDriverName(source.getDriverName());
        if (null != source.getDispatchTime()) {
            // The DTO holds dispatch time as epoch milliseconds, which is wrapped back into a
            // DateTime.
            trip.setDispatchTime(new DateTime(source.getDispatchTime()));
        }
        // A route code makes the trip a routed trip: the route must already exist, and the type
        // set from the DTO a few lines above is overwritten with TRIP.
        if(null != source.getRouteCode()) {
            Route route = routeRepository.findByCode(source.getRouteCode());
            if (null == route) {
                throw new ZoomException("Route with code " + source.getRouteCode() + " does not exist.");
            }
            trip.setRoute(route);
            trip.setType(ZoomTripType.TRIP);
        }
        if(null != source.getDriverName()) {
            trip.setDriverName(source.getDriverName());
        }
        if(null != source.getDriverPhoneNumber()) {
            trip.setDriverNumber(source.getDriverPhoneNumber());
        }

        return trip;
    }

    @Override
    public TripDTO convertFrom(Trip source) {
        TripDTO tripDTO = new TripDTO();
        // The DTO is created before this check, but an exception is thrown for null before any
        // field is read.
        if (source == null) {
            throw new ZoomException("Invalid trip source");
        }
        tripDTO.setId(source.getId());
        if (null != source.getDispatchTime()) {
            tripDTO.setDispatchTime(source.getDispatchTime().getMillis());
        }
        if(null != source.getRoute()) {
            tripDTO.setRouteCode(source.getRoute().getCode());
        }
        List<TripTracking> tripTrackings = tripTrackingService
            .getTripTrackingDetailsByTripId(source.getId());

        // Dispatch time and route code are set before doConvert, and doConvert may replace
        // dispatch time with the time from a DISPATCHED tracking record.
        return doConvert(source, tripDTO, tripTrackings);
    }

    /**
     * Copies the shared trip fields and derives the location fields from the trackings, and is
     * used by both the full and lite conversions. The trackings list is streamed directly, and
     * createdAt is dereferenced, so both must be present.
     */
    private TripDTO doConvert(Trip source, TripDTO tripDTO, List<TripTracking> tripTrackings) {
        // Runs first so that the location fields and any tracking dispatch time are in place
        // before the remaining fields are copied.
        populateLocations(tripDTO, tripTrackings);
        if(source.getRoute()!=null) {
            if(source.getRoute().getCode()!=null) {
                tripDTO.setRouteCode(source.getRoute().getCode());
            }
        }
        tripDTO.setSealNumber(source.getSealNumber());
        tripDTO.setStatus(source.getStatus());
        tripDTO.setVehicleNumber(source.getVehicleNumber());
        tripDTO.setCost(source.getTripCost());
        tripDTO.setType(source.getType());
        tripDTO.setVehicleType(source.getVehicleType());
        tripDTO.setDriverName(source.getDriverName());
        tripDTO.setDriverPhoneNumber(source.getDriverNumber());
        tripDTO.setCreatedAt(source.getCreatedAt().getMillis());
        if(null != source.getDriverName()) {
            tripDTO.setDriverName(source.getDriverName());
        }
        if(null != source.getDriverNumber()) {
            tripDTO.setDriverPhoneNumber(source.getDriverNumber());
        }
        return tripDTO;
    }

    /**
     * Produces the trip view for the THC print. The manifest-to-consignment map is built in every
     * case, but it is attached as manifest summaries only when withManifestsLists is true.
     */
    public TripDTO convertTripForTHCPrint(Trip source, boolean withManifestsLists) {
        TripDTO tripDTO = convertFrom(source);
        List<Manifest> manifests = manifestService.getManifestsByTripIds(Collections.singletonList(source.getId()));
        List<Long> manifestIds = manifests.stream().map(Manifest::getId).collect(Collectors.toList());
        Map<Manifest, List<Consignment>> manifestToConsignment = manifestService
            .getManifestToConsignmentMap(manifestIds);
        if (withManifestsLists) {
            tripDTO = populateManifestListsPrintDTO(tripDTO, manifestToConsignment);
        }
        return tripDTO;
    }


    /**
     * Produces the loading or unloading sheet view for one location, with the consignments to
     * handle and totals for them.
     */
    public TripDTO convertTripForLoadingUnloadingSheetPrint(Trip source, Location currentLoc, boolean forLoading,
                                                            boolean forUnloading) {
        TripDTO tripDTO = convertFrom(source);
        List<Manifest> manifests = manifestService.getManifestsByTripIds(Collections.singletonList(source.getId()));
        List<Long> manifestIds = new ArrayList<>();
        // Loading takes manifests leaving currentLoc and unloading takes manifests arriving there,
        // and loading wins if both flags are true. If neither flag is set, the id list stays empty
        // and no consignments are listed.
        if (forLoading) {
            manifestIds = manifests.stream().filter(m -> m.getFromLocationId().equals(currentLoc.getId()))
                .map(Manifest::getId).collect(Collectors.toList());
        } else if (forUnloading) {
            manifestIds = manifests.stream().filter(m -> m.getToLocationId().equals(currentLoc.getId()))
                .map(Manifest::getId).collect(Collectors.toList());
        }
        Map<Manifest, List<Consignment>> manifestToConsignments = manifestService
            .getManifestToConsignmentMap(manifestIds);
        List<Consignment> consignments = manifestToConsignments.values().stream()
            .flatMap(Collection::stream).collect(Collectors.toList());
        // Sorts by Consignment's natural ordering, so the printed list order comes from its
        // compareTo.
        Collections.sort(consignments);
        tripDTO.setConsignments(consignmentConverter.convertToPrintDTO(consignments));
        return populateLoadingUnloadingWeight(tripDTO, manifestToConsignments, currentLoc, forLoading,
            forUnloading);
    }

    /**
     * Turns each manifest with its consignments into a print row with both endpoint locations'
     * codes and names and that manifest's own totals. Two location lookups are made per manifest,
     * and rows follow the map's iteration order.
     */
    private TripDTO populateManifestListsPrintDTO(TripDTO tripDTO,
        Map<Manifest, List<Consignment>> manifestToConsignments) {
        List<ManifestPrintDTO> manifestPrintDTOS = new ArrayList<>();
        manifestToConsignments.forEach((manifest, consignments) -> {
            Location fromLoc = locationServiceV2.getLocationById(manifest.getFromLocationId());
            Location toLoc = locationServiceV2.getLocationById(manifest.getToLocationId());
            ManifestPrintDTO manifestPrintDTO = new ManifestPrintDTO();
            manifestPrintDTO.setId(manifest.getId());
            manifestPrintDTO.setCreated(manifest.getCreatedAt().getMillis());
            manifestPrintDTO.setFromLocationCode(fromLoc.getCode());
            manifestPrintDTO.setFromLocationName(fromLoc.getName());
            manifestPrintDTO.setToLocationCode(toLoc.getCode());
            manifestPrintDTO.setToLocationName(toLoc.getName());
            manifestPrintDTO.setManifestName(manifest.getName());
            populateWeightAndCountSummaryInManifest(manifestPrintDTO, consignments);
            manifestPrintDTOS.add(manifestPrintDTO);
        });
        tripDTO.setManifests(manifestPrintDTOS);
        return tripDTO;
    }

    /**
     * Converts many trips as seen from currLoc while keeping service calls per batch rather than
     * per trip: manifests, trackings and consignments are each fetched once for all trip ids and
     * then indexed by trip or manifest id.
     */
    public List<TripDTO> convertListFrom(List<Trip> trips, Location currLoc, boolean isPastTrip) {
        log.debug("Converting {} trips to tripDTO", trips.size());
        if (CollectionUtils.isEmpty(trips)) {
            return new ArrayList<>(0);
        }
        // Collecting into a set drops duplicate trip ids before the batch queries.
        Set<Long> tripIds = trips.stream().map(Trip::getId).collect(Collectors.toSet());
        List<Manifest> manifests = manifestService.getManifestsByTripIds(new ArrayList<>(tripIds));
        // Only manifests that start or end at currLoc count toward each trip's totals.
        manifests = manifests.stream().filter(m -> isManifestLinkedToLoc(m, currLoc)).collect(Collectors.toList());

        Map<Long, List<Manifest>> tripToManifests = new HashMap<>();
        // Groups the filtered manifests by trip id, and trips whose manifests were all filtered
        // out get no entry.
        manifests.forEach(m -> tripToManifests.computeIfAbsent(m.getTripId(), k-> new ArrayList<>()).add(m));

        Map<Long, List<TripTracking>> tripIdToTrackings = tripTrackingService.getTripTrackingsMap(new ArrayList<>(tripIds));
        log.debug("Fetched {} trackings", tripIdToTrackings.size());

        Map<Long, List<Consignment>> manifestIdToConsignments = fetchConsignmentsInManifestsOfDispatchedTrips(manifests);
        log.debug("Prepared {} manifests to consignments map", manifestIdToConsignments.size());
        List<TripDTO> dtoList = new ArrayList<>();

        for (Trip trip : trips) {
            // Each trip is converted in the order given, so the result list matches the input
            // order.
            dtoList.add(convertFromLite(trip, manifestIdToConsignments, tripIdToTrackings, tripToManifests));
        }
        return dtoList;
    }

    private boolean isManifestLinkedToLoc(Manifest m, Location location) {
        return m.getFromLocationId().equals(location.getId()) || m.getToLocationId().equals(location.getId());
    }

    /**
     * Lite conversion that reads trackings, manifests and consignments from maps prepared by the
     * caller instead of querying per trip, so only the location lookups inside populateLocations
     * still hit a service.
     */
    public TripDTO convertFromLite(Trip source, Map<Long, List<Consignment>> manifestIdToConsignments,
        Map<Long, List<TripTracking>> tripIdToTrackings, Map<Long, List<Manifest>> tripIdToManifests) {
        TripDTO tripDTO = new TripDTO();
        tripDTO.setId(source.getId());
        if (null != source.getDispatchTime()) {
            tripDTO.setDispatchTime(source.getDispatchTime().getMillis());
        }
        if(null != source.getRoute()) {
            tripDTO.setRouteCode(source.getRoute().getCode());
        }

        doConvert(source, tripDTO, tripIdToTrackings.get(source.getId()));

        List<Consignment> consignmentsInTrip = new ArrayList<>();
        // a trip may have no manifests linked to the current location
        tripIdToManifests.getOrDefault(source.getId(), Collections.emptyList()).forEach(m -> {
            // A manifest whose id has no entry in the consignment map yields null here, which the
            // emptiness check treats as no consignments.
            List<Consignment> consignments = manifestIdToConsignments.get(m.getId());
            if (!CollectionUtils.isEmpty(consignments)) {
                consignmentsInTrip.addAll(consignments);
            }
        });
        return populateWeightAndCountSummary(tripDTO, consignmentsInTrip);
    }

    /**
     * Full view of one trip with totals taken only from the consignments returned by
     * fetchManifests for this trip and currLoc.
     */
    public TripDTO convertFrom(Trip source, Location currLoc) {
        TripDTO tripDTO = convertFrom(source);
        return populateWeightAndCountSummary(tripDTO, fetchManifests(tripDTO, currLoc));
    }

    /**
     * Sums weight, charged weight and boxes over the consignments, skipping null fields, and
     * counts every consignment. Each total that ends at zero is stored as null. For example,
     * weights 10 and null with boxes 3 and 2 give weight 10, boxes 5 and count 2, while a charged
     * weight summing to 0 becomes null. An empty list leaves all four totals null.
     */
    public TripDTO populateWeightAndCountSummary(TripDTO tripDTO,
        List<Consignment> consignmentsInManifest) {
        double totalWeight = 0, totalChargedWeight = 0;
        long totalBoxes = 0, totalConsignments = 0;
        for (Consignment consignment : consignmentsInManifest) {
            totalWeight =
                (consignment.getWeight() != null) ? totalWeight + consignment.getWeight()
                    : totalWeight;
            totalChargedWeight =
                (consignment.getChargedWeight() != null) ? totalChargedWeight + consignment
                    .getChargedWeight()
                    : totalChargedWeight;
            totalBoxes = (consignment.getTotalBoxes() != null) ? totalBoxes + consignment.getTotalBoxes() : totalBoxes;
            totalConsignments += 1;
        }
        tripDTO.setTotalWeight(totalWeight != 0 ? totalWeight : null);
        tripDTO.setTotalChargedWeight(totalChargedWeight != 0 ? totalChargedWeight : null);
        tripDTO.setTotalBoxes(totalBoxes != 0 ? totalBoxes : null);
        tripDTO.setTotalConsignments(totalConsignments != 0 ? totalConsignments : null);
        return tripDTO;
    }

    /**
     * Same summing as populateWeightAndCountSummary but for one manifest row, and charged weight
     * is summed without being stored.
     */
    private ManifestPrintDTO populateWeightAndCountSummaryInManifest(
        ManifestPrintDTO manifestPrintDTO, List<Consignment> consignmentsInManifest) {
        double totalWeight = 0, totalChargedWeight = 0;
        long totalBoxes = 0, totalConsignments = 0;
        for (Consignment consignment : consignmentsInManifest) {
            totalWeight =
                (consignment.getWeight() != null) ? totalWeight + consignment.getWeight()
                    : totalWeight;
            totalChargedWeight =
                (consignment.getChargedWeight() != null) ? totalChargedWeight + consignment
                    .getChargedWeight()
                    : totalChargedWeight;
            totalBoxes = (consignment.getTotalBoxes() != null) ? totalBoxes + consignment.getTotalBoxes() : totalBoxes;
            totalConsignments += 1;
        }
        manifestPrintDTO.setTotalBoxes(totalBoxes != 0 ? totalBoxes : null);
        manifestPrintDTO.setTotalWeight(totalWeight != 0 ? totalWeight : null);
        manifestPrintDTO.setTotalConsignments(totalConsignments != 0 ? totalConsignments : null);
        return manifestPrintDTO;
    }

    /**
     * Totals the work left at currentLocation. For loading, these are consignments not yet LOADED
     * in manifests still in CREATED status. For unloading, they are LOADED consignments in
     * manifests ending at currentLocation. Unlike the summary methods, zero totals stay zero
     * instead of becoming null.
     */
    private TripDTO populateLoadingUnloadingWeight(TripDTO tripDTO,
        Map<Manifest, List<Consignment>> manifestToConsignments, Location currentLocation,
        boolean forLoading, boolean forUnloading) {
        double totalUnloadingWeight = 0, totalLoadingWeight = 0;
        double totalUnloadingVolume = 0, totalLoadingVolume = 0;
        int totalUnloadingBoxes = 0, totalLoadingBoxes = 0;
        int totalUnloadingCns = 0, totalLoadingCns = 0;

        for (Map.Entry<Manifest, List<Consignment>> mc : manifestToConsignments.entrySet()) {
            // No location check is made for loading because the caller already kept only manifests
            // leaving the current location.
            if (forLoading) {
                if (mc.getKey().getStatus().equals(ManifestStatus.CREATED)) {
                    List<Consignment> toBeLoadedCns = mc.getValue().stream()
                        .filter(co -> !co.getStatus().equals(ConsignmentStatus.LOADED)).collect(
                            Collectors.toList());
                    for (Consignment consignment : toBeLoadedCns) {
                        totalLoadingBoxes =
                            (consignment.getTotalBoxes() != null) ? totalLoadingBoxes + consignment
                                .getTotalBoxes() : totalLoadingBoxes;
                        totalLoadingWeight =
                            (consignment.getWeight() != null) ? consignment.getWeight()
                                + totalLoadingWeight : totalLoadingWeight;
                        totalLoadingVolume =
                            (consignment.getVolume() != null) ? consignment.getVolume()
                                + totalLoadingVolume : totalLoadingVolume;
                        totalLoadingCns++;
                    }
                }
            } else if (forUnloading && mc.getKey().getToLocationId()
                .equals(currentLocation.getId())) {
                List<Consignment> toBeUnLoadedCns = mc.getValue().stream()
                    .filter(co -> co.getStatus().equals(ConsignmentStatus.LOADED)).collect(
                        Collectors.toList());
                for (Consignment consignment : toBeUnLoadedCns) {
                    totalUnloadingBoxes =
                        (consignment.getTotalBoxes() != null) ? totalUnloadingBoxes + consignment
                            .getTotalBoxes() : totalUnloadingBoxes;
                    totalUnloadingWeight =
                        (consignment.getWeight() != null) ? totalUnloadingWeight + consignment
                            .getWeight() : totalUnloadingWeight;
                    totalUnloadingVolume =
                        (consignment.getVolume() != null) ? totalUnloadingVolume + consignment
                            .getVolume() : totalUnloadingVolume;
                    totalUnloadingCns++;
                }
            }
        }
        // Only the side that was requested is written, using the same loading-first precedence as
        // the manifest filter in the caller.
        if (forLoading) {
            tripDTO.setTotalLoadableBoxes(totalLoadingBoxes);
            tripDTO.setTotalLoadableWeight(totalLoadingWeight);
            tripDTO.setTotalLoadableCns(totalLoadingCns);
            tripDTO.setTotalLoadableVolume(totalLoadingVolume);
        } else if (forUnloading) {
            tripDTO.setTotalUnloadableBoxes(totalUnloadingBoxes);
            tripDTO.setTotalUnloadableWeight(totalUnloadingWeight);
            tripDTO.setTotalUnloadableCns(totalUnloadingCns);
            tripDTO.setTotalUnloadableVolume(totalUnloadingVolume);
        }
        return tripDTO;
    }

    /**
     * Derives from, current, last and to locations from the trip's non-deleted tracking records,
     * where stop sequence 0 is the origin and every other stop is a destination. Later records in
     * list order overwrite earlier ones for currentLocation and lastLocation. For example, origin
     * X DISPATCHED, stop Y ARRIVED and stop Z NOT_STARTED give from X, last X, current Y and to
     * "Y, Z".
     */
    private void populateLocations(TripDTO tripDTO, List<TripTracking> tripTrackings) {
        StringBuilder toLocBuilder = new StringBuilder();
        tripTrackings = tripTrackings.stream()
            .filter(t -> !t.getTripTrackingStatus().equals(TripTrackingStatus.DELETED))
            .collect(Collectors.toList());
        for (TripTracking tripTracking : tripTrackings) {
            Location loc = locationServiceV2.getLocationById(tripTracking.getLocationId());
            if (loc != null) {
                if (tripTracking.getStopSequence() == 0) {
                    tripDTO.setFromLocation(loc.getCode());
                    // The origin is the current location only while the trip has not started.
                    if (tripTracking.getTripTrackingStatus().equals(TripTrackingStatus.NOT_STARTED)) {
                        tripDTO.setCurrentLocation(loc.getCode());
                    }
                } else {
                    toLocBuilder.append(loc.getCode()).append(", ");
                    if (tripTracking.getTripTrackingStatus().equals(TripTrackingStatus.ARRIVED)) {
                        tripDTO.setCurrentLocation(loc.getCode());
                    }
                }
                // The dispatch time from the tracking replaces any dispatch time the caller set,
                // and it becomes null when the tracking has none.
                if (tripTracking.getTripTrackingStatus().equals(TripTrackingStatus.DISPATCHED)) {
                    tripDTO.setLastLocation(loc.getCode());
                    tripDTO.setDispatchTime(tripTracking.getDispatchTime() != null ? tripTracking.getDispatchTime().getMillis() : null);
                }
            } else {
                // A tracking whose location id does not resolve is logged and left out of every
                // location field instead of failing the conversion.
                log.error("No location found for id {}. Skipping trip tracking conversion for trip {}",
                    tripTracking.getLocationId(), tripDTO.getId());
            }
        }
        String toLocation = toLocBuilder.toString();
        // strip the trailing ", " separator, if any stop was appended
        tripDTO.setToLocations(toLocation.isEmpty() ? toLocation : toLocation.substring(0, toLocation.length() - 2));
    }

    /**
     * Builds a map from manifest id to consignments in two steps: the schedule service gives the
     * consignment ids per manifest, then one consignment fetch is made per manifest. Manifests
     * without schedule entries get no key.
     */
    private Map<Long, List<Consignment>> fetchConsignmentsInManifestsOfDispatchedTrips(
        List<Manifest> manifests) {
        if (CollectionUtils.isEmpty(manifests)) {
            return new HashMap<>(0);
        }
        Map<Long, List<Consignment>> manifestIdToConsignments = new HashMap<>();

        List<Long> manifestIds = manifests.stream()
            .map(Manifest::getId).collect(Collectors.toList());

        Map<Long, List<Long>> manifestToCnIds = consignmentScheduleService
            .getManifestIdToConsignmentIdsMap(manifestIds);

        for (Map.Entry<Long, List<Long>> each : manifestToCnIds.entrySet()) {
            manifestIdToConsignments
                .put(each.getKey(), consignmentService.getConsignmentsByIds(each.getValue()));
        }

        return manifestIdToConsignments;
    }

    private Map<Long, List<Consignment>> fetchManifestsMap(List<Long> tripIds,
        Location currLoc) {
        List<Manifest> manifests = manifestService
            .findManifestsByTripIdsAndFromLocationId(tripIds, currLoc.getId());
        List<Long> manifestIds = new ArrayList<>();
        for (Manifest manifest : manifests) {
            manifestIds.add(manifest.getId());
        }
        return consignmentService.getConsignmentMapByManifestIds(manifestIds);
    }

    /**
     * Despite its name, returns consignments: those of the manifests that the manifest service
     * finds for this trip's id and currLoc's id.
     */
    private List<Consignment> fetchManifests(TripDTO tripDTO, Location currLoc) {
        List<Manifest> manifests = manifestService
            .findManifestsByTripIdsAndFromLocationId(Collections.singletonList(tripDTO.getId()),
                currLoc.getId());
        List<Long> manifestIds = new ArrayList<>();
        for (Manifest manifest : manifests) {
            manifestIds.add(manifest.getId());
        }
        return consignmentService.getConsignmentsByManifestIds(manifestIds);
    }

}
