package com.dortavik.zoomsaas.common.service;

import com.dortavik.zoomsaas.common.dto.EDDContext;
import com.dortavik.zoomsaas.common.model.tenant.Consignment;

import org.joda.time.DateTime;

/**
 * Gives the expected delivery date of a consignment; implementations are registered by their
 * @Integrator code.
 */
public interface EDDProvider {

  DateTime getEDD(Consignment consignment, EDDContext eddContext);
}
