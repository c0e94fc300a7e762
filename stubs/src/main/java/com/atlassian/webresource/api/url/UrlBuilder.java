// Stand-in for the web-resource API: a resource URL builder.
package com.atlassian.webresource.api.url;

public interface UrlBuilder {

    void addToQueryString(String key, String value);
}
