/*
 * Holds the root node of a supported-privilege tree and the URL it came from. It can flatten that
 * tree into a list in preorder.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.util.ArrayList;
import java.util.List;

public class ACLResourceSupportedPrivileges {
    private ACLSupportedPrivileges rootPrivilege;
    private String sourceURL;
    
    /**
     * vrati linearni seznam z privilegii (po preorder stromu)
     */
    public List<ACLSupportedPrivileges> getPreorderPrivilegesList() {
        // Requires a root. With none set, null is added to the list and then dereferenced, which
        // throws a NullPointerException.
        return fillLinearListFromTree(rootPrivilege, new ArrayList<ACLSupportedPrivileges>());
    }
    
    /**
     * Adds the node before recursing into each child, so every parent precedes its descendants.
     * Children come from a HashSet, so sibling order is not fixed: root R with children A (child
     * A1) and B may give R, A, A1, B or R, B, A, A1.
     */
    private List<ACLSupportedPrivileges> fillLinearListFromTree(ACLSupportedPrivileges aclsp, List<ACLSupportedPrivileges> list) {
        list.add(aclsp);
        for (ACLSupportedPrivileges aCLSupportedPrivileges : aclsp.getSubPrivileges()) {
            fillLinearListFromTree(aCLSupportedPrivileges, list);
        }
        return list;
    }
    
    public ACLSupportedPrivileges getPrivileges() {
        return rootPrivilege;
    }
    
    public void setPrivileges(ACLSupportedPrivileges a) {
        rootPrivilege = a;
    }

    /**
     * @return the sourceURL
     */
    public String getSourceURL() {
        return sourceURL;
    }

    /**
     * @param sourceURL the sourceURL to set
     */
    public void setSourceURL(String sourceURL) {
        this.sourceURL = sourceURL;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A missing root or source produces a placeholder line instead of the text "null".
        if (rootPrivilege == null) {
            sb.append("no privileges found \n");
        } else {
            sb.append(rootPrivilege.toString());
        }
        if (sourceURL == null) {
            sb.append("no source found \n");
        } else {
            sb.append(sourceURL);
        }
        return sb.toString();
    }
}
