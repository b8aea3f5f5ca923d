/*
 * Represents one node of a privilege tree: an identifier, a description, a language, an abstract
 * flag and a set of child nodes. toString renders the whole subtree recursively and indents each
 * level with dashes held in a static buffer shared by every instance.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.util.HashSet;
import java.util.Set;

public class ACLSupportedPrivileges {

    private String privilegeIdentifier;
    private String description;
    private boolean isAbstract = false;
    private String language;
    /**
     * The class does not override equals or hashCode, so the set holds distinct objects by
     * identity. Two nodes with the same identifier are both kept.
     */
    private Set<ACLSupportedPrivileges> subPrivileges;

    public ACLSupportedPrivileges() {
        subPrivileges = new HashSet<ACLSupportedPrivileges>();
    }
    
    public boolean addPrivilege(ACLSupportedPrivileges privilege) {
        return getSubPrivileges().add(privilege);
    }

    /**
     * @return the privilegeIdentifier
     */
    public String getPrivilegeIdentifier() {
        return privilegeIdentifier;
    }

    /**
     * @param privilegeIdentifier the privilegeIdentifier to set
     */
    public void setName(String privilegeIdentifier) {
        // Sets privilegeIdentifier, the value that getPrivilegeIdentifier returns.
        this.privilegeIdentifier = privilegeIdentifier;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }
    
    public boolean isIsAbstract() {
        return isAbstract;
    }

    public void setIsAbstract() {
        this.isAbstract = true;
    }

    /**
     * Always clears the flag; the boolean argument is ignored.
     */
    public void setIsNotAbstract(boolean b) {
        this.isAbstract = false;
    }
    /**
     * Static and shared by every node. During toString its length equals the current nesting
     * depth.
     */
    private static StringBuilder spaces = new StringBuilder();
    
    @Override
    public String toString() {
        // One dash is added on entry and removed on exit, so the buffer returns to its earlier
        // length. A root's children are prefixed "-" and its grandchildren "--".
        spaces.append("-");
        StringBuilder sb = new StringBuilder();
        sb.append(description + " - "  + privilegeIdentifier + " - " + language + " - isAbstract = " + isAbstract + "\n");
        for (ACLSupportedPrivileges aCLSupportedPrivileges : getSubPrivileges()) {
            sb.append(spaces.toString());
            sb.append(aCLSupportedPrivileges.toString());
        }
        spaces.delete(spaces.length() -1, spaces.length());
        return sb.toString();
    }

    /**
     * @return the language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * @param language the language to set
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * @return the subPrivileges
     */
    public Set<ACLSupportedPrivileges> getSubPrivileges() {
        return subPrivileges;
    }

}
