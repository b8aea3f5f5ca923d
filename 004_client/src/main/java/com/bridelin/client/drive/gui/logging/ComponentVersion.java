package com.bridelin.client.drive.gui.logging;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Represents information about components - its name and version - and provides
 * functions for obtaining these informations.
 * 
 */
public class ComponentVersion {
    
    /**
     * Logger for this class
     */
    private final static Logger logger = Logger.getLogger(ComponentVersion.class
            .getName());
    
    /**
     * File extension of component files whose version will be obtained. 
     * 
     */
    private final static String COMPONENT_EXTENSION = ".jar";
    
    /**
     * Name of the component.
     */
    public String name;

    /**
     * Version of the component as specified in the component's manifest. Or null 
     * if it could not be obtained.
     */
    public String version;

    /**
     * Constructs this class.
     * 
     * @param name
     *            name of the component
     * @param version
     *            version of the component as string
     */
    public ComponentVersion(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * Obtains list of {@link ComponentVersion} for all components found in the 
     * directory. Component versions will be obtainted from the component's manifest
     * (attribute Implementation-Version). 
     * 
     * Note: Only component's files with extension {@link #COMPONENT_EXTENSION} in the directory will be considered. 
     * 
     * @param componentsDirectory
     *            path to directory containing components
     * 
     * @return list of the components with their version; empty list if no components were found  
     */
    public static List<ComponentVersion> getComponentVersions(
            String componentsDirectory) {
        // listFiles returns null when the path is not a directory or cannot be read, and its order
        // is unspecified, so the list order follows the directory listing.
        File libs[] = new File(componentsDirectory).listFiles();

        List<ComponentVersion> versionList = new ArrayList<ComponentVersion>();

        // missing or unreadable directory
        if (libs == null) {
            return versionList;
        }

        for (File lib : libs) {
            String scriptName = lib.getName();
            // The suffix match is case-sensitive, so "LIB.JAR" is skipped. A directory named
            // "x.jar" passes here and then fails in the JarFile constructor.
            if (!scriptName.endsWith(COMPONENT_EXTENSION)){
                continue;
            }

            JarFile ownerFile = null;

            try {
                // A file that is not a readable jar throws IOException here. It is logged and
                // skipped because ownerFile stays null.
                ownerFile = new JarFile(lib);
            } catch (IOException ex) {
                Logger.getLogger(ComponentVersion.class.getName()).log(
                        Level.SEVERE, null, ex);
            }

            if (ownerFile != null) {
                try {
                    // getManifest returns null for a jar without a manifest. The
                    // NullPointerException on the next line is caught below, so such a jar is left
                    // out of the list entirely.
                    Manifest m = ownerFile.getManifest();
                    // getValue returns null when the attribute is absent. The component is still
                    // listed, with a null version.
                    String manifestVersion = m.getMainAttributes().getValue(
                            Attributes.Name.IMPLEMENTATION_VERSION);

                    // The name is the bare file name, e.g. "foo-1.2.jar", not the full path.
                    ComponentVersion componentVersion = new ComponentVersion(
                            scriptName, manifestVersion);

                    versionList.add(componentVersion);
                } catch (Exception e) {
                    logger.log(Level.SEVERE, null, e);
                } finally {
                    try {
                        ownerFile.close();
                    } catch (IOException e) {
                        logger.log(Level.SEVERE, null, e);
                    }
                }
            }
        }

        return versionList;
    }
}
