// Stand-in for the web-resource API: assembled resources.
package com.atlassian.webresource.api.assembler;

public interface AssembledResources {

    WebResourceSet drainIncludedResources();
}
