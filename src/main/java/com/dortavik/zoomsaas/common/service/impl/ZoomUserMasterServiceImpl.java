/*
 * Manages tenant zoom users, found by email, and each zoom user's mappings to locations. The
 * create, update, email-change, archive and single-user lookup methods first look the user up with
 * findByEmail, then save or return it, and throw ZoomException when the user is missing or already
 * exists. The mapping write path loads a user's active mappings, adds new ones and flips the
 * active flag on existing ones, and collects all changes into one batch save. The read path turns
 * active mappings into DTOs and fills in each DTO's location code with at most one batched lookup
 * per location group.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.ZoomUserLocationMappingDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.AdministrativeEntity;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUserLocationMapping;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserLocationMappingMysqlRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.service.AdministrativeEntityMasterService;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.UserMasterService;
import com.dortavik.zoomsaas.common.service.ZoomUserCommonService;
import com.dortavik.zoomsaas.common.service.ZoomUserMasterService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * One bean serves both the master and the common zoom-user interfaces. All its fields are injected
 * collaborators, so it keeps no state between calls.
 */
@Service
public class ZoomUserMasterServiceImpl implements ZoomUserMasterService, ZoomUserCommonService {
    private static final Logger log = LoggerFactory.getLogger(ZoomUserMasterServiceImpl.class);

    @Autowired
    private ZoomUserRepository zoomUserRepository;

    @Autowired
    private UserRepository userRepository;

    @Autowired
    private LocationServiceV2 locationServiceV2;

    @Autowired
    private UserMasterService userMasterService;

    @Autowired
    private ZoomUserLocationMappingMysqlRepository zoomUserLocationMappingMysqlRepository;

    @Autowired
    private AdministrativeEntityMasterService aemService;

    @Override
    public ZoomUser addZoomUser(ZoomUser zoomUser) {
        log.info("zoomUser is :" + zoomUser);
        ZoomUser savedZoomUser = zoomUserRepository.findByEmail(zoomUser.getEmail());
        if (savedZoomUser != null) {
            throw new ZoomException("Zoom user already exists.");
        }
        // The linked user is a global user, saved on its own; the zoom user holds its id.
        return zoomUserRepository.save(zoomUser);
    }

    @Override
    public ZoomUser updateZoomUser(ZoomUser zoomUser) {
        // The loaded user is used only for the existence check. The argument object itself is what
        // gets saved, so its field values are the ones written.
        ZoomUser savedZoomUser = zoomUserRepository.findByEmail(zoomUser.getEmail());
        if (savedZoomUser == null) {
            throw new ZoomException("Zoom user does not exists.");
        }
        return zoomUserRepository.save(zoomUser);
    }

    /**
     * Changes the email of a zoom user.
     *
     * @param oldEmail : If no zoom user has this email, this returns null.
     */
    @Override
    public ZoomUser updateEmail(String oldEmail, String newEmail) {
        // A missing oldEmail returns null rather than throwing, unlike the other lookups in this
        // class, so callers must check the result.
        ZoomUser zoomUser = zoomUserRepository.findByEmail(oldEmail);
        if(zoomUser != null) {
            ZoomUser emailHolder = zoomUserRepository.findByEmail(newEmail);
            // Ids are compared with equals, not reference identity, so a user whose newEmail is
            // already their own passes. For example, user 5 renaming to an email held by user 5
            // saves, but if user 7 holds it the call throws.
            if (emailHolder != null && !emailHolder.getId().equals(zoomUser.getId())) {
                throw new ZoomException("Zoom user already exists.");
            }
            zoomUser.setEmail(newEmail);
            return zoomUserRepository.save(zoomUser);
        }
        return null;
    }

    /**
     * Delete/Archive a zoom user.
     */
    @Override
    public ZoomUser deleteZoomUser(final String zoomUserEmail) {
        // Deletion is a soft archive: nothing is removed, and both the zoom user and its linked
        // global user are set INACTIVE.
        ZoomUser savedZoomUser = zoomUserRepository.findByEmail(zoomUserEmail);
        if (savedZoomUser == null) {
            throw new ZoomException("Zoom user does not exists.");
        }
        savedZoomUser.setStatus(OperationalStatus.INACTIVE);
        // The linked global user is found through the zoom user's stored userId. It is saved
        // before the zoom user, so it is already inactive when the final save runs.
        User user = userRepository.findById(savedZoomUser.getUserId());
        user.setStatus(OperationalStatus.INACTIVE);
        userRepository.save(user);
        // This is the only method here that stamps lastUpdatedAt.
        savedZoomUser.setLastUpdatedAt(DateTime.now());
        return zoomUserRepository.save(savedZoomUser);
    }

