/*
 * Checks each converter family against the persistence layer. Most checks round-trip a DTO to an
 * entity and back, then assert which fields survive, which defaults appear and which ids or names
 * are looked up from stored rows. Before every test a fresh tenant, a processing-center hub, a
 * branch and a zone are saved, and the tenant is put in TenantContext so tenant-scoped saves and
 * lookups use it. Several tests first save a pin code, client, user, partner or stored service
 * row, because the converter under test resolves it by id or code. The pickup-user converters are
 * checked in one direction, and a failure is expected on the way back.
 */
package com.dortavik.zoomsaas.common.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.dto.*;
import com.dortavik.zoomsaas.common.dto.consignment.PickupRunSheetDTO;
import com.dortavik.zoomsaas.common.dto.consignment.ValueAddedServicesDTO;
import com.dortavik.zoomsaas.common.dto.master.TransportationPartnerMappingDTO;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OperationalStatus;
import com.dortavik.zoomsaas.common.enums.ServiceType;
import com.dortavik.zoomsaas.common.model.global.*;
import com.dortavik.zoomsaas.common.model.neo4j.*;
import com.dortavik.zoomsaas.common.model.tenant.*;
import com.dortavik.zoomsaas.common.repository.mysql.global.*;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.*;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;

import java.util.Collections;
import java.util.UUID;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * One test per converter family, both ways on saved data. ConsignmentCommonConverter and
 * ClientConsignmentCommonConverter are left out: both their directions are stubs returning null.
 */
public class ConvertersTest extends AbstractContextTest {

  @Autowired AddressConverter addressConverter;
  @Autowired ClientConverter clientConverter;
  @Autowired ClientAddressConverter clientAddressConverter;
  @Autowired LocationConverter locationConverter;
  @Autowired ConnectsToConverter connectsToConverter;
  @Autowired AdministrativeEntityConverter aeConverter;
  @Autowired UserConverter userConverter;
  @Autowired ZoomUserConverter zoomUserConverter;
  @Autowired PickupUserConverter pickupUserConverter;
  @Autowired PickupUser1Converter pickupUser1Converter;
  @Autowired PickupUser2Converter pickupUser2Converter;
  @Autowired PickupUser3Converter pickupUser3Converter;
  @Autowired StockAccumulatorConverter stockAccumulatorConverter;
  @Autowired StockAccumulatorZoneClientConverter zoneClientConverter;
  @Autowired ReasonConverter reasonConverter;
  @Autowired PickupRunSheetConverter prsConverter;
  @Autowired PackingTypeConverter packingTypeConverter;
  @Autowired ValueAddedServicesConverter vasConverter;
  @Autowired TransportationPartnerMappingCommonConverter partnerMappingConverter;
  @Autowired TenantRepository tenantRepository;
  @Autowired LocationRepositoryV2 locationRepository;
  @Autowired ZoneRepository zoneRepository;
  @Autowired PinCodeRepository pinCodeRepository;
  @Autowired ClientRepository clientRepository;
  @Autowired ClientAddressRepository clientAddressRepository;
  @Autowired UserRepository userRepository;
  @Autowired ZoomUserRepository zoomUserRepository;
  @Autowired BusinessPartnerRepository businessPartnerRepository;
  @Autowired StockAccumulatorRepository stockAccumulatorRepository;
  @Autowired ValueAddedServicesRepository vasRepository;

  /**
   * JUnit makes a new instance for each test method, so each test gets its own 12-character
   * suffix; it keeps codes, emails and names unique when runs share a database.
   */
  private final String suffix = UUID.randomUUID().toString().substring(0, 12);
  private Location hub;
  private Location branch;
  /**
   * Created here and saved in setUp with the result of save ignored, so later tests rely on save
   * filling in the id on this same object.
   */
  private Zone zone = new Zone();

  @Before
  public void saveTenantLocationsAndZone() {
    Tenant tenant = new Tenant();
    tenant.setCode("t7b-" + suffix);
    // The tenant must be current before location() runs, since each location takes its tenant id
    // from TenantContext.
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    hub = location("HUB", LocationType.PROCESSING_CENTER);
    branch = location("BR", LocationType.BRANCH);
    zone.setCode("Z-" + suffix);
    zoneRepository.save(zone);
  }

  /**
   * Saves a graph location whose code is made unique by the suffix, e.g. "HUB" plus the suffix,
   * with the name "HUB name"; tests later compare converted output with these codes and names.
   */
  private Location location(String code, LocationType type) {
    Location location = new Location();
    location.setCode(code + suffix);
    location.setName(code + " name");
    location.setLocationType(type);
    location.setStatus(OperationalStatus.ACTIVE);
    location.setTenantId(TenantContext.getCurrentTenant().getId());
    return locationRepository.save(location);
  }

