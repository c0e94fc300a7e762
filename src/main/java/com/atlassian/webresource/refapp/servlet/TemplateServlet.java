/*
 * Answers a GET by taking a template name from the request path, rendering that template and
 * writing the result as UTF-8 HTML. Subclasses pass the engine to the constructor. The page
 * builder and render helper are injected into fields after construction, so they are only read
 * inside doGet. A handler created for each request wraps the step that requires the matching web
 * resource, and its before and after hooks surround the render call.
 */
package com.atlassian.webresource.refapp.servlet;

import com.atlassian.webresource.api.assembler.PageBuilderService;
import com.atlassian.webresource.refapp.engine.TemplateEngine;
import com.atlassian.webresource.refapp.util.TemplateRenderHelper;

import java.io.IOException;
import java.util.Objects;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.lang.NonNull;

/**
 * Renders the template named by the path info, requiring the web resource of that name.
 */
abstract class TemplateServlet extends HttpServlet {

    private final static String WEB_RESOURCE_KEY_PREFIX = "com.atlassian.webresource.refapp:";

    private final TemplateEngine templateEngine;

    @Autowired
    private PageBuilderService pageBuilderService;

    @Autowired
    private TemplateRenderHelper templateRenderHelper;

    TemplateServlet(@NonNull TemplateEngine templateEngine) {
        this.templateEngine = Objects.requireNonNull(templateEngine, "The template engine is mandatory.");
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // Drops the leading slash of the path info. A request to .../velocity/index gives the
        // template "index" and the web resource key com.atlassian.webresource.refapp:index.
        final String templateName = request.getPathInfo().substring(1);
        final RenderEventHandler handler = new SoyRenderEventHandler(
                () -> pageBuilderService.assembler().resources().requireWebResource(WEB_RESOURCE_KEY_PREFIX + templateName),
                templateRenderHelper);
        handler.handleBeforeRender();
        final String html = templateEngine.render(templateName, handler.getContext());
        handler.handleAfterRender();
        response.setContentType("text/html;charset=UTF-8");
        response.getWriter().write(html);
    }
}
