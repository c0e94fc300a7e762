/*
 * Spring configuration that imports the page builder and web-resource URL provider as OSGi
 * services and exposes each as a bean, so other components here can have them injected.
 */
package com.atlassian.webresource.refapp.configuration;

import com.atlassian.plugins.osgi.javaconfig.OsgiServices;
import com.atlassian.webresource.api.WebResourceUrlProvider;
import com.atlassian.webresource.api.assembler.PageBuilderService;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
class ApplicationRootConfiguration {

    @Bean
    PageBuilderService pageBuilderService() {
        return OsgiServices.importOsgiService(PageBuilderService.class);
    }

    @Bean
    WebResourceUrlProvider webResourceUrlProvider() {
        return OsgiServices.importOsgiService(WebResourceUrlProvider.class);
    }
}
