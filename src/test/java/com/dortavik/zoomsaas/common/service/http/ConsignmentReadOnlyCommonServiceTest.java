/*
 * Exercises the lookups of ConsignmentReadOnlyCommonService on consignments saved for a fresh
 * tenant and client. Three consignments share one location: A goes to location 2 and B to location
 * 3, both active with status CREATED, and X goes to location 2, inactive with status DELETED. Most
 * assertions compare result ids as sets, so only membership counts, and the others check a single
 * element or a size.
 */
package com.dortavik.zoomsaas.common.service.http;

import static org.junit.Assert.assertEquals;

import com.dortavik.zoomsaas.common.AbstractContextTest;
import com.dortavik.zoomsaas.common.config.TenantContext;
import com.dortavik.zoomsaas.common.enums.ConsignmentStatus;
import com.dortavik.zoomsaas.common.interfase.IConsignmentReadOnly;
import com.dortavik.zoomsaas.common.model.global.Tenant;
import com.dortavik.zoomsaas.common.model.neo4j.Location;
import com.dortavik.zoomsaas.common.model.tenant.Client;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;
import com.dortavik.zoomsaas.common.repository.mysql.global.TenantRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ConsignmentRepository;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ConsignmentReadOnlyCommonServiceTest extends AbstractContextTest {

  @Autowired ConsignmentReadOnlyCommonService service;
  @Autowired TenantRepository tenantRepository;
  @Autowired ClientRepository clientRepository;
  @Autowired ConsignmentRepository consignmentRepository;

  /**
   * A 12-character slice of a UUID makes cnotes, the tenant code and the client code unique per
   * run.
   */
  private final String suffix = UUID.randomUUID().toString().substring(0, 12);

  /**
   * Appends suffix to the cnote, uses from as the current location, and ties status to isActive: 1
   * gives CREATED, and any other value gives DELETED.
   */
  private Consignment save(String cnote, Client client, long from, long to, int isActive) {
    Consignment c = new Consignment();
    c.setCnote(cnote + suffix);
    c.setClient(client);
    c.setFromId(from);
    c.setToId(to);
    c.setLocationId(from);
    c.setStatus(isActive == 1 ? ConsignmentStatus.CREATED : ConsignmentStatus.DELETED);
    c.setIsActive(isActive);
    c.setBookingDateTime(DateTime.now());
    c.setRescheduledDeliveryDateTime(DateTime.now());
    return consignmentRepository.save(c);
  }

  /**
   * Collects the ids into a TreeSet; Set.equals compares members only, so the result also equals
   * Collections.singleton or any other set with the same ids.
   */
  private static Set<Long> ids(List<? extends IConsignmentReadOnly> list) {
    return list.stream().map(IConsignmentReadOnly::getId).collect(Collectors.toCollection(TreeSet::new));
  }

  @Test
  public void queriesActiveRowsAndFiltersByLocationAndClient() {
    Tenant tenant = new Tenant();
    tenant.setCode("t7b-" + suffix);
    TenantContext.setCurrentTenant(tenantRepository.save(tenant));
    Client client = new Client();
    client.setClientCode("CL-" + suffix);
    clientRepository.save(client);
    // A nanoTime value serves as a location id that no other consignment is likely to have.
    long loc = System.nanoTime();
    DateTime before = DateTime.now().minusMinutes(1);
    Consignment a = save("A-", client, loc, 2L, 1);
    Consignment b = save("B-", client, loc, 3L, 1);
    Consignment gone = save("X-", client, loc, 2L, 0);
    List<Long> all = Arrays.asList(a.getId(), b.getId(), gone.getId());

    // findByConsignmentIds leaves out inactive X, while findByConsignmentById and
    // getConsignmentsByIdIn still return it.
    assertEquals(new TreeSet<>(Arrays.asList(a.getId(), b.getId())), ids(service.findByConsignmentIds(all)));
    assertEquals(gone.getCnote(), service.findByConsignmentById(gone.getId()).getCnote());
    assertEquals(3, service.getConsignmentsByIdIn(all).size());
    assertEquals(new TreeSet<>(Arrays.asList(a.getId(), b.getId())),
        ids(service.findByConsignmentIdsAndIsActive(new HashSet<>(all), 1)));
    // The cnote map is expected to hold only active A, so its size is 1 even though two cnotes
    // were asked for.
    assertEquals(a.getId(), service.cnoteToConsignmentMap(Arrays.asList(a.getCnote(), gone.getCnote()))
        .get(a.getCnote()).getId());
    assertEquals(1, service.cnoteToConsignmentMap(Arrays.asList(a.getCnote(), gone.getCnote())).size());

    Location here = new Location();
    here.setId(loc);
    Location excluded = new Location();
    excluded.setId(3L);
    List<ConsignmentStatus> created = Collections.singletonList(ConsignmentStatus.CREATED);
    // With destination 3 excluded, only A (going to 2) remains, and X is kept out by the CREATED
    // filter; a null exclusion list is expected to exclude nothing, which gives A and B.
    assertEquals(Collections.singleton(a.getId()), ids(service
        .findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThan(here,
            Collections.singletonList(excluded), created, before)));
    assertEquals(new TreeSet<>(Arrays.asList(a.getId(), b.getId())), ids(service
        .findByLocationIdAndToLocationIdNotInAndStatusInAndCreatedAtGreaterThan(here, null, created, before)));

    // now is a minute in the future, so the window from before to now covers all three saves.
    long now = DateTime.now().plusMinutes(1).getMillis();
    // Filtering on from loc and to 3 gives only B; the next call passes null location lists and
    // excludes B by id, which leaves A, and X appears in neither result.
    assertEquals(Collections.singleton(b.getId()), ids(service
        .getConsignmentsByCreatedAtBetweenAndClientIdAndFromLocationIdAndToLocationIdAndIdNotIn(
            before.getMillis(), now, client.getId(), Collections.singletonList(loc),
            Collections.singletonList(3L), null)));
    assertEquals(Collections.singleton(a.getId()), ids(service
        .getConsignmentsByCreatedAtBetweenAndClientIdAndFromLocationIdAndToLocationIdAndIdNotIn(
            before.getMillis(), now, client.getId(), null, null, Collections.singletonList(b.getId()))));
    // Other deleted consignments may also fall in this time window, so only X's membership is
    // checked.
    assertEquals(true, ids(service.getDeletedConsignmentsByStatusInAndLastUpdatedAtGreaterThan(before))
        .contains(gone.getId()));
  }
}
