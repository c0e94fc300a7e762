// Stand-in for the Soy renderer API: the renderer, which nothing calls.
package com.atlassian.soy.renderer;

public interface SoyTemplateRenderer {
}
