/*
 * Holds one access control entry: a principal identifier, flags that record which setter supplied
 * it, the granted and denied privilege sets, and the inherited and protected markers. Every flag
 * can only be switched on. No method switches a flag off, so an entry keeps whatever markers were
 * set while it was built.
 */
package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.util.HashSet;
import java.util.Set;

public class ACE {

    /**
     * Each principal-kind flag is set by its own setter and is never reset. Calling
     * setHrefPrincipal and then setPropertyPrincipal leaves both flags true, with the identifier
     * from the second call.
     */
    private boolean isPrincipalIdentifierHref = false;
    private boolean isPrincipalIdentifierProperty = false;
    private boolean isPrincipalIdentifierDefaultDAV = false;
    private String principalIdentifier;
    private String invert;
    private boolean inherited;
    private boolean protect;
    /**
     * Both sets are HashSets, so a repeated privilege is stored once and its add method returns
     * false. Iteration order, which toString uses, does not follow the order of insertion.
     */
    private Set<String> grantedPrivileges = new HashSet<String>();
    private Set<String> deniedPrivileges = new HashSet<String>();

    public String getPrincipalIdentifier() {
        return this.principalIdentifier;
    }

    /**
     * Replaces the identifier but leaves all three kind flags as they were, so they may still
     * describe an earlier principal.
     */
    public void setPrincipal(String href) {
        this.principalIdentifier = href;
    }

    public void setHrefPrincipal(String pid) {
        this.principalIdentifier = pid;
        isPrincipalIdentifierHref = true;
    }

    public void setPropertyPrincipal(String pid) {
        this.principalIdentifier = pid;
        isPrincipalIdentifierProperty = true;
    }

    public boolean addGrantedPrivilege(String p) {
        return getGrantedPrivileges().add(p);
    }

    public boolean addDeniedPrivilege(String p) {
        return getDeniedPrivileges().add(p);
    }

    /**
     * Returns the live set, so a caller that adds to or removes from it changes this entry
     * directly.
     */
    public Set<String> getGrantedPrivileges() {
        return grantedPrivileges;
    }

    public Set<String> getDeniedPrivileges() {
        return deniedPrivileges;
    }

    public boolean isPrincipalIdentifierHref() {
        return isPrincipalIdentifierHref;
    }

    public boolean isPrincipalIdentifierProperty() {
        return isPrincipalIdentifierProperty;
    }

    public boolean isPrincipalIdentifierDefaultDAV() {
        return isPrincipalIdentifierDefaultDAV;
    }

    /**
     * Each of the four default setters stores a fixed identifier ("all", "authenticated",
     * "unauthenticated" or "self") and marks it as a default principal without clearing the other
     * flags.
     */
    public void setDefaultDAVPrincipalAll() {
        this.principalIdentifier = "all";
        isPrincipalIdentifierDefaultDAV = true;
    }

    public void setDefaultDAVPrincipalAuthenticated() {
        this.principalIdentifier = "authenticated";
        isPrincipalIdentifierDefaultDAV = true;
    }

    public void setDefaultDAVPrincipalUnauthenticated() {
        this.principalIdentifier = "unauthenticated";
        isPrincipalIdentifierDefaultDAV = true;
    }

    public void setDefaultDAVPrincipalSelf() {
        this.principalIdentifier = "self";
        isPrincipalIdentifierDefaultDAV = true;
    }

    /**
     * @return the invert
     */
    public String getInvert() {
        return invert;
    }

    /**
     * @param invert the invert to set
     */
    public void setInvert(String invert) {
        this.invert = invert;
    }
    
    /**
     * @return the inherited
     */
    public boolean isInherited() {
        return inherited;
    }
    
    /**
     * One-way: no method sets inherited back to false, and the same holds for protect below.
     */
    public void setIsInheritedTrue() {
        this.inherited = true;
    }
    
    public boolean isProtected() {
        return protect;
    }
    
    public void setIsProtectedTrue() {
        this.protect = true;
    }
    
    
    @Override
    public String toString() {
        // Every privilege is followed by ", ", including the last one. For example, granted {read,
        // write} prints as "GRANTED: read, write, " in set order.
        StringBuilder sb = new StringBuilder();
        sb.append("\nPRINCIPAL: " + this.principalIdentifier + "\n");
        sb.append("GRANTED: ");
        for (String string : getGrantedPrivileges()) {
            sb.append(string + ", ");
        }
        sb.append("\n DENY: ");
        for (String string : getDeniedPrivileges()) {
            sb.append(string + ", ");
        }
        sb.append("\n");
        return sb.toString();
    }

}
