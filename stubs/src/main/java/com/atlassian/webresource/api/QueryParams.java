// Stand-in for the web-resource API: a resource URL's query parameters.
package com.atlassian.webresource.api;

public interface QueryParams {

    String get(String key);
}
