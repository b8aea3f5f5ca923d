/*
 * Reads main.properties from the classpath through the system class loader, anew on each call with
 * no caching, and gets the service adapter class name from it. A missing resource and an I/O
 * failure while reading both become an unchecked XdngGuiRuntimeException.
 */
package com.bridelin.client.drive.gui;

import com.bridelin.client.drive.gui.exception.XdngGuiRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Properties;

public final class PropertyLoaderHelper
{
    static final String SERVICE_ADAPETR_CLASS_PROPERTY_NAME = "service_adapter_class";
    static final String MAIN_PROPERTIES_FILE_NAME = "com/bridelin/client/drive/gui/main.properties";

    private PropertyLoaderHelper()
    {
    }

    public static Properties getMainProperties()
    {
        URL url = ClassLoader.getSystemResource(MAIN_PROPERTIES_FILE_NAME);
        if (null != url)
        {
            Properties props = new Properties();
            // try-with-resources closes the stream even when load throws.
            try (InputStream in = url.openStream())
            {
                props.load(in);
                return props;
            } catch (IOException ex)
            {
                throw new XdngGuiRuntimeException("main.properties file is missing or is malformed.", ex);
            }
        } else
            throw new XdngGuiRuntimeException("main.properties file is missing.");
    }

    public static String getServiceAdapterClassName()
    {
        final Properties p = getMainProperties();
        // Properties.getProperty returns null when the key is absent.
        return p.getProperty(SERVICE_ADAPETR_CLASS_PROPERTY_NAME);
    }
}
