/*
 * Builds two users of one tenant and reads their /sessionUser over HTTP with SSO tokens. The zoom
 * user tied to an organisation gets that organisation and its own location. The plain user who is
 * a stock accumulator gets organizationId 1 and the location of its accumulator's zone, plus app
 * properties when an app_id is given. A second test calls SessionUserService directly, with an
 * authentication read from the token store, and expects a refusal for an e-mail that has no user
 * row.
 */
package com.dortavik.zoomsaas.common.controller;

import static com.dortavik.zoomsaas.common.WebFixtures.bearer;
import static com.dortavik.zoomsaas.common.WebFixtures.unique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.dortavik.oauth2.resource.service.SsoService;
import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.WebFixtures;
import com.dortavik.zoomsaas.common.enums.LocationType;
import com.dortavik.zoomsaas.common.enums.OrganizationType;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.global.ZoomProperty;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Organization;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulatorZone;
import com.dortavik.zoomsaas.common.model.tenant.Zone;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.UserRepository;
import com.dortavik.zoomsaas.common.repository.mysql.global.ZoomPropertiesRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.OrganizationRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.StockAccumulatorZoneRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoomUserRepository;
import com.dortavik.zoomsaas.common.repository.neo4j.LocationRepositoryV2;
import com.dortavik.zoomsaas.common.service.SessionUserService;
import com.dortavik.zoomsaas.common.service.UserMasterService;

import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpMethod;
import org.springframework.security.oauth2.provider.token.TokenStore;

public class SessionUserControllerTest extends AbstractContextTest {

    @Autowired TestRestTemplate rest;
    @Autowired TokenStore tokenStore;
    @Autowired SsoService sso;
    @Autowired UserMasterService userMaster;
    @Autowired SessionUserService sessionUserService;
    @Autowired TenantRepository tenants;
    @Autowired UserRepository users;
    @Autowired OrganizationRepository organizations;
    @Autowired ZoomUserRepository zoomUsers;
    @Autowired ZoneRepository zones;
    @Autowired StockAccumulatorRepository stockAccumulators;
    @Autowired StockAccumulatorZoneRepository stockAccumulatorZones;
    @Autowired ZoomPropertiesRepository zoomProperties;
    @Autowired LocationRepositoryV2 locations;

    @Test
    public void sessionUserOfAZoomUserAndOfAStockAccumulator() throws Exception {
        // tenant() also makes the tenant current, so the rows saved below are saved while it is
        // current.
        Tenant tenant = WebFixtures.tenant(tenants);
        Organization organization = new Organization();
        organization.setCode(unique("T4O"));
        organization.setType(OrganizationType.BP);
        // The BP type comes back as organizationType "BP" in the zoom user's session.
        organizations.save(organization);

        // A zoom user in an organisation: the location is the zoom user's.
        String zoomEmail = unique("t4zu") + "@t4.test";
        Location zoomLocation = WebFixtures.location(locations, tenant, LocationType.BRANCH);
        ZoomUser zoomUser = new ZoomUser();
        zoomUser.setEmail(zoomEmail);
        // The ZoomUser points at the global user by id and at a location by id. The session
        // reports that location's code and name.
        zoomUser.setUserId(WebFixtures.user(users, tenant, zoomEmail, organization.getId()).getId());
        zoomUser.setLocationId(zoomLocation.getId());
        zoomUsers.save(zoomUser);

        // No zoom user, no organisation: the location is the stock accumulator's first zone's.
        String saEmail = unique("t4sa") + "@t4.test";
        // This user has no organisation and no ZoomUser row.
        WebFixtures.user(users, tenant, saEmail, null);
        Location zoneLocation = WebFixtures.location(locations, tenant, LocationType.PROCESSING_CENTER);
        Zone zone = new Zone();
        zone.setCode(unique("T4Z"));
        zone.setLocationId(zoneLocation.getId());
        zones.save(zone);
        StockAccumulator stockAccumulator = new StockAccumulator();
        stockAccumulator.setEmail(saEmail);
        stockAccumulators.save(stockAccumulator);
        // The join row ties the accumulator to the zone. The session follows it to the zone's
        // location.
        StockAccumulatorZone stockAccumulatorZone = new StockAccumulatorZone();
        stockAccumulatorZone.setStockAccumulator(stockAccumulator);
        stockAccumulatorZone.setZone(zone);
        stockAccumulatorZones.save(stockAccumulatorZone);

        String appId = unique("t4app");
        ZoomProperty appProperty = new ZoomProperty();
        // The property name is the app id, a dot and a key. Asking with that app_id returns the
        // key without the prefix, so "<appId>.theme" gives {theme=dark}.
        appProperty.setVariableName(appId + ".theme");
        appProperty.setVariableValue("dark");
        zoomProperties.save(appProperty);

        // The ZOOM_OPS role comes back as the authority ROLE_ZOOM_OPS. The mobile number comes
        // from the sign-up in WebFixtures.token, since the user row sets none.
        Map<?, ?> zoomJson = get("/sessionUser", WebFixtures.token(userMaster, sso, zoomEmail, "ZOOM_OPS"));
        assertJson(zoomJson, "user_name", zoomEmail, "authorities", "[ROLE_ZOOM_OPS]", "scope", "[read, write]",
                "client_id", "zoom", "authenticated", true, "email", zoomEmail, "mobile", "9000000004",
                "first_name", "T4 User", "last_name", ".", "organizationId", organization.getId(),
                "organizationType", "BP", "location_code", zoomLocation.getCode(),
                "location_name", zoomLocation.getName());
        // Without app_id the app_properties key is absent altogether.
        assertFalse(zoomJson.containsKey("app_properties"));

        // This user is signed up with no roles. organizationId 1 is expected even though its user
        // row has a null organisation.
        Map<?, ?> saJson = get("/sessionUser?app_id=" + appId, WebFixtures.token(userMaster, sso, saEmail));
        assertJson(saJson, "email", saEmail, "organizationId", 1, "location_code", zoneLocation.getCode(),
                "location_name", zoneLocation.getName(), "app_properties", "{theme=dark}");
    }

    @Test
    public void anEmailWithNoUserIsRefused() throws Exception {
        // The e-mail is registered with SSO but no user row is saved, so the token is valid while
        // the user lookup fails.
        String token = WebFixtures.token(userMaster, sso, unique("t4none") + "@t4.test");
        try {
            // The service is called directly rather than over HTTP, so the ZoomException and its
            // message reach the test.
            sessionUserService.sessionUser(tokenStore.readAuthentication(token));
            fail();
        } catch (ZoomException e) {
            assertEquals("User does not exist.", e.getMessage());
        }
    }

    /**
     * Takes key and value pairs and compares both sides through String.valueOf. Numbers, lists and
     * maps therefore match by their text: a Long 5 and a JSON Integer 5 both give "5", and a
     * missing key gives "null". An odd argument count throws ArrayIndexOutOfBoundsException.
     */
    private static void assertJson(Map<?, ?> json, Object... expected) {
        for (int i = 0; i < expected.length; i += 2) {
            assertEquals(expected[i].toString(), String.valueOf(expected[i + 1]), String.valueOf(json.get(expected[i])));
        }
    }

    private Map<?, ?> get(String url, String token) {
        // Sends a GET carrying only the bearer header and parses the JSON body into a Map.
        return rest.exchange(url, HttpMethod.GET, bearer(token), Map.class).getBody();
    }
}
