/*
 * Spring component that gets the TemplateEngine bean qualified as "velocityTemplateEngine" and
 * passes it to the TemplateServlet base, which makes this servlet use Velocity templates.
 */
package com.atlassian.webresource.refapp.servlet;

import com.atlassian.webresource.refapp.engine.TemplateEngine;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Component;

@Component
class VelocityTemplateServlet extends TemplateServlet {

    @Autowired
    VelocityTemplateServlet(@NonNull @Qualifier("velocityTemplateEngine") TemplateEngine velocityTemplateEngine) {
        super(velocityTemplateEngine);
    }
}
