/*
 * Checks the condition's URL round trip. init reads the "key" parameter, and addToUrl writes that
 * key with a value taken from the shared IntegrationTestCache. shouldDisplay accepts only the
 * value "via-http-get" under that key.
 */
package com.atlassian.webresource.refapp.condition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.atlassian.webresource.refapp.cache.IntegrationTestCache;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class IntegrationTestCacheCheckingUrlReadingConditionTest {

    private final IntegrationTestCacheCheckingUrlReadingCondition condition = new IntegrationTestCacheCheckingUrlReadingCondition();

    /**
     * JUnit 4 creates a new instance for each test method, so this map starts empty in every test.
     * The cache is one static instance for the whole run, so each test uses a key of its own.
     */
    private final Map<String, String> url = new HashMap<>();

    @Test
    public void addsTheCachedValueAndDisplaysOnlyViaHttpGet() {
        condition.init(Map.of("key", "first"));
        condition.addToUrl(url::put);

        assertEquals(Map.of("first", "via-condition-addtourl"), url);
        // This fails because the value addToUrl wrote is via-condition-addtourl, not via-http-get.
        // A missing key, as in the last check, reads as null.
        assertFalse(condition.shouldDisplay(url::get));
        assertTrue(condition.shouldDisplay(Map.of("first", "via-http-get")::get));
        assertFalse(condition.shouldDisplay(Map.of("other", "via-http-get")::get));
    }

    @Test
    public void addsTheValueAlreadyKept() {
        IntegrationTestCache.getInstance().get("kept", () -> "kept before");
        condition.init(Map.of("key", "kept"));
        condition.addToUrl(url::put);

        assertEquals(Map.of("kept", "kept before"), url);
    }

    @Test
    public void withoutKeyAddsNothingAndNeverDisplays() {
        condition.init(Map.of());
        condition.addToUrl(url::put);

        assertEquals(Map.of(), url);
        assertFalse(condition.shouldDisplay(Map.of("key", "via-http-get")::get));
    }
}
