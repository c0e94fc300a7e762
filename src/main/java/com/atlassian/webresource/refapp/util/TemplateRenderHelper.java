/*
 * Builds HTML fragments for a page head: the script tags of the web resources required so far, and
 * a script tag for the console logger. Both methods use services passed to the constructor, which
 * rejects null for either one. renderRequiredResources consumes the assembler's pending resources,
 * so call it only after everything the page needs has been required.
 */
package com.atlassian.webresource.refapp.util;

import com.atlassian.webresource.api.UrlMode;
import com.atlassian.webresource.api.WebResourceUrlProvider;
import com.atlassian.webresource.api.assembler.PageBuilderService;

import java.io.StringWriter;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Component;

/**
 * Renders the HTML tags that a page's head includes.
 */
@Component
public class TemplateRenderHelper {

    private final static String CONSOLE_LOGGER_MODULE_KEY = "com.atlassian.webresource.refapp:console-logger";

    private final static String CONSOLE_LOGGER_RESOURCE_NAME = "console-logger.js";

    private final PageBuilderService pageBuilderService;

    private final WebResourceUrlProvider webResourceUrlProvider;

    @Autowired
    public TemplateRenderHelper(@NonNull PageBuilderService pageBuilderService,
                                @NonNull WebResourceUrlProvider webResourceUrlProvider) {
        this.pageBuilderService = Objects.requireNonNull(pageBuilderService, "The page builder service is mandatory.");
        this.webResourceUrlProvider = Objects.requireNonNull(webResourceUrlProvider, "The web resource URL provider is mandatory.");
    }

    /**
     * Drains the resources required so far and renders their HTML tags.
     */
    @NonNull
    public String renderRequiredResources() {
        final StringWriter writer = new StringWriter();
        // With RefappHost's assembler, draining also empties the required set, so a later call
        // writes only the resources required after this one.
        pageBuilderService.assembler().assembled().drainIncludedResources().writeHtmlTags(writer, UrlMode.RELATIVE);
        return writer.toString();
    }

    /**
     * Renders the script tag of the console logger.
     */
    @NonNull
    public String renderConsoleLogger() {
        // With RefappHost's provider this gives <script
        // src="/download/resources/com.atlassian.webresource.refapp:console-logger/console-logger.js"></script>.
        // The URL is inserted exactly as the provider returns it.
        return "<script src=\"" + webResourceUrlProvider.getStaticPluginResourceUrl(CONSOLE_LOGGER_MODULE_KEY,
                CONSOLE_LOGGER_RESOURCE_NAME, UrlMode.RELATIVE) + "\"></script>";
    }
}
