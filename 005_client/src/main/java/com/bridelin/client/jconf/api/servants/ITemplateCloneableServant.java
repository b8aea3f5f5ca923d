/*
 * Serves one remote method, cloneForTemplatePurposes, over IPC. invoke pops an IGenericNode
 * reference from the call, passes it to the wrapped instance and pushes the returned object back.
 * A JConfException becomes a MessageException carrying that class name and message. Other
 * Throwables go through getMessageForIPCException, and unknown method names go to Servant.invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.JConfException;

public class ITemplateCloneableServant<T extends ITemplateCloneable> extends Servant<ITemplateCloneable> {
    public ITemplateCloneableServant(Session session, ITemplateCloneable instance, Long objectId) {
        super(session, instance, objectId);
    }

    public Object cloneForTemplatePurposes(IGenericNode templateInstance) throws JConfException {
        return getIPCWrappedObject().cloneForTemplatePurposes(templateInstance);
    }

    public Message invoke(MessageMethodCall messageMethodCall) {
        Message rval = null;

        MessageReturnValue mrv = new MessageReturnValue();
        rval = mrv;

        // The name carries the fully qualified parameter type after the underscore and must match
        // exactly, or the call falls to the base class.
        if (messageMethodCall.getMethodName().equals("cloneForTemplatePurposes_com.bridelin.client.jconf.api.IGenericNode")) {
            try {
                try {
                    Object returnValue = this.cloneForTemplatePurposes(messageMethodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class));
                    // pushObject is used because the clone is typed only as Object.
                    mrv.getArgs().pushObject(getIPCSession(), returnValue);
                }
                catch(JConfException e) {
                    MessageException messageException = new MessageException();
                    messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
                    messageException.setInfo(e.getMessage());
                    rval = messageException;
                }
            } catch (Throwable t) {
                rval = getMessageForIPCException(t);
            }
        }
        else {
            rval = super.invoke(messageMethodCall);
        }

        return rval;
    }

    /**
     * Unchecked cast of the base class's wrapped object to T, used by cloneForTemplatePurposes to
     * reach the instance.
     */
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }

}
