// Stand-in for the web-resource API: URL forms.
package com.atlassian.webresource.api;

public enum UrlMode {
    RELATIVE
}