  @Test
  public void addressClientAndClientAddressConvertBothWays() {
    PinCode pinCode = new PinCode();
    pinCode.setCode("P" + suffix);
    // The service type and pickup zone set here are what the client address conversion later
    // reports as the address's pincode service type and pickup zone code.
    pinCode.setPincodeServiceType("ODA");
    pinCode.setPickupZoneId(zone.getId());
    pinCodeRepository.save(pinCode);
    ClientDTO clientDTO = new ClientDTO();
    clientDTO.setName("Client");
    clientDTO.setChargeBasis("CFT");
    clientDTO.setServiceType(ServiceType.ZOOMEXPRESS.displayName());
    // Round trip: DTO to entity, saved so it gets an id, then back to a DTO that the client
    // address below refers to.
    ClientDTO clientBack = clientConverter.convertFrom(clientRepository.save(clientConverter.convertTo(clientDTO)));
    assertEquals("CFT", clientBack.getChargeBasis());
    // The service type goes in as the enum's display name string and comes out of convertTo as the
    // enum constant.
    assertEquals(ServiceType.ZOOMEXPRESS, clientConverter.convertTo(clientBack).getServiceType());

    ClientAddressDTO dto = new ClientAddressDTO();
    dto.setClient(clientBack);
    dto.setAddress(new AddressDTO());
    dto.getAddress().setPincode(pinCode.getCode());
    // Only the client and an address with a pin code are set; the assertions show convertTo takes
    // the client id from the nested client DTO and sets the status to ACTIVE although none was
    // given.
    ClientAddress clientAddress = clientAddressConverter.convertTo(dto);
    assertEquals(clientBack.getId(), clientAddress.getClientId());
    assertEquals(OperationalStatus.ACTIVE, clientAddress.getStatus());
    // Saving before convertFrom gives the address an id, which the update check below depends on.
    ClientAddressDTO back = clientAddressConverter.convertFrom(clientAddressRepository.save(clientAddress));
    assertEquals("Client", back.getClient().getName());
    // The pickup zone was never on the DTO that went in; it is reached through the pin code's
    // pickup zone id and reported as the zone's code.
    assertEquals(zone.getCode(), back.getPickupZone());
    assertEquals("ODA", back.getAddress().getPincodeServiceType());
    // An address DTO with an id updates the stored address.
    back.getAddress().setLandmark("gate");
    Address updated = addressConverter.convertTo(back.getAddress());
    assertEquals(clientAddress.getAddress().getId(), updated.getId());
    assertEquals("gate", updated.getLandmark());
  }

  @Test
  public void locationConnectionAndAdministrativeEntityConvertBothWays() {
    // Converting the saved hub first gives a DTO that carries the hub's id, so the convertTo below
    // maps onto the same location; the location type comes out as the enum name.
    LocationDTO dto = locationConverter.convertFrom(hub);
    assertEquals("PROCESSING_CENTER", dto.getLocationType());
    dto.setName("renamed");
    // Times are HH:mm strings; the delivery cutoff is read back after convertTo to show it
    // survives both directions.
    dto.setDeliveryCutoffTime("18:30");
    dto.setDispatchProcessingTime("01:00");
    dto.setArrivalProcessingTime("01:00");
    dto.setDropoffCutoffTime("17:00");
    Location location = locationConverter.convertTo(dto);
    assertEquals(hub.getId(), location.getId());
    assertEquals("renamed", location.getName());
    assertEquals("18:30", locationConverter.convertFrom(location).getDeliveryCutoffTime());

    ConnectsToDTO connection = new ConnectsToDTO();
    connection.setSourceId(hub.getId());
    connection.setDestinationId(branch.getId());
    // "2:30" is hours and minutes: 2 × 3,600,000 + 30 × 60,000 = 9,000,000 milliseconds, as
    // asserted below.
    connection.setGoogleTime("2:30");
    // A bare "3" is taken as hours and comes back formatted as "03:00".
    connection.setActualTime22Ft("3");
    ConnectsTo connectsTo = connectsToConverter.convertTo(connection);
    assertEquals(Long.valueOf(9000000L), connectsTo.getGoogleTimeMillis());
    ConnectsToDTO connectionBack = connectsToConverter.convertFrom(connectsTo);
    assertEquals("03:00", connectionBack.getActualTime22Ft());
    // The destination code is not set on the DTO; convertFrom finds the branch by its id.
    assertEquals(branch.getCode(), connectionBack.getDestination());

    AdministrativeEntityDTO aeDTO = new AdministrativeEntityDTO();
    // Status is a string on the DTO and a Boolean on the entity: "ACTIVE" maps to true, and false
    // maps back to "INACTIVE".
    aeDTO.setLocationType("CLUSTER");
    aeDTO.setStatus("ACTIVE");
    AdministrativeEntity ae = aeConverter.convertTo(aeDTO);
    assertEquals(Boolean.TRUE, ae.getIsActive());
    ae.setIsActive(false);
    assertEquals("INACTIVE", aeConverter.convertFrom(ae).getStatus());
  }

