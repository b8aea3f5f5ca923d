/*
 * Collects the access control entries of one resource URL together with a comma-separated
 * namespace string. The namespace string is split into a list only on the first call to
 * getNamespaces, and the result is cached.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class ACL {

    private String resourceURL;
    private List<String> namespaces = null;
    private String ns;
    /**
     * A Vector keeps entries in the order addACE appends them. The list add always returns true,
     * so addACE does too.
     */
    private List<ACE> aces = new Vector<ACE>();

    public ACL() {
    }

    /**
     * @return the resourceURL
     */
    public String getResourceURL() {
        return resourceURL;
    }

    /**
     * @param resourceURL the resourceURL to set
     */
    public void setResourceURL(String resourceURL) {
        this.resourceURL = resourceURL;
    }

    public boolean addACE(ACE ace) {
        return aces.add(ace);
    }
    
    public void setNS(String ns) {
        this.ns = ns;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n SOURCE: " + this.resourceURL + "\n");
        List<String> namespaceList = getNamespaces();
        if (namespaceList != null) {
            for (String string : namespaceList) {
                sb.append(string + ", ");
            }
        }
        sb.append("\n");
        for (ACE ace : aces) {
            sb.append(ace.toString());
        }
        return sb.toString();
    }
    
    /**
     * @return the namespaces
     */
    public List<String> getNamespaces() {
        // Splits once and caches the result, so a setNS call after the first getNamespaces has no
        // effect. Parts are not trimmed: "a, b" gives "a" and " b". The method returns null while
        // ns is null.
        if(namespaces == null && ns != null) {
            namespaces = new ArrayList<String>();
            for (String s : ns.split(",")) {
                namespaces.add(s);
            }
        }
        return namespaces;
    }

    /**
     * @return the aces
     */
    public List<ACE> getAces() {
        return aces;
    }
}
