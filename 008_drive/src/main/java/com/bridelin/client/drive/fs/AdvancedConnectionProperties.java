package com.bridelin.client.drive.fs;

import java.util.HashMap;
import java.util.Map;

/**
 * Named string properties of a connection (cookies, credential reuse) kept beside ConnectionSettings.
 */
public class AdvancedConnectionProperties {

    private final Map<String, String> properties = new HashMap<String, String>();

    public AdvancedConnectionProperties() {
    }

    /**
     * @return the value, or null when the name is absent
     */
    public String getProperty(String name) {
        return properties.get(name);
    }

    /**
     * A null value clears the entry.
     */
    public void addProperty(String name, String value) {
        if (value == null) {
            properties.remove(name);
        } else {
            properties.put(name, value);
        }
    }
}
