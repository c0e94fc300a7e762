// Stand-in for the OSGi Java-config library: imports offered services.
package com.atlassian.plugins.osgi.javaconfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class OsgiServices {

    private final static Map<Class<?>, Object> SERVICES = new ConcurrentHashMap<>();

    public static <T> void offerOsgiService(Class<T> type, T service) {
        SERVICES.put(type, service);
    }

    public static <T> T importOsgiService(Class<T> type) {
        final Object service = SERVICES.get(type);
        if (service == null) {
            throw new IllegalStateException("No OSGi service is offered for " + type.getName());
        }
        return type.cast(service);
    }
}
