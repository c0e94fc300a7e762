// Stand-in for the web-resource API: a page's assembler.
package com.atlassian.webresource.api.assembler;

public interface WebResourceAssembler {

    RequiredResources resources();

    AssembledResources assembled();
}
