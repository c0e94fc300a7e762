package com.atlassian.webresource.refapp.servlet;

import com.atlassian.soy.renderer.SanitizedString;
import com.atlassian.webresource.refapp.util.TemplateRenderHelper;

import java.util.HashMap;
import java.util.Map;

import org.springframework.lang.NonNull;

public class SoyRenderEventHandler extends RenderEventHandler {

    private final static String CONSOLE_LOGGER_DEPENDENCY = "consoleLogger";

    private final static String REQUIRED_RESOURCES = "htmlTags";

    /**
     * Creates Soy render event handler which provides functionality to include additional resources on rendered page.
     * @param beforeRenderRunnable should perform functionality before render operation.
     * @param additionalContext additional context variables.
     * @param templateRenderHelper Template rendering helper to render "head" tags.
     */
    SoyRenderEventHandler(@NonNull Runnable beforeRenderRunnable,
                          @NonNull Map<String, Object> additionalContext,
                          @NonNull TemplateRenderHelper templateRenderHelper) {
        // The context is built when getContext is called, not at construction, so the rendered
        // resources reflect whatever the before step required if it ran first.
        super(beforeRenderRunnable,
                () -> { },
                () -> {
                    // This copy keeps the puts below out of the caller's map. Same-named keys in
                    // additionalContext are overwritten.
                    final Map<String, Object> context = new HashMap<>(additionalContext);
                    // Wrapped as SanitizedString so the template treats it as markup rather than
                    // text to escape.
                    context.put(REQUIRED_RESOURCES, new SanitizedString(templateRenderHelper.renderRequiredResources()));
                    context.put(CONSOLE_LOGGER_DEPENDENCY, new SanitizedString(templateRenderHelper.renderConsoleLogger()));
                    return context;
                });
    }

    /**
     * Creates Soy render event handler which provides functionality to include additional resources on rendered page.
     * @param beforeRenderRunnable should perform functionality before render operation.
     * @param templateRenderHelper Template rendering helper to render "head" tags.
     */
    SoyRenderEventHandler(@NonNull Runnable beforeRenderRunnable,
                          @NonNull TemplateRenderHelper templateRenderHelper) {
        // With no extra context, the map holds only the two rendered entries.
        this(beforeRenderRunnable,
                new HashMap<>(),
                templateRenderHelper);
    }
}
