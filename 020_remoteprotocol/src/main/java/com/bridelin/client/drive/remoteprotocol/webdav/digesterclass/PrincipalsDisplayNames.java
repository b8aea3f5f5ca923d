package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.util.Vector;

/**
 * Maps principal hrefs to display names by keeping a list of href and name pairs and searching it
 * linearly.
 */
public class PrincipalsDisplayNames {
    
    private Vector<PrincipalsHrefDisplayName> displayNames;

    public PrincipalsDisplayNames() {
        displayNames = new Vector<PrincipalsHrefDisplayName>();
    }

    public void addItem(PrincipalsHrefDisplayName item) {
        displayNames.add(item);
    }
    
    /**
     * Uses an exact, case-sensitive equals and returns the first match, so a later duplicate href
     * is never seen. A null href or no match returns null.
     */
    public String getDisplayNameForPrincipal(String href) {
        if (href != null) {
            for(PrincipalsHrefDisplayName principalsHrefDisplayName : displayNames) {
                if(href.equals(principalsHrefDisplayName.getHref()))
                    return principalsHrefDisplayName.getDisplayName();
            }
        }
        return null;
    }
    
    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        for(PrincipalsHrefDisplayName principalsHrefDisplayName : displayNames) {
            sb.append(principalsHrefDisplayName + "\n");
        }
        return sb.toString();
    }
    
}
