package com.atlassian.webresource.refapp.servlet;

import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;

import org.springframework.lang.NonNull;

/**
 * Bundles the hooks run around one render: a before step, an after step, and a supplier for the
 * template context.
 */
class RenderEventHandler {

    private final Runnable beforeRenderRunnable;

    private final Runnable afterRenderRunnable;

    private final Supplier<Map<String, Object>> contextSupplier;

    RenderEventHandler(@NonNull Runnable beforeRenderRunnable,
                       @NonNull Runnable afterRenderRunnable,
                       @NonNull Supplier<Map<String,Object>> contextSupplier) {
        // A null argument fails here with a NullPointerException naming the missing one.
        this.contextSupplier = Objects.requireNonNull(contextSupplier, "The context is mandatory.");
        this.beforeRenderRunnable = Objects.requireNonNull(beforeRenderRunnable, "The set up runnable is mandatory.");
        this.afterRenderRunnable = Objects.requireNonNull(afterRenderRunnable, "The tear down runnable is mandatory.");
    }

    RenderEventHandler(@NonNull Runnable beforeRenderRunnable,
                       @NonNull Supplier<Map<String,Object>> contextSupplier) {
        // The after-render step is a no-op in this form.
        this(beforeRenderRunnable,
                () -> { },
                contextSupplier);
    }

    /**
     * Handles functionality before render operation.
     * It should be used to include necessary resources on page.
     */
    public void handleBeforeRender() {
        beforeRenderRunnable.run();
    }

    /**
     * Handles functionality after render operation is finished.
     */
    public void handleAfterRender() {
        afterRenderRunnable.run();
    }

    /**
     * Returns context map which is used by template engine to render content.
     * @return rendering context
     */
    @NonNull
    public Map<String, Object> getContext() {
        // The supplier runs on every call, so the context is rebuilt each time rather than cached.
        return contextSupplier.get();
    }
}
