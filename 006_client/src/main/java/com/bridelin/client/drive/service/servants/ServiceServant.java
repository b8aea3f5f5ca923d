/*
 * Serves IPC calls for a wrapped Service. invoke compares the incoming method name with fixed
 * strings, runs the matching delegate method, which forwards to the wrapped object, and returns
 * either a MessageReturnValue or an error message. Object results (settings, user manager, problem
 * reporter) are pushed as interfaces tied to the session, and arguments are popped from the call
 * in parameter order. A ServiceException is sent back as a MessageException carrying its class
 * name and message, and any other Throwable is turned into a reply by getMessageForIPCException.
 */
package com.bridelin.client.drive.service.servants;

import com.bridelin.client.drive.service.Service;
import com.bridelin.client.drive.service.ServiceProblemReporter;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.usermanager.UserManager;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNode;

public class ServiceServant<T extends Service> extends Servant<Service> {

    public ServiceServant(Session ipcSession, Service remoteObject, Long servantId) {
        super(ipcSession,remoteObject,servantId);
    }

    /**
     * Each delegate forwards straight to the wrapped Service, and invoke calls these delegates
     * rather than the wrapped object directly.
     */
    public void stop() throws ServiceException {
        getIPCWrappedObject().stop();
    }

    public IGlobalSettings getGlobalSettings() throws ServiceException {
        return getIPCWrappedObject().getGlobalSettings();
    }

    public UserManager getUsers() throws ServiceException {
        return getIPCWrappedObject().getUsers();
    }

    public void loadCustomConfigModule(String moduleId, IGenericNode moduleXml) throws ServiceException {
        getIPCWrappedObject().loadCustomConfigModule(moduleId,moduleXml);
    }

    public void saveCustomConfigModule(String moduleId, IGenericNode moduleXml) throws ServiceException {
        getIPCWrappedObject().saveCustomConfigModule(moduleId,moduleXml);
    }

    public void updateCustomConfigModule(String moduleId, IGenericNode moduleXml, int serial) throws ServiceException {
        getIPCWrappedObject().updateCustomConfigModule(moduleId,moduleXml,serial);
    }
    
    public ServiceProblemReporter getServiceProblemReporter() { 
        return getIPCWrappedObject().getServiceProblemReporter();
    }
    
    @Override
    public Message invoke(MessageMethodCall method) {

        // Void calls such as stop send this empty return value back unchanged as success, and the
        // ServiceException handlers replace it with a MessageException.
        Message retMsg=new MessageReturnValue();
        Message errMsg=null;

        // Holds the reply for a ServiceException and is only assigned inside the catch blocks,
        // just before it is used.
        MessageException retEx;
        IGlobalSettings r1=null;
        UserManager r2=null;
        ServiceProblemReporter r3=null;
        
        // Names here must match the proxy's strings exactly. Overloaded methods append their
        // parameter types, for example "_string_com.bridelin.client.jconf.api.IGenericNode".
        if(method.getMethodName().equals("stop")) {
            try {
                // The inner try maps only ServiceException to a typed reply. The outer catch still
                // takes any other Throwable, including one thrown while the reply is being built.
                try {
                    stop();
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    // The interface name is the full exception class name. Only the message text
                    // travels with it, not the stack or the cause.
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        if(method.getMethodName().equals("getGlobalSettings")) {
            try {
                try {
                    // If getGlobalSettings throws, nothing is pushed and the catch below replaces
                    // the whole reply, so no half-filled return value is sent.
                    r1=getGlobalSettings();
                    ((MessageReturnValue)retMsg).getArgs().pushInterface(getIPCSession(),IGlobalSettings.class,r1);
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        if(method.getMethodName().equals("getUsers")) {
            try {
                try {
                    r2=getUsers();
                    ((MessageReturnValue)retMsg).getArgs().pushInterface(getIPCSession(),UserManager.class,r2);
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        if(method.getMethodName().equals("loadCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    // Java evaluates arguments left to right, so the module id string is popped
                    // before the XML node. The caller must push them in that same order.
                    loadCustomConfigModule(method.getArgs().popStringVal(),method.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class));
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        if(method.getMethodName().equals("saveCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    saveCustomConfigModule(method.getArgs().popStringVal(),method.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class));
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        if(method.getMethodName().equals("updateCustomConfigModule_string_com.bridelin.client.jconf.api.IGenericNode_int")) {
            try {
                try {
                    // Three pops in parameter order: module id, XML node, then the serial as an
                    // int. A call packed in another order would not line up with these pops.
                    updateCustomConfigModule(method.getArgs().popStringVal(),method.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class),method.getArgs().popIntVal());
                }
                catch(ServiceException e) {
                    retEx=new MessageException();
                    retEx.setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
                    retEx.setInfo(e.getMessage());
                    retMsg=retEx;
                }
            }
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
            return retMsg;
        }
        
        // Unlike the branches above, there is no ServiceException mapping here because
        // getServiceProblemReporter declares none. Every failure goes through
        // getMessageForIPCException.
        if(method.getMethodName().equals("getServiceProblemReporter")) {
        	
			try {
			            r3=getServiceProblemReporter();
			                    		((MessageReturnValue)retMsg).getArgs().pushInterface(getIPCSession(),ServiceProblemReporter.class,r3);
			}
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
        
            return retMsg;
        }
        
        // Any name not matched above, including an overload with a differently spelled parameter
        // suffix, is passed to the base Servant.
        return super.invoke(method);
    }

    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
