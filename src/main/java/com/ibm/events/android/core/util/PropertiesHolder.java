/*
 * Reads and writes string properties by key, and reads take a default.
 */
package com.ibm.events.android.core.util;

public interface PropertiesHolder {
    public String getProperty(String key, String defaultval);

    public void setProperty(String key, String value);
}
