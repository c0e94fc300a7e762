package com.atlassian.webresource.refapp.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

import org.springframework.lang.NonNull;

/**
 * Keeps values by key for integration tests, shared by every caller.
 */
public final class IntegrationTestCache {

    private final static IntegrationTestCache INSTANCE = new IntegrationTestCache();

    private final Map<String, String> values = new ConcurrentHashMap<>();

    private IntegrationTestCache() {
    }

    /**
     * Returns the one shared cache.
     */
    @NonNull
    public static IntegrationTestCache getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the value kept for the key, computed by the supplier the first time.
     */
    @NonNull
    public String get(@NonNull String key, @NonNull Supplier<String> valueSupplier) {
        return values.computeIfAbsent(key, ignored -> valueSupplier.get());
    }
}