  @Test
  public void userZoomUserAndPickupUsersConvertBothWays() {
    UserDTO userDTO = new UserDTO();
    userDTO.setEmail("u-" + suffix + "@t7b.test");
    userDTO.setStatus("ACTIVE");
    User user = userConverter.convertTo(userDTO);
    // No organization was given, yet the entity carries organization id 1.
    assertEquals(Long.valueOf(1L), user.getOrganizationId());
    // Saving gives the user an id, which the mapped-id lookup and the zoom user below both need.
    assertEquals("ACTIVE", userConverter.convertFrom(userRepository.save(user)).getStatus());
    // Found by mapped id alone: the stored user keeps its id and organization.
    user.setMappedId("m-" + suffix);
    userRepository.save(user);
    UserDTO byMappedId = new UserDTO();
    byMappedId.setMappedId(user.getMappedId());
    byMappedId.setStatus("ACTIVE");
    User found = userConverter.convertTo(byMappedId);
    assertEquals(user.getId(), found.getId());
    assertEquals(Long.valueOf(1L), found.getOrganizationId());

    ZoomUserDTO zoomUserDTO = new ZoomUserDTO();
    zoomUserDTO.setEmail(user.getEmail());
    zoomUserDTO.setStatus("ACTIVE");
    // The operations type is stored first in one comma-separated field, and "NONE" for the DP type
    // leaves its slot empty, giving "ZOOM_OA,,,," with five slots in all.
    zoomUserDTO.setZoomUserTypeOPS("ZOOM_OA");
    zoomUserDTO.setZoomUserTypeDP("NONE");
    ZoomUser zoomUser = zoomUserConverter.convertTo(zoomUserDTO);
    assertEquals("ZOOM_OA,,,,", zoomUser.getZoomUserType());
    // The user id is set after convertTo so that convertFrom can load the user and report its
    // email.
    zoomUser.setUserId(user.getId());
    ZoomUserDTO zoomUserBack = zoomUserConverter.convertFrom(zoomUserRepository.save(zoomUser));
    assertEquals("ZOOM_OA", zoomUserBack.getZoomUserTypeOPS());
    assertEquals(user.getEmail(), zoomUserBack.getUserDTO().getEmail());
    // The DTO read back keeps the saved id, so converting it again matches the stored zoom user
    // rather than a new one.
    assertEquals(zoomUser.getId(), zoomUserConverter.convertTo(zoomUserBack).getId());

    // The pickup-user converters go one way only.
    assertEquals("OA", pickupUser1Converter.convertFrom(zoomUser).getRole());
    // The partner is never saved; convertFrom needs only the id set here, which comes back as the
    // bp id below.
    BusinessPartner partner = new BusinessPartner();
    partner.setId(31L);
    assertEquals("BP", pickupUser3Converter.convertFrom(partner).getRole());
    StockAccumulator accumulator = new StockAccumulator();
    accumulator.setUserId(user.getId());
    accumulator.setAccumulationPartnerId(partner);
    assertEquals(Long.valueOf(31L), pickupUser2Converter.convertFrom(accumulator).getBpId());
    // A DTO from the generic pickup-user converter is handed to a specific converter's convertTo,
    // which must throw ZoomException; returning normally reaches fail.
    try {
      pickupUser1Converter.convertTo(pickupUserConverter.convertFrom(accumulator));
      fail("pickup users convert one way only");
    } catch (ZoomException expected) {
    }
  }

  @Test
  public void stockAccumulatorZonesAndZoneClientsConvertBothWays() {
    // Saved first so the accumulator DTO can refer to the partner by a real id.
    BusinessPartner partner = businessPartnerRepository.save(new BusinessPartner());
    StockAccumulatorZoneDTO zoneDTO = new StockAccumulatorZoneDTO();
    zoneDTO.setZoneId(zone.getId());
    zoneDTO.setPickupSuppport(true);
    StockAccumulatorDTO dto = new StockAccumulatorDTO();
    dto.setStatus("ACTIVE");
    dto.setBusinessPartnerId(partner.getId());
    dto.setStockAccumulatorZoneDTOList(Collections.singletonList(zoneDTO));
    StockAccumulator saved = stockAccumulatorRepository.save(stockAccumulatorConverter.convertTo(dto));
    // The accumulator is read back by id before convertFrom, so the zone list, pickup support flag
    // and partner id are checked as found in the repository.
    StockAccumulatorDTO back = stockAccumulatorConverter.convertFrom(stockAccumulatorRepository.findOne(saved.getId()));
    assertEquals(partner.getId(), back.getBusinessPartnerId());
    assertEquals(zone.getId(), back.getStockAccumulatorZoneDTOList().get(0).getZoneId());
    assertEquals(Boolean.TRUE, back.getStockAccumulatorZoneDTOList().get(0).getPickupSuppport());

    Client client = new Client();
    client.setName("Client " + suffix);
    StockAccumulatorZoneClientDTO zoneClientDTO = new StockAccumulatorZoneClientDTO();
    zoneClientDTO.setZoneId(zone.getId());
    zoneClientDTO.setClientId(clientRepository.save(client).getId());
    // The zone client entity is never saved; convertFrom resolves the zone code and client name
    // from the ids alone, so the zone and client must already be stored.
    StockAccumulatorZoneClientDTO zoneClientBack = zoneClientConverter.convertFrom(zoneClientConverter.convertTo(zoneClientDTO));
    assertEquals(zone.getCode(), zoneClientBack.getZoneCode());
    assertEquals(client.getName(), zoneClientBack.getClientName());
  }

