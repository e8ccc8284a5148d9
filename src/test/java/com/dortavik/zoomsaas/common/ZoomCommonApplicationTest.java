/*
 * Smoke test: the context starts with everything AbstractContextTest sets up, and /sessionUser
 * answers 401 when the request carries no bearer token.
 */
package com.dortavik.zoomsaas.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

public class ZoomCommonApplicationTest extends AbstractContextTest {

    @Autowired
    TestRestTemplate rest;

    @Test
    public void startsAndRefusesARequestWithoutToken() {
        assertEquals(HttpStatus.UNAUTHORIZED, rest.getForEntity("/sessionUser", String.class).getStatusCode());
    }
}
