/*
 * Runs findAll on six tenant repositories once at startup, after Spring has injected them. The
 * returned lists are discarded, so the calls matter only for any effect findAll has inside those
 * repositories.
 */
package com.dortavik.zoomsaas.common.test.config;

import com.dortavik.zoomsaas.common.repository.mysql.tenant.AddressRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientAddressRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ClientRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.PinCodeRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.RouteRepository;
import com.dortavik.zoomsaas.common.repository.mysql.tenant.ZoneRepository;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CacheTestInitializer {
	
	@Autowired
	AddressRepository addressRepo;
	
	@Autowired
	ZoneRepository zoneRepo;
	
	@Autowired
	PinCodeRepository pincodeRepo;

	@Autowired
	ClientAddressRepository clientAddressRepo;

	@Autowired
	RouteRepository routeRepo;

	@Autowired
	ClientRepository clientRepo;
	
	@PostConstruct
	public void preFillCache(){
		addressRepo.findAll();
		zoneRepo.findAll();
		clientRepo.findAll();
		clientAddressRepo.findAll();
		pincodeRepo.findAll();
		routeRepo.findAll();
	}

}
