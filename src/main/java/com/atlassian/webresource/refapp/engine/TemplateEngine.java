package com.atlassian.webresource.refapp.engine;

import java.util.HashMap;
import java.util.Map;

import org.springframework.lang.NonNull;

public interface TemplateEngine {

    /**
     * Renders the template with the given name to Html string without context variables.
     *
     * @param templateName template name which should be renders.
     * @return rendered Html as String
     */
    @NonNull
    default String render(@NonNull String templateName) {
        // A new mutable map is passed on each call, so an implementation can add to it without
        // affecting other renders.
        return render(templateName, new HashMap<>());
    }

    /**
     * Renders the template with the given name to Html string with context variables.
     *
     * @param templateName template name which should be renders.
     * @param context Template context with context variables.
     * @return rendered Html as String
     */
    @NonNull
    String render(@NonNull String templateName, @NonNull Map<String, Object> context);
}
