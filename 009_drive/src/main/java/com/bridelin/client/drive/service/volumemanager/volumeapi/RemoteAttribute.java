/*
 * IPC structure that implements the remote-protocol attribute with public fields, so the same
 * object can be handed straight to the core. Each getter and setter only reads or writes its own
 * field.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi;

import com.bridelin.client.ipc.Structure;

/**
 * Custom WebDAV property passed by value. Action is one of {@link RemoteAttributeConst}.
 */
public class RemoteAttribute implements Structure, com.bridelin.client.drive.remoteprotocol.RemoteAttribute {

    public String Name;
    public String Value;
    public String Namespace;
    /**
     * Holds one of the RemoteAttributeConst codes. Nothing checks the range on set.
     */
    public int Action;

    public String getName() {
        return Name;
    }

    public String getNamespace() {
        return Namespace;
    }

    public String getValue() {
        return Value;
    }

    public int getAction() {
        return Action;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setNamespace(String ns) {
        Namespace = ns;
    }

    public void setValue(String v) {
        Value = v;
    }

    public void setAction(int act) {
        Action = act;
    }
}
