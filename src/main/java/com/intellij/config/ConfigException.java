/*
 * Checked exception with an optional cause, plus one class-wide String array that every caller
 * shares through its static getter and setter.
 */
package com.intellij.config;

public class ConfigException extends Exception {
    public ConfigException() {
    }

    public ConfigException(Throwable cause) {
        super(cause);
    }

    static {
        // The field declared below has no initializer, so the one-slot array set here stays in
        // place after class setup.
        if (getValues() == null)
            setValues(new String[1]);
    }

    public static void setValues(String[] values) {
        ConfigException.values = values;
    }

    private static String[] values;

    public static String[] getValues() {
        return values;
    }
}
