/*
 * Imports the Soy template renderer from OSGi and exposes it as a Spring bean so other components
 * can inject it.
 */
package com.atlassian.webresource.refapp.configuration;

import com.atlassian.plugins.osgi.javaconfig.OsgiServices;
import com.atlassian.soy.renderer.SoyTemplateRenderer;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class SoyTemplateConfiguration {

    @Bean
    SoyTemplateRenderer soyTemplateRenderer() {
        return OsgiServices.importOsgiService(SoyTemplateRenderer.class);
    }
}