    /**
     * Get details of a zoom user.
     */
    @Override
    public ZoomUser getZoomUser(final String userName) {
        ZoomUser savedZoomUser = zoomUserRepository.findByEmail(userName);
        if (savedZoomUser == null) {
            throw new ZoomException("Zoom user does not exists.");
        }
        return savedZoomUser;
    }

    /**
     * Get all zoom users.
     */
    @Override
    public List<ZoomUser> getAllZoomUser() {
        List<ZoomUser> allZoomUsers = (List<ZoomUser>) zoomUserRepository.findAll();
        // An empty result is treated as an error rather than returned as an empty list. Callers
        // must therefore handle ZoomException when a tenant has no users.
        if (allZoomUsers == null || allZoomUsers.isEmpty()) {
            throw new ZoomException("No zoom user exists.");
        }
        return allZoomUsers;
    }

    /**
     * Get zoom users by passed location identification.
     */
    @Override
    public List<ZoomUser> getZoomUserByLocation(Long locationId) {
        // Resolving the location first makes an unknown id fail with its own message before the
        // user query runs. The query then uses the id of the fetched location.
        Location location = locationServiceV2.getLocationById(locationId);
        if (location == null) {
            throw new ZoomException("Location only does not exist.");
        }
        List<ZoomUser> zoomUsersListWithLocation = zoomUserRepository.findByLocationId(location.getId());
        if (zoomUsersListWithLocation == null || zoomUsersListWithLocation.isEmpty()) {
            throw new ZoomException("No zoom user exists for the given location.");
        }
        return zoomUsersListWithLocation;
    }

    /**
     * Get zoom users by passed ZoomUserType
     */
    @Override
    public List<ZoomUser> getZoomUserByZoomUserType(String zoomUserType) {
        if (zoomUserType == null) {
            throw new ZoomException("ZoomUserType cannot be null or empty.");
        }
        // The Containing query matches on a substring of the stored type, so "ADMIN" would also
        // match any type whose text contains ADMIN.
        List<ZoomUser> zoomUsersListWithLocation = zoomUserRepository.findByZoomUserTypeContaining(zoomUserType);
        if (zoomUsersListWithLocation == null || zoomUsersListWithLocation.isEmpty()) {
            throw new ZoomException("No zoom user exists for the given ZoomUserTypes.");
        }
        return zoomUsersListWithLocation;
    }

    /**
     * Get zoom users by passed location and ZoomUserType
     */
    @Override
    public List<ZoomUser> getZoomUserByLocationAndZoomUserType(Location location, String zoomUserType) {
        if (zoomUserType == null) {
            throw new ZoomException("ZoomUserType cannot be null or empty.");
        }
        // The location must be non-null because its id is read directly. Unlike the two lookups
        // above, an empty result is returned as is and not thrown.
        List<ZoomUser> zoomUsersListWithLocation = zoomUserRepository.findByLocationIdAndZoomUserTypeContaining(
                location.getId(), zoomUserType);
        return zoomUsersListWithLocation;
    }


    /**
     * Adds new zoom user location mappings and updates the status of existing active ones.
     */
    @Override
    public void addOrUpdateZoomUserLocationMappingList(List<ZoomUserLocationMappingDTO> zoomUserLocationMappingList, Long zoomUserId) {
        // Doing nothing on an empty list or null user id means no repository call is made at all.
        if(CollectionUtils.isEmpty(zoomUserLocationMappingList) || zoomUserId == null)
            return;
        // Only active mappings are loaded. A DTO id that points to an inactive mapping is
        // therefore not found, and the call throws below.
        List<ZoomUserLocationMapping> existingZoomUserLocationMapping = zoomUserLocationMappingMysqlRepository.findByZoomUserIdAndIsActiveTrue(zoomUserId);
        Map<Long, ZoomUserLocationMapping> existingZoomUserLocationMap = getMapOfZoomUserLocationFromList(existingZoomUserLocationMapping);

        List<ZoomUserLocationMapping> toUpdateZoomUserLocationMappingList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(zoomUserLocationMappingList)) {
            for (ZoomUserLocationMappingDTO zoomUserLocationMappingDTO : zoomUserLocationMappingList) {
                // A null id marks a new mapping. It is always created active, whatever status the
                // DTO carries.
                if (zoomUserLocationMappingDTO.getId() == null) {
                    getZoomUserLocationMappingFromDTO(zoomUserId, zoomUserLocationMappingDTO, toUpdateZoomUserLocationMappingList);
                } else {
                    ZoomUserLocationMapping zoomUserLocationMapping = existingZoomUserLocationMap.get(zoomUserLocationMappingDTO.getId());
                    if (null == zoomUserLocationMapping) {
                        // This throws before the batch save at the end, so a bad id in the middle
                        // of the list means no mapping from the list is written.
                        throw new ZoomException("Location mapping id given does not exist." + zoomUserLocationMappingDTO.getId());
                    }
                    Boolean isActive = false;
                    // The status must be non-null. It is compared to ACTIVE ignoring case, so
                    // "active" counts as active, while "INACTIVE" or any other text counts as
                    // inactive.
                    if(zoomUserLocationMappingDTO.getStatus().equalsIgnoreCase(OperationalStatus.ACTIVE.toString())) {
                        isActive = true;
                    }
                    // A mapping whose flag already matches is skipped, so only real changes reach
                    // the save.
                    if (zoomUserLocationMapping.getIsActive().equals(isActive)) {
                        continue;
                    }
                    zoomUserLocationMapping.setIsActive(isActive);
                    toUpdateZoomUserLocationMappingList.add(zoomUserLocationMapping);
                }
            }

        }

