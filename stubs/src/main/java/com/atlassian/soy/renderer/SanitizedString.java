// Stand-in for the Soy renderer API: markup printed unescaped.
package com.atlassian.soy.renderer;

public class SanitizedString {

    private final String value;

    public SanitizedString(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
