package com.dortavik.zoomsaas.common.service;

import java.util.Map;

/**
 * Implementations map each organization code to one integrator bean; T is not checked when beans
 * are looked up.
 */
public interface RegisteredStatusUpdateEventHandler<T> {

    /**
     * Returns a map of organization codes to integrator objects annotated with @Integrator.
     * The package being queried for integrators is passed to it as a parameter.
     *
     * @param packageName  Parameter to be passed for package.
     * @return             Returns a map of organizations to their respective integrators.
     *                     The return types respect generics.
     */
    Map<String, T> getRegisteredTypes(String packageName);
}