        if (!CollectionUtils.isEmpty(toUpdateZoomUserLocationMappingList)) {
            // New and changed mappings go out together in one save call over the collected list.
            zoomUserLocationMappingMysqlRepository.save(toUpdateZoomUserLocationMappingList);
        }
    }

    /**
     * Despite the name, this returns nothing. It builds a new active mapping and appends it to the
     * caller's list.
     */
    private void getZoomUserLocationMappingFromDTO(Long zoomUserId,
                                                   ZoomUserLocationMappingDTO zoomUserLocationMappingDTO,
                                                   List<ZoomUserLocationMapping> toUpdateZoomUserLocationMappingList) {
        ZoomUserLocationMapping zoomUserLocationMapping = new ZoomUserLocationMapping();
        zoomUserLocationMapping.setZoomUserId(zoomUserId);
        zoomUserLocationMapping.setLocationId(zoomUserLocationMappingDTO.getLocationId());
        // valueOf needs the exact constant name: "CLUSTER" works, while "cluster" throws
        // IllegalArgumentException.
        zoomUserLocationMapping.setLocationType(LocationType.valueOf(zoomUserLocationMappingDTO.getLocationType()));
        zoomUserLocationMapping.setIsActive(true);
        toUpdateZoomUserLocationMappingList.add(zoomUserLocationMapping);
    }

    private Map<Long, ZoomUserLocationMapping> getMapOfZoomUserLocationFromList(List<ZoomUserLocationMapping> existingZoomUserLocationMapping) {
        // The map is keyed by mapping id, so DTO ids can be matched to loaded mappings in constant
        // time. A null or empty list gives an empty map.
        Map<Long, ZoomUserLocationMapping> existingZoomUserLocationMap = new HashMap<>();
        if (!CollectionUtils.isEmpty(existingZoomUserLocationMapping)) {
            for (ZoomUserLocationMapping zoomUserLocationMap : existingZoomUserLocationMapping) {
                existingZoomUserLocationMap.put(zoomUserLocationMap.getId(), zoomUserLocationMap);
            }
        }
        return existingZoomUserLocationMap;
    }

    /**
     * Get zoom user location mapping DTO list by zoomUserId.
     */
    @Override
    public List<ZoomUserLocationMappingDTO> getZoomUserLocationMappingDTO(Long zoomUserId) {
        List<ZoomUserLocationMapping> zoomUserLocationMappingList = zoomUserLocationMappingMysqlRepository.findByZoomUserIdAndIsActiveTrue(zoomUserId);
        if(CollectionUtils.isEmpty(zoomUserLocationMappingList)) {
            // No mappings gives an empty list rather than an exception. Because only active
            // mappings are read, every DTO built from here has status ACTIVE.
            return Collections.emptyList();
        }
        return getZoomUserLocationMappingDTOListFromModel(zoomUserLocationMappingList);
    }

    /**
     * The work runs in three steps: build DTOs and group location ids by kind, fetch codes per
     * group in batches, then copy codes onto the DTOs. Both maps share keys made of the group name
     * plus the location id.
     */
    private List<ZoomUserLocationMappingDTO> getZoomUserLocationMappingDTOListFromModel(List<ZoomUserLocationMapping> zoomUserLocationMappingList) {
        Map<String, ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOMap = new HashMap<>();
        Map<String, List<Long>> locationTypeAndIdMap = new HashMap<>();
        createZoomUserLocMapDTOListFromModelAndGetLocationIdMap(zoomUserLocationMappingList, zoomUserLocationMappingDTOMap, locationTypeAndIdMap);

        Map<String, String> locationCodeMap = getLocationCodeMapFromLocationTypeMap(locationTypeAndIdMap);
        return addLocationCodeInZoomUserLocationDTO(locationCodeMap, zoomUserLocationMappingDTOMap);
    }

    private List<ZoomUserLocationMappingDTO> addLocationCodeInZoomUserLocationDTO(Map<String, String> locationCodeMap,
                                                                                  Map<String, ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOMap) {
        for (Map.Entry<String, ZoomUserLocationMappingDTO> entry : zoomUserLocationMappingDTOMap.entrySet()) {
            // Keys look like "Administrative12" or "Location12", so the same numeric id in the two
            // groups stays separate. A DTO whose id was not returned by the lookup keeps no code.
            String locationCode = locationCodeMap.get(entry.getKey());
            if (locationCode != null) {
                entry.getValue().setLocationCode(locationCode);
            }
        }
        List<ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOList = new ArrayList<>();
        if(!CollectionUtils.isEmpty(zoomUserLocationMappingDTOMap.values())) {
            // The result follows HashMap iteration order, not the order the repository returned
            // the mappings.
            zoomUserLocationMappingDTOList.addAll(zoomUserLocationMappingDTOMap.values());
        }

        return zoomUserLocationMappingDTOList;
    }

    private Map<String, String> getLocationCodeMapFromLocationTypeMap(Map<String, List<Long>> locationTypeAndIdMap) {
        Map<String, String> locationCodeMap = new HashMap<>();
        // The map holds at most two groups, so this makes at most two batch lookups however many
        // mappings there are.
        for (Map.Entry<String, List<Long>> entry : locationTypeAndIdMap.entrySet()) {
            // This literal must match the group name set when the DTOs are built, or
            // administrative ids would be sent to the location service.
            if ("Administrative".equals(entry.getKey())) {
                List<AdministrativeEntity> administrativeEntityList = aemService.findByIdIn(entry.getValue());
                if (!CollectionUtils.isEmpty(administrativeEntityList)) {
                    for (AdministrativeEntity administrativeEntity : administrativeEntityList) {
                        // The key is rebuilt exactly as in the DTO map, group name plus entity id,
                        // so the codes line up with their DTOs.
                        String key = entry.getKey() + administrativeEntity.getId();
                        locationCodeMap.put(key, administrativeEntity.getCode());
                    }
                }
            } else {
                List<Location> locationList = locationServiceV2.getLocationsByIdIn(entry.getValue());
                if (!CollectionUtils.isEmpty(locationList)) {
                    for (Location location : locationList) {
                        String key = entry.getKey() + location.getId();
                        locationCodeMap.put(key, location.getCode());
                    }
                }
            }
        }
        return locationCodeMap;
    }

    /**
     * The two maps passed in are output parameters and are filled in place.
     */
    private void createZoomUserLocMapDTOListFromModelAndGetLocationIdMap(List<ZoomUserLocationMapping> zoomUserLocationMappingList,
                                                                         Map<String, ZoomUserLocationMappingDTO> zoomUserLocationMappingDTOMap,
                                                                         Map<String, List<Long>> locationTypeAndIdMap) {
        for (ZoomUserLocationMapping zoomUserLocationMapping : zoomUserLocationMappingList) {

            ZoomUserLocationMappingDTO zoomUserLocationMappingDTO = new ZoomUserLocationMappingDTO();
            zoomUserLocationMappingDTO.setId(zoomUserLocationMapping.getId());
            zoomUserLocationMappingDTO.setLocationId(zoomUserLocationMapping.getLocationId());
            if(zoomUserLocationMapping.getIsActive()) {
                zoomUserLocationMappingDTO.setStatus(OperationalStatus.ACTIVE.toString());
            } else {
                zoomUserLocationMappingDTO.setStatus(OperationalStatus.INACTIVE.toString());
            }
            LocationType locationType = zoomUserLocationMapping.getLocationType();
            zoomUserLocationMappingDTO.setLocationType(locationType.toString());

            String locationTypeString = null;
            // Cluster, region and headquarter mappings point at administrative entities. Every
            // other type is looked up as a location.
            if (LocationType.CLUSTER.equals(locationType) || LocationType.REGION.equals(locationType)
                    || LocationType.HEADQUARTER.equals(locationType)) {
                locationTypeString = "Administrative";
            } else {
                locationTypeString = "Location";
            }
            String key = locationTypeString + zoomUserLocationMapping.getLocationId();
            // A later mapping with the same group and location id replaces the earlier DTO under
            // this key.
            zoomUserLocationMappingDTOMap.put(key, zoomUserLocationMappingDTO);

            List<Long> locationIdList = locationTypeAndIdMap.get(locationTypeString);
            // The id list for a group is created and registered the first time that group appears.
            // Later mappings append to the same list.
            if (CollectionUtils.isEmpty(locationIdList)) {
                locationIdList = new ArrayList<>();
                locationTypeAndIdMap.put(locationTypeString, locationIdList);
            }
            locationIdList.add(zoomUserLocationMapping.getLocationId());
        }
    }
}
