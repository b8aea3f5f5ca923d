package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;

/**
 * Sharing information of one resource: its ACL, the privileges it supports and the display names
 * of the principals. The ACL restrictions are not kept (AclOperations reads none).
 */
public class DAVResourceUsersPrivileges {

    private ACL acl;
    private ACLResourceSupportedPrivileges supportedPrivileges;
    private PrincipalsDisplayNames displayNames;

    public DAVResourceUsersPrivileges(ACL acl, ACLResourceSupportedPrivileges supportedPrivileges,
            PrincipalsDisplayNames displayNames, String[] restrictions) {
        this.acl = acl;
        this.supportedPrivileges = supportedPrivileges;
        this.displayNames = displayNames;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ACL: ").append(acl).append("\n");
        sb.append("Supported privileges: ").append(supportedPrivileges).append("\n");
        sb.append("Display names: ").append(displayNames).append("\n");
        return sb.toString();
    }
}
