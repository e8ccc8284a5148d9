package com.dortavik.zoomsaas.consignmentops.dto.deps;

/**
 * Element type of OutboundDEPSResolveDTO.rcaList. No code reads or writes any member of it, so it
 * declares none.
 */
public class RCADTO {
}
