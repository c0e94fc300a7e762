// Stand-in for the plug-in framework: a descriptor error.
package com.atlassian.plugin;

public class PluginParseException extends RuntimeException {
}