  @Test
  public void reasonAndPickupRunSheetConvertBothWaysWithDozer() {
    ReasonDTO reasonDTO = new ReasonDTO();
    reasonDTO.setReason("R-" + suffix);
    reasonDTO.setDeliveryFailure(true);
    // Reason converts without saving; the delivery failure flag and the reason text are checked in
    // both directions.
    Reason reason = reasonConverter.convertTo(reasonDTO);
    assertEquals(Boolean.TRUE, reason.getDeliveryFailure());
    assertEquals("R-" + suffix, reasonConverter.convertFrom(reason).getReason());

    // The run sheet exists in memory only; convertFrom fills the location details from the
    // destination location id, which is why the branch's name appears.
    PickupRunSheet prs = new PickupRunSheet();
    prs.setVehicleNumber("KA-" + suffix);
    prs.setDestinationLocationId(branch.getId());
    prs.setCreatedAt(DateTime.now());
    PickupRunSheetDTO prsDTO = prsConverter.convertFrom(prs);
    assertEquals("KA-" + suffix, prsDTO.getVehicleNumber());
    assertEquals(branch.getName(), prsDTO.getLocationDetails().getName());
    assertEquals(branch.getId(), prsConverter.convertTo(prsDTO).getDestinationLocationId());
  }

  @Test
  public void packingValueAddedServicesPartnerMappingAndShortAddressConvert() {
    PackingTypeDTO packingDTO = new PackingTypeDTO();
    packingDTO.setPacking("crate-" + suffix);
    // The test saves no packing type itself, so the non-null id after the round trip comes from
    // the converter.
    PackingTypeDTO packingBack = packingTypeConverter.convertFrom(packingTypeConverter.convertTo(packingDTO));
    assertEquals("crate-" + suffix, packingBack.getPacking());
    assertNotNull(packingBack.getId());

    ValueAddedServices stored = new ValueAddedServices();
    // nanoTime gives a consignment id unlikely to match another row; the converter finds the
    // stored row by this id.
    stored.setConsignmentId(System.nanoTime());
    vasRepository.save(stored);
    ValueAddedServicesDTO vasDTO = new ValueAddedServicesDTO();
    vasDTO.setConsignmentId(stored.getConsignmentId());
    vasDTO.setMallDelivery(true);
    // The DTO has no id, yet the converted entity has the stored row's id, so convertTo found that
    // row by consignment id.
    ValueAddedServicesDTO vasBack = vasConverter.convertFrom(vasConverter.convertTo(vasDTO));
    assertEquals(Boolean.TRUE, vasBack.getMallDelivery());
    assertEquals(stored.getId(), vasBack.getId());
    // An id with no row falls back to the consignment's row.
    vasDTO.setId(-1L);
    assertEquals(stored.getId(), vasConverter.convertTo(vasDTO).getId());

    // Its convertFrom returns null.
    TransportationPartnerMappingDTO mappingDTO = new TransportationPartnerMappingDTO();
    // The metadata map is stored in its toString form, so the single entry zone to N becomes
    // "{zone=N}".
    mappingDTO.setPartnerMetadataDTO(Collections.singletonMap("zone", "N"));
    assertEquals("{zone=N}", partnerMappingConverter.convertTo(mappingDTO).getPartnerMetadata());

    // Built with new rather than injected; it turns a short address into a database column string
    // and back.
    ShortAddressJsonConverter json = new ShortAddressJsonConverter();
    ShortAddress address = new ShortAddress();
    address.setPincode("560001");
    assertEquals("560001", json.convertToEntityAttribute(json.convertToDatabaseColumn(address)).getPincode());
    // Malformed JSON must raise IllegalArgumentException rather than load a null address.
    try {
      json.convertToEntityAttribute("{not json");
      fail("an unreadable address is not loaded as null");
    } catch (IllegalArgumentException expected) {
    }
  }
}
