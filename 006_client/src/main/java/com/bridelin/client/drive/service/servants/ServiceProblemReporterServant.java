/*
 * Serves IPC calls for a wrapped ServiceProblemReporter. invoke matches the incoming method name,
 * calls the delegate method, which forwards to the wrapped object, and packs the result into a
 * MessageReturnValue. The reporter is pushed as an interface bound to the session, while the
 * running flag is pushed as a plain boolean. Any Throwable becomes the reply built by
 * getMessageForIPCException.
 */
package com.bridelin.client.drive.service.servants;

import com.bridelin.client.drive.service.ServiceProblemReporter;
import com.bridelin.client.drive.service.config.support.ConfigLoadingErrorReporter;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class ServiceProblemReporterServant<T extends ServiceProblemReporter> extends Servant<ServiceProblemReporter> {

    public ServiceProblemReporterServant(Session ipcSession, ServiceProblemReporter remoteObject, Long servantId) {
        super(ipcSession,remoteObject,servantId);
    }

    public ConfigLoadingErrorReporter getConfigLoadingErrorReporter() {
        return getIPCWrappedObject().getConfigLoadingErrorReporter();
    }
    
    public boolean isIpcServerRunning() { 
        return getIPCWrappedObject().isIpcServerRunning();
    }
    
    @Override
    public Message invoke(MessageMethodCall method) {

        // The reply starts as an empty return value; each branch either fills and returns it or
        // returns the error message instead.
        Message retMsg=new MessageReturnValue();
        Message errMsg=null;

        ConfigLoadingErrorReporter r0=null;
        boolean r1=false;
        
        if(method.getMethodName().equals("getConfigLoadingErrorReporter")) {
        	
			try {
			            r0=getConfigLoadingErrorReporter();
			                    		((MessageReturnValue)retMsg).getArgs().pushInterface(getIPCSession(),ConfigLoadingErrorReporter.class,r0);
			}
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
        
            return retMsg;
        }
        
        if(method.getMethodName().equals("isIpcServerRunning")) {
        	
			try {
			            r1=isIpcServerRunning();
			                    		((MessageReturnValue)retMsg).getArgs().pushBooleanVal(r1);
			}
            catch(Throwable e) {
                errMsg=getMessageForIPCException(e);
                return errMsg;
            }
        
            return retMsg;
        }
        
        // Any name not matched above, including one spelled differently, is passed to the base
        // Servant.
        return super.invoke(method);
    }

    @Override
    public T getIPCWrappedObject() {
        return (T)super.getIPCWrappedObject();
    }
}
