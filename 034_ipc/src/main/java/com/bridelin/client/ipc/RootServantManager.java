/*
 * Registry of named root objects, each stored with its interface and servant class. Registration
 * refuses duplicate names. getServantId turns a name into a servant id by asking the given
 * session's ServantManager to add the stored object, so servants live in each caller's session.
 */
package com.bridelin.client.ipc;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RootServantManager {
    private class RootObjectItem {
        Remotable remote = null;
        Class interfaceClass = null;
        Class servantClass = null;

        RootObjectItem(Remotable remote, Class interfaceClass, Class servantClass) {
            this.remote = remote;
            this.interfaceClass = interfaceClass;
            this.servantClass = servantClass;
        }
    }

    private Map<String, RootObjectItem> rootServants = Collections.synchronizedMap(new HashMap<String, RootObjectItem>());

    public synchronized void register(String name, Remotable remote,
            Class interfaceName, Class servantClass) throws IPCException {
        // The check and the put run under this object's lock, so two register calls for one name
        // cannot both succeed.
        if (rootServants.containsKey(name)) {
            throw new IPCException("Remote object " + name + " allready registered.");
        }

        rootServants.put(name, new RootObjectItem(remote, interfaceName, servantClass));
    }

    public synchronized void unregister(String name) {
        rootServants.remove(name);
    }

    public Long getServantId(String name, Session session) throws IPCException {
        RootObjectItem item = rootServants.get(name);
        if (item == null) {
            throw new IPCException("Remote object " + name + " is not registered");
        }
       
        // A servant is added on each call; whether repeated calls reuse an id is up to
        // ServantManager.
        return session.getServantManager().addServant(item.remote, item.interfaceClass, item.servantClass);
    }

    public Class getInterfaceClass(String name, Session session) throws IPCException {
        RootObjectItem item = rootServants.get(name);
        if (item == null) {
            throw new IPCException("Remote object " + name + " is not registered");
        }

        return item.interfaceClass;
    }
}
