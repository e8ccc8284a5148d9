/*
 * Builds a session-user DTO from an OAuth2 principal. It copies the name, authorities, scope,
 * client id and authenticated flag, then copies optional profile fields from the OAuth2 request
 * parameters. When an email parameter is present, it loads the stored user to fill the
 * organization id and type. It then resolves a location through the user's ZoomUser record, and if
 * that lookup throws ZoomException, through the first zone of the user's stock accumulator. Any
 * principal that is not an OAuth2Authentication produces null.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.commom.exceptions.ZoomException;
import com.dortavik.zoomsaas.common.dto.SessionUserDTO;
import com.dortavik.zoomsaas.common.model.global.User;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Organization;
import com.dortavik.zoomsaas.common.model.tenant.StockAccumulator;
import com.dortavik.zoomsaas.common.model.tenant.ZoomUser;
import com.dortavik.zoomsaas.common.service.LocationServiceV2;
import com.dortavik.zoomsaas.common.service.OrganizationService;
import com.dortavik.zoomsaas.common.service.SessionUserService;
import com.dortavik.zoomsaas.common.service.StockAccumulatorService;
import com.dortavik.zoomsaas.common.service.UserMasterService;
import com.dortavik.zoomsaas.common.service.ZoomUserMasterService;

import java.security.Principal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.provider.OAuth2Authentication;
import org.springframework.stereotype.Service;

@Service
public class SessionUserServiceImpl implements SessionUserService {

    @Autowired
    UserMasterService userMasterService;

    @Autowired
    ZoomUserMasterService zoomUserMasterService;

    @Autowired
    StockAccumulatorService stockAccumulatorService;

    @Autowired
    private LocationServiceV2 locationServiceV2;

    @Autowired
    private OrganizationService organizationService;

    @Override
    public SessionUserDTO sessionUser(Principal user) {
        // Other Principal types skip all of the work and fall through to the null return at the
        // end.
        if (user instanceof OAuth2Authentication) {
            OAuth2Authentication authentication = (OAuth2Authentication)user;
            SessionUserDTO sessionUserDTO = new SessionUserDTO();
            sessionUserDTO.setUser_name(authentication.getName());
            List<String> authorities = new ArrayList<>();
            for (GrantedAuthority each : authentication.getAuthorities()) {
                authorities.add(each.getAuthority());
            }
            sessionUserDTO.setAuthorities(authorities);
            sessionUserDTO.setScope(authentication.getOAuth2Request().getScope());
            sessionUserDTO.setClient_id(authentication.getOAuth2Request().getClientId());
            sessionUserDTO.setAuthenticated(authentication.isAuthenticated());
            // Each optional field is copied only when its key is present, so an absent key leaves
            // that DTO field as SessionUserDTO initialises it.
            Map<String, String> map = authentication.getOAuth2Request().getRequestParameters();
            String email = null;
            if (map.containsKey("email")) {
                sessionUserDTO.setEmail(map.get("email"));
                email = map.get("email");
            }
            if (map.containsKey("mobile")) {
                sessionUserDTO.setMobile(map.get("mobile"));
            }
            if (map.containsKey("first_name")) {
                sessionUserDTO.setFirst_name(map.get("first_name"));
            }
            if (map.containsKey("last_name")) {
                sessionUserDTO.setLast_name(map.get("last_name"));
            }
            if (map.containsKey("employee_code")) {
                sessionUserDTO.setEmployee_code(map.get("employee_code"));
            }
            // Every lookup below is keyed on the email, so a token without an email parameter
            // yields a DTO that holds only token data.
            if (email != null) {
                User existingUser = userMasterService.getByEmailId(email);
                if(existingUser == null) {
                    // An email with no stored user aborts the whole call instead of returning the
                    // partly filled DTO.
                    throw new ZoomException("User does not exist.");
                }
                // A null organization id defaults to 1, and the organization type is then never
                // set because the lookup below is skipped; for example, a user with no
                // organization gets organizationId 1 and no type.
                sessionUserDTO.setOrganizationId((existingUser.getOrganizationId() == null? 1L: existingUser.getOrganizationId().longValue()));
                if(existingUser.getOrganizationId() != null) {
                    Organization organization = organizationService.getById(existingUser.getOrganizationId());
                    sessionUserDTO.setOrganizationType(organization.getType());
                }
                try {
                    // A null ZoomUser leaves the location fields unset; only a thrown
                    // ZoomException switches to the stock-accumulator path.
                    ZoomUser zoomUser = zoomUserMasterService.getZoomUser(email);
                    if (zoomUser != null) {
                        Location loc = locationServiceV2.getLocationById(zoomUser.getLocationId());
                        sessionUserDTO.setLocation_code(loc.getCode());
                        sessionUserDTO.setLocation_name(loc.getName());
                    }
                } catch (ZoomException ze) {
                    StockAccumulator stockAccumulator = stockAccumulatorService.getStockAccumulatorByEmail(email);
                    // With no accumulator for the email, the location fields stay unset.
                    if(stockAccumulator != null) {
                        // A null or empty zone list gives empty-string location code and name;
                        // otherwise only the first zone's location is used and any further zones
                        // are ignored.
                        if (stockAccumulator.getZones() == null || stockAccumulator.getZones().size() == 0) {
                            sessionUserDTO.setLocation_code("");
                            sessionUserDTO.setLocation_name("");
                        } else {
                            Location pc = locationServiceV2.getLocationById(stockAccumulator.getZones().get(0).getZone().getLocationId());
                            sessionUserDTO.setLocation_code(pc.getCode());
                            sessionUserDTO.setLocation_name(pc.getName());
                        }
                    }
                }
            }
            return sessionUserDTO;
        }
        return null;
    }
}
