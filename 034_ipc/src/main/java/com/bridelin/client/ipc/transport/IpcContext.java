/*
 * Common base for client and server endpoints. It holds the endpoint's address, its root and a
 * root servant manager that maps names to locally registered objects. It also holds a remote class
 * factory that supplies the servant, proxy and by-value serializer class for each interface or
 * structure. The factory must be set through setRemoteClassFactory before registerObject or any of
 * the class lookups are used. createAndStartSession builds every session with this context as its
 * owner.
 */
package com.bridelin.client.ipc.transport;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.ipc.RemoteClassFactory;
import com.bridelin.client.ipc.RootServantManager;
import com.bridelin.client.ipc.SerializableByValue;
import com.bridelin.client.ipc.Session;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public abstract class IpcContext
{

    /**
     * This stays null until a subclass sets it. Every method that maps an interface or structure
     * to a class reads from it.
     */
    private RemoteClassFactory remoteClassFactory;
    /**
     * Each context has its own registry of named root objects, shared by all sessions the context
     * creates.
     */
    private RootServantManager rootServantManager = new RootServantManager();
    private IpcRoot ipcRoot;
    private String address;

    public IpcContext(IpcRoot ipcRoot, String address)
    {
        this.ipcRoot = ipcRoot;
        this.address = address;
    }

    protected Session createAndStartSession(MessageChainItem messageChain)
    {
        // The session gets this context, so it can reach the registry, class factory and
        // removeSession.
        Session session = new Session(this, messageChain);
        session.start();
        return session;
    }

    public abstract void removeSession(Session session);

    public RootServantManager getRootServantManager()
    {
        return rootServantManager;
    }

    protected void setRemoteClassFactory(RemoteClassFactory remoteClassFactory)
    {
        this.remoteClassFactory = remoteClassFactory;
    }

    /**
     * The servant class is resolved first, so an interface the factory cannot handle fails before
     * anything is registered under the name.
     */
    public void registerObject(String name, Remotable remote, Class interfaceClass) throws IPCException
    {
        Class servantClass = remoteClassFactory.getServantClass(interfaceClass);
        getRootServantManager().register(name, remote, interfaceClass, servantClass);
    }

    public Class getServantClass(Class interfaceClass)
    {
        return remoteClassFactory.getServantClass(interfaceClass);
    }

    public Class getProxyClass(Class interfaceClass)
    {
        return remoteClassFactory.getProxyObjectClass(interfaceClass);
    }

    /**
     * The serializer class must have a public constructor taking only a Session. Each reflective
     * failure is wrapped in IPCException, and for InvocationTargetException the constructor's own
     * exception is the cause inside it.
     */
    public SerializableByValue getStructureSerializable(Session session, Class structureClass) throws IPCException
    {
        Class serializableClass = remoteClassFactory.getStructureSerializableClass(structureClass);

        try
        {
            Constructor ctor = serializableClass.getConstructor(new Class[] { Session.class });
            return (SerializableByValue) ctor.newInstance(session);
        } catch(InstantiationException ex)
        {
            throw new IPCException(ex);
        } catch(IllegalAccessException ex)
        {
            throw new IPCException(ex);
        } catch(IllegalArgumentException ex)
        {
            throw new IPCException(ex);
        } catch(InvocationTargetException ex)
        {
            throw new IPCException(ex);
        } catch(NoSuchMethodException ex)
        {
            throw new IPCException(ex);
        } catch(SecurityException ex)
        {
            throw new IPCException(ex);
        }
    }

    public String getAddress()
    {
        return address;
    }

    protected IpcRoot getIpcRoot()
    {
        return ipcRoot;
    }
}
