/*
 * Finds classes in the given package that carry @Integrator and maps each one's non-empty code to
 * that class's Spring bean. Reflections scans only the package's classpath URLs and type names
 * starting with the package prefix. Each match is then looked up in the injected
 * ApplicationContext.
 */
package com.dortavik.zoomsaas.common.service.impl;

import com.dortavik.zoomsaas.common.annotation.Integrator;
import com.dortavik.zoomsaas.common.service.RegisteredStatusUpdateEventHandler;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.reflections.Reflections;
import org.reflections.scanners.SubTypesScanner;
import org.reflections.scanners.TypeAnnotationsScanner;
import org.reflections.util.ClasspathHelper;
import org.reflections.util.ConfigurationBuilder;
import org.reflections.util.FilterBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

@Service
public class RegisteredStatusUpdateEventHandlerImpl<T> implements RegisteredStatusUpdateEventHandler<T> {

    private static final Logger log = LoggerFactory.getLogger(RegisteredStatusUpdateEventHandlerImpl.class);

    @Autowired
    private ApplicationContext applicationContext;

    @Override
    public Map<String, T> getRegisteredTypes(final String packageName) {
        Reflections reflections;
        // A new map is built on each call. When two classes share a code, put keeps whichever
        // class the loop reaches last.
        Map<String, T> handlers = new ConcurrentHashMap<String, T>();

        // getTypesAnnotatedWith below needs the TypeAnnotationsScanner registered here.
        reflections = new Reflections(new ConfigurationBuilder()
                .filterInputsBy(new FilterBuilder().include(FilterBuilder.prefix(packageName)))
                .setUrls(ClasspathHelper.forPackage(packageName))
                .setScanners(new TypeAnnotationsScanner(), new SubTypesScanner()));

        Set<Class<?>> resources = reflections.getTypesAnnotatedWith(Integrator.class);
        for (Iterator<Class<?>> it = resources.iterator(); it.hasNext();) {
            Class<?> handler = it.next();
            Integrator annotation = handler.getAnnotation(Integrator.class);
            String code = annotation.code();
            if (!code.equals("")) {
                T handlerBean;
                // getBean by class throws if the context has no single bean of that type, which
                // ends the whole scan.
                handlerBean = (T) applicationContext.getBean(handler);
                handlers.put(code, handlerBean);
            } else {
                // code is always empty on this branch, so only the handler class identifies the
                // skipped entry.
                log.warn("Skipping bean registry as unknown organization {} found for handler bean {}", code, handler);
            }
        }
        return handlers;
    }
}
