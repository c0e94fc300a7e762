/*
 * Adds a query parameter named by the "key" init parameter to resource URLs, then decides display
 * from that parameter. addToUrl writes the value IntegrationTestCache gives for the key, passing a
 * fixed "via-condition-addtourl" supplier, and shouldDisplay passes only if the request carries
 * "via-http-get" under that key.
 */
package com.atlassian.webresource.refapp.condition;

import com.atlassian.plugin.PluginParseException;
import com.atlassian.webresource.api.QueryParams;
import com.atlassian.webresource.api.url.UrlBuilder;
import com.atlassian.webresource.refapp.cache.IntegrationTestCache;
import com.atlassian.webresource.spi.condition.UrlReadingCondition;

import java.util.Map;
import java.util.Optional;

public class IntegrationTestCacheCheckingUrlReadingCondition implements UrlReadingCondition {

    private final IntegrationTestCache cache = IntegrationTestCache.getInstance();
    private Optional<String> keyToCheck = Optional.empty();

    @Override
    public void init(Map<String, String> params) throws PluginParseException {
        // A missing "key" leaves the condition empty, so addToUrl adds nothing.
        keyToCheck = Optional.ofNullable(params.get("key"));
    }

    @Override
    public void addToUrl(UrlBuilder urlBuilder) {
        if (keyToCheck.isPresent()) {
            final String key = keyToCheck.get();
            urlBuilder.addToQueryString(key, cache.get(key, () -> "via-condition-addtourl"));
        }
    }
    @Override
    public boolean shouldDisplay(QueryParams params) {
        // With no key this always returns false.
        return keyToCheck.isPresent() && "via-http-get".equals(params.get(keyToCheck.get()));
    }
}
