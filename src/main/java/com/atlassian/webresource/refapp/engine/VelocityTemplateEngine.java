/*
 * Loads Velocity templates from the class path and merges each one with a caller's map of values,
 * returning the rendered text. The constructor sets up and initializes one engine, and every
 * render call looks up its template through that engine and merges into a fresh writer.
 */
package com.atlassian.webresource.refapp.engine;

import java.io.StringWriter;
import java.util.Map;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Component;

/**
 * Renders Velocity templates from templates/ on the class path.
 */
@Component
public class VelocityTemplateEngine implements TemplateEngine {

    /**
     * The name is inserted unchanged, so "index" resolves to templates/index.vm on the class path.
     */
    private final static String TEMPLATE_PATH = "templates/%s.vm";

    private final VelocityEngine velocityEngine = new VelocityEngine();

    public VelocityTemplateEngine() {
        velocityEngine.setProperty("resource.loaders", "class");
        velocityEngine.setProperty("resource.loader.class.class", ClasspathResourceLoader.class.getName());
        velocityEngine.init();
    }

    @NonNull
    @Override
    public String render(@NonNull String templateName, @NonNull Map<String, Object> context) {
        final StringWriter writer = new StringWriter();
        velocityEngine.getTemplate(String.format(TEMPLATE_PATH, templateName)).merge(new VelocityContext(context), writer);
        return writer.toString();
    }
}
