// Stand-in for the web-resource SPI: a condition read from resource URLs.
package com.atlassian.webresource.spi.condition;

import com.atlassian.webresource.api.QueryParams;
import com.atlassian.webresource.api.url.UrlBuilder;

import java.util.Map;

public interface UrlReadingCondition {

    void init(Map<String, String> params);

    void addToUrl(UrlBuilder urlBuilder);

    boolean shouldDisplay(QueryParams params);
}
