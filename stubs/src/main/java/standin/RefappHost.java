// Stand-in for the plug-in host: offers services, creates the plug-in's context, serves its servlet.
package standin;

import com.atlassian.plugins.osgi.javaconfig.OsgiServices;
import com.atlassian.soy.renderer.SoyTemplateRenderer;
import com.atlassian.webresource.api.WebResourceUrlProvider;
import com.atlassian.webresource.api.assembler.*;

import java.io.PrintWriter;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.servlet.Servlet;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

public final class RefappHost {

    public static void main(String[] args) throws Exception {
        start(8080).join();
    }

    /**
     * Starts the host on the port (0 picks a free one) and returns the running server.
     */
    public static Server start(int port) throws Exception {
        final Set<String> required = Collections.synchronizedSet(new LinkedHashSet<>());
        // One assembler serves every request and thread here. In the web-resource library, the
        // page builder gives each request its own assembler.
        final WebResourceAssembler assembler = new WebResourceAssembler() {
            @Override
            public RequiredResources resources() {
                return required::add;
            }

            @Override
            public AssembledResources assembled() {
                return () -> {
                    final StringBuilder tags = new StringBuilder();
                    synchronized (required) {
                        required.forEach(key -> tags.append("<script src=\"/download/webresources/" + key + ".js\"></script>\n"));
                        required.clear();
                    }
                    // urlMode is ignored and paths are always relative. In the library, the mode
                    // chooses between relative and absolute URLs.
                    return (writer, urlMode) -> new PrintWriter(writer).append(tags).flush();
                };
            }
        };
        OsgiServices.offerOsgiService(PageBuilderService.class, () -> assembler);
        OsgiServices.offerOsgiService(WebResourceUrlProvider.class,
                (moduleKey, resourceName, urlMode) -> "/download/resources/" + moduleKey + "/" + resourceName);
        OsgiServices.offerOsgiService(SoyTemplateRenderer.class, new SoyTemplateRenderer() { });
        final AnnotationConfigApplicationContext plugin = new AnnotationConfigApplicationContext("com.atlassian.webresource.refapp");
        final ServletContextHandler handler = new ServletContextHandler();
        handler.addServlet(new ServletHolder(plugin.getBean("velocityTemplateServlet", Servlet.class)), "/plugins/servlet/velocity/*");
        final Server server = new Server(port);
        server.setHandler(handler);
        server.start();
        return server;
    }
}
