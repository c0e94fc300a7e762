/*
 * Runs the Velocity servlet end to end in an embedded RefappHost and checks the rendered head. A
 * second test renders the index template with no values bound.
 */
package com.atlassian.webresource.refapp.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.atlassian.webresource.refapp.engine.VelocityTemplateEngine;

import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.junit.Test;

import standin.RefappHost;

public class PageRenderingTest {

    @Test
    public void eachIndexPageHoldsItsResourceTagsOnce() throws Exception {
        final Server server = RefappHost.start(0);
        try {
            final URL index = new URL("http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort()
                    + "/plugins/servlet/velocity/index");
            // The test sends two requests because the host shares one assembler across requests.
            // The second page would repeat the first page's tags if draining did not clear them.
            for (int request = 0; request < 2; request++) {
                final String head = new String(index.openStream().readAllBytes(), StandardCharsets.UTF_8).split("</head>")[0];
                assertTrue(head.contains("refapp:console-logger/console-logger.js\"></script>"));
                // Two parts means exactly one occurrence: "a refapp:index b" splits into two.
                assertEquals(2, head.split("refapp:index").length);
            }
        } finally {
            server.stop();
        }
    }

    @Test
    public void renderWithoutContextLeavesTheVariablesAsWritten() {
        final String html = new VelocityTemplateEngine().render("index");

        // Velocity prints a reference it cannot resolve exactly as written. Both literals
        // surviving therefore shows that nothing was bound to consoleLogger or htmlTags.
        assertTrue(html.contains("$consoleLogger.value") && html.contains("$htmlTags.value"));
    }
}
