/*
 * Exposes an IJConfigMacroExpander to remote callers. expandMacro forwards to the wrapped
 * expander. invoke answers a call named "expandMacro_string" by popping one string, expanding it
 * and pushing the result, and passes any other name to Servant's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;

public class IJConfigMacroExpanderServant < T extends IJConfigMacroExpander > extends Servant< IJConfigMacroExpander >  {

    public IJConfigMacroExpanderServant(final Session session, final IJConfigMacroExpander wrappedObject, final Long objectId){
        super(session, wrappedObject, objectId);
    }

    public  String expandMacro( String string ) {
        return getIPCWrappedObject( ).expandMacro( string ) ;
    }

    @Override
    public Message invoke( final MessageMethodCall call ) {
    int messageType = -1;
    MessageReturnValue res = new MessageReturnValue();
    Object rCode = null;
    Message result = res;
    if(call.getMethodName().equals("expandMacro_string")) {

			try {
			// An error while popping the argument or expanding it is caught below and returned as
			// an error message.
			String o = this.expandMacro(call.getArgs().popStringVal());

			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}else {
		// Any name other than "expandMacro_string" is left to the base Servant.
		return super.invoke(call);
	}
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        return (T) super.getIPCWrappedObject();
    }
}
