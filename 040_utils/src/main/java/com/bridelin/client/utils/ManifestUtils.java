package com.bridelin.client.utils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * Class for common functions for working with manifest file data.
 */
public class ManifestUtils {

    /**
     * Decode string with version to integers array.
     * @param version number of version. Example : "1.2.1"
     * @return array of integer numbers: first core version, second pathc version etc. Example : {1,2,1}
     * or null if version is null; components that can't be parsed become -1
     */
    public static int[] decodeVersion(String version) {
        if (version == null) {
            return null;
        }
        String[] versionComponents = version.split("\\.");
        int[] versions = new int[versionComponents.length];
        for (int i = 0; i < versionComponents.length; i++) {
            try {
                versions[i] = Integer.parseInt(versionComponents[i], 10);
            } catch (NumberFormatException exc) {
                versions[i] = -1;
            }
        }
        return versions;
    }

    /**
     * Reads the jar archive manifest and return given atrribute.
     * @param cls class from manifest file of calling module
     * @param attributeName name of manifest's attribute
     * @return attribute string value or null if attribute doen't exist
     * @throws ClientUtilsException is thrown when can't read the manifest file
     */
    public static String getManifestAttributeByClass(Class cls, Attributes.Name attributeName) throws ClientUtilsException {
        String value = null;
        Throwable cause = null;
        try {
            ProtectionDomain pd = null;
            CodeSource cs = null;
            URL loc = null;
            URI jarLocation = null;
            Manifest manifest = null;
            Attributes attrs = null;
            if (cls != null) {
                pd = cls.getProtectionDomain();
            }
            if (pd != null) {
                cs = pd.getCodeSource();
            }
            if (cs != null) {
                loc = cs.getLocation();
            }
            if (loc != null) {
                jarLocation = loc.toURI();
            }
            JarFile jarFile = new JarFile(new File(jarLocation));
            try {
                manifest = jarFile.getManifest();
            } finally {
                jarFile.close();
            }
            if (manifest != null) {
                attrs = manifest.getMainAttributes();
            }
            if (attrs != null) {
                value = attrs.getValue(attributeName);
            }
        } catch (URISyntaxException ex) {
            cause = ex;
        } catch (IOException ex) {
            cause = ex;
        }
        // Only URI and I/O failures are turned into ClientUtilsException.
        if (cause != null) {
            throw new ClientUtilsException("Cannot get manifest for class " + cls.getCanonicalName());
        }
        return value;
    }
}
