// Stand-in for the web-resource API: a page's required resources.
package com.atlassian.webresource.api.assembler;

public interface RequiredResources {

    void requireWebResource(String moduleCompleteKey);
}
