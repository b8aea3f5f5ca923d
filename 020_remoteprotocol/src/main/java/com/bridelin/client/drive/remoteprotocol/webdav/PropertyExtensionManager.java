package com.bridelin.client.drive.remoteprotocol.webdav;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

/**
 * This class handles {@link PropertyExtension}s.
 * "PropertyExtension" instances are registered here under a property name.
 * WD code calls this manager:
 * - when creating a "PROPFIND" operation, to request the extension data as well.
 * - when a "PROPFIND" response is parsed, to let each extension read its data into the resource.
 */
public class PropertyExtensionManager {
    /**
     * Key under which the version-control extension is registered with this manager.
     */
    final static String VERSION_CONTROL_PROPERTY_EXTENSION = "version-control";

    private Map<String, PropertyExtension> extensionMap = new HashMap<String, PropertyExtension>();

    /**
     * Registers a property extension.
     * @param propertyName Property's name.
     * @param pe - {@link PropertyExtension}'s implementation.
     */
    void register(String propertyName, PropertyExtension pe) {
        // Registering a name again replaces the earlier extension, since the map keeps one
        // extension per name.
        extensionMap.put(propertyName, pe);
    }

    /**
     * Generates the PROPFIND fragment requested by all registered extensions.
     */
    String getPropfindString() {
        // Fragments are joined in HashMap iteration order, which is unspecified, so no extension
        // may rely on coming before another. With no extensions registered the result is an empty
        // string.
        StringBuilder sb = new StringBuilder();
        Collection<PropertyExtension> cnt = extensionMap.values();
        for (PropertyExtension pe : cnt) {             
            sb.append(pe.propfindString());
        }
        return sb.toString();
    }

    /**
     * This method should be invoked from WD layer when a response from PROPFIND operation comes.
     * Every registered extension is called on this occasion.
     * @param prop Node named "prop", which should parsed for property data.
     * @param res Resource into which property should be inlined.
     */
    void parseResponse(Element prop, WDRemoteResource res) {
        // Every extension is given the same prop element, in the same unspecified order.
        Collection<PropertyExtension> cnt = extensionMap.values();
        for (PropertyExtension pe : cnt) {             
            pe.parseResponse(prop, res);
        }
    }

}
