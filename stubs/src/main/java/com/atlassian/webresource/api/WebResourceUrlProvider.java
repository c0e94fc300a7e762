// Stand-in for the web-resource API: resource URLs.
package com.atlassian.webresource.api;

public interface WebResourceUrlProvider {

    String getStaticPluginResourceUrl(String moduleCompleteKey, String resourceName, UrlMode urlMode);
}
