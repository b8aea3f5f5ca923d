/*
 * Exposes an IGenericNode to remote callers over an IPC session. Each public method forwards to
 * the wrapped node. invoke maps an incoming MessageMethodCall, by its method name, to one of those
 * methods: it pops arguments from the call's args and pushes the result into a MessageReturnValue.
 * Names carry parameter types after underscores, as in "getSubNode_string", so overloads can be
 * told apart. Declared checked exceptions become a MessageException naming the exception class;
 * other throwables go through getMessageForIPCException; names that match no branch pass to the
 * read-only parent's invoke.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IGenericNodeLink;
import com.bridelin.client.jconf.api.IJConfigMacroExpander;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IReadOnlyGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T appears only in the unchecked cast in getIPCWrappedObject, because the superclass is always
 * parameterized with IGenericNode; so each forwarding method sees the wrapped object as T.
 */
public class IGenericNodeServant < T extends IGenericNode > extends IReadOnlyGenericNodeServant < IGenericNode >  {

    /**
     * Session, wrapped node and id go to the read-only servant unchanged. This class keeps no
     * state of its own, so every call it forwards reaches that one wrapped node.
     */
    public IGenericNodeServant(final Session session, final IGenericNode wrappedObject, final Long objectId){
        super(session, wrappedObject, objectId);
    }

    @Override
    public Object getValue( ) {
        // Any type may come back here; invoke sends it through pushObject with the session rather
        // than a typed push.
        return getIPCWrappedObject( ).getValue( );
    }

    /**
     * Like the other mutating methods, this declares JConfException, which invoke returns to the
     * caller as a MessageException instead of a generic error.
     */
    public  void setValue( Object iss ) throws JConfException {
        getIPCWrappedObject( ).setValue( iss ) ;
    }

    @Override
    public IGenericNode getParent( ) {
        return getIPCWrappedObject( ).getParent( );
    }

    @Override
    public String getPath( IReadOnlyGenericNode node ) {
        return getIPCWrappedObject( ).getPath( node );
    }

    @Override
    public String toString( ) {
        return getIPCWrappedObject( ).toString( );
    }

    @Override
    public String getGuid( ) {
        return getIPCWrappedObject( ).getGuid( );
    }

    @Override
    public String getIdentity( ) {
        return getIPCWrappedObject( ).getIdentity( );
    }

    public  IGenericNode addNewListElement( ) throws JConfException {
        // The no-argument overload; invoke reaches it under the bare name "addNewListElement",
        // while the one-string form is "addNewListElement_string".
        return getIPCWrappedObject( ).addNewListElement( ) ;
    }

    public  IGenericNode addNewListElement( String name ) throws JConfException {
        return getIPCWrappedObject( ).addNewListElement( name ) ;
    }

    public  void removeListElement( IGenericNode node ) throws JConfException {
        getIPCWrappedObject( ).removeListElement( node ) ;
    }

    @Override
    public IGenericNode [] getListElements( ) {
        return getIPCWrappedObject( ).getListElements( );
    }

    @Override
    public IGenericNode getSubNode( String name ) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject( ).getSubNode( name );
    }

    @Override
    public IGenericNode getSubNodeOrNull( String name ) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject( ).getSubNodeOrNull( name );
    }

    @Override
    public IGenericNode [] getChildren( ) {
        return getIPCWrappedObject( ).getChildren( );
    }

    @Override
    public boolean isClone( ) {
        return getIPCWrappedObject( ).isClone( );
    }

    public  IConfigTransaction createTransaction( ) throws JConfException {
        return getIPCWrappedObject( ).createTransaction( ) ;
    }

    public  Object doAction( Object action ) throws JConfException {
        return getIPCWrappedObject( ).doAction( action ) ;
    }

    @Override
    public boolean isElement( ) {
        return getIPCWrappedObject( ).isElement( );
    }

    @Override
    public boolean isChild( ) {
        return getIPCWrappedObject( ).isChild( );
    }

    @Override
    public boolean isTemplate( ) {
        return getIPCWrappedObject( ).isTemplate( );
    }

    @Override
    public IListenerHandler getListenerHandler( ) {
        return getIPCWrappedObject( ).getListenerHandler( );
    }

    public  void removeLink( String name ) throws JConfException {
        getIPCWrappedObject( ).removeLink( name ) ;
    }

    @Override
    public IGenericNode [] getLinkedNodes( ) {
        return getIPCWrappedObject( ).getLinkedNodes( );
    }

    public  IGenericNodeLink addPathLink( String name , String reference , int customer_id ) throws JConfException {
        return getIPCWrappedObject( ).addPathLink( name , reference , customer_id ) ;
    }

    public  IGenericNodeLink addRefLink( String name , IGenericNode reference , int customer_id ) throws JConfException {
        return getIPCWrappedObject( ).addRefLink( name , reference , customer_id ) ;
    }

    @Override
    public IGenericNode [] getAllSubNodes( String name ) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject( ).getAllSubNodes( name );
    }

    @Override
    public IGenericNode [] getAllSubNodesWithDescAsRegEx( String regex ) throws IllegalArgumentJConfExcpetion {
        return getIPCWrappedObject( ).getAllSubNodesWithDescAsRegEx( regex );
    }

    public  void setDontSaveFlag( boolean dontSave ) {
                getIPCWrappedObject( ).setDontSaveFlag( dontSave ) ;
    }

    public  IJConfigMacroExpander [] getJConfigMacroExpanders( ) {
        return getIPCWrappedObject( ).getJConfigMacroExpanders( ) ;
    }

    public  void setJConfigMacroExpander( IJConfigMacroExpander [] sources ) {
                getIPCWrappedObject( ).setJConfigMacroExpander( sources ) ;
    }

    public  String expandMacro( String string ) {
        return getIPCWrappedObject( ).expandMacro( string ) ;
    }

    @Override
    public Message invoke( final MessageMethodCall call ) {
    int messageType = -1;
    // res is built before dispatch and used by whichever branch runs. Value-returning branches
    // push into its args; void branches return it with empty args.
    MessageReturnValue res = new MessageReturnValue();
    Object rCode = null;
    // result starts as res and changes only inside a catch block, so each branch's single return
    // sends either the value or the error message.
    Message result = res;
    // Matching is exact string equality on the full name. A name with different case or a missing
    // type suffix matches no branch and falls to super.invoke.
    if(call.getMethodName().equals("getValue")) {

			try {
			Object o = this.getValue();

			res.getArgs().pushObject(getIPCSession(), o);
		} 
		catch(Throwable t) {
			// Any failure in the getter or in marshalling becomes whatever message
			// getMessageForIPCException builds for it, so no exception escapes invoke.
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("setValue_Object")) {

			try {
			// The argument is popped before setValue runs, so a failure while unpacking it is
			// caught by the Throwable clause, not the JConfException one.
			this.setValue(call.getArgs().popObject(getIPCSession()));
		} 
		catch(JConfException x) {
			// The MessageException carries the exception class's fully qualified name and its
			// message text, which is all the caller receives of the original JConfException.
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getParent")) {

			try {
			IGenericNode o = this.getParent();

			// Interface-typed results are pushed with both the session and the declared interface
			// class, here IGenericNode.
			res.getArgs().pushInterface(getIPCSession(), IGenericNode.class, o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getPath_com.bridelin.client.jconf.api.IReadOnlyGenericNode")) {

			try {
			// The node argument is rebuilt from the call with popInterface, using the session and
			// the expected IReadOnlyGenericNode type.
			String o = this.getPath(call.getArgs().popInterface(getIPCSession() , IReadOnlyGenericNode.class));

			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("toString")) {

			try {
			String o = this.toString();

			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getGuid")) {

			try {
			String o = this.getGuid();

			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getIdentity")) {

			try {
			String o = this.getIdentity();

			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("addNewListElement")) {

			try {
			IGenericNode o = this.addNewListElement();

			res.getArgs().pushInterface(getIPCSession(), IGenericNode.class, o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("addNewListElement_string")) {

			try {
			// The single string popped from the args is passed as the name of the new list
			// element.
			IGenericNode o = this.addNewListElement(call.getArgs().popStringVal());

			res.getArgs().pushInterface(getIPCSession(), IGenericNode.class, o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {

			try {
			// The void branch reports success by returning res with nothing pushed.
			this.removeListElement(call.getArgs().popInterface(getIPCSession() , IGenericNode.class));
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getListElements")) {

			try {
			IGenericNode [] o = this.getListElements();

			// Array results use pushInterfaceArray with the element interface, not one
			// pushInterface per node.
			res.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getSubNode_string")) {

			try {
			// The requested sub-node name is popped as a string.
			IGenericNode o = this.getSubNode(call.getArgs().popStringVal());

			res.getArgs().pushInterface(getIPCSession(), IGenericNode.class, o);
		} 
		catch(IllegalArgumentJConfExcpetion x) {
			// Lookup methods declare IllegalArgumentJConfExcpetion rather than JConfException. The
			// interface name sent back is that class's fully qualified name, spelled exactly as
			// the class is.
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getSubNodeOrNull_string")) {

			try {
			// Has the same argument and error handling as getSubNode_string; only the called
			// method differs.
			IGenericNode o = this.getSubNodeOrNull(call.getArgs().popStringVal());

			res.getArgs().pushInterface(getIPCSession(), IGenericNode.class, o);
		} 
		catch(IllegalArgumentJConfExcpetion x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getChildren")) {

			try {
			IGenericNode [] o = this.getChildren();

			res.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("isClone")) {

			try {
			boolean o = this.isClone();

			// Boolean results go through pushBooleanVal; the error path matches the other getters.
			res.getArgs().pushBooleanVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("createTransaction")) {

			try {
			IConfigTransaction o = this.createTransaction();

			// The transaction comes back to the caller as an IConfigTransaction interface
			// reference, pushed like a node.
			res.getArgs().pushInterface(getIPCSession(), IConfigTransaction.class, o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("doAction_Object")) {

			try {
			// Both the action and its result go through the Object-typed pop and push with the
			// session, since neither type is fixed.
			Object o = this.doAction(call.getArgs().popObject(getIPCSession()));

			res.getArgs().pushObject(getIPCSession(), o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("isElement")) {

			try {
			boolean o = this.isElement();

			res.getArgs().pushBooleanVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("isChild")) {

			try {
			boolean o = this.isChild();

			res.getArgs().pushBooleanVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("isTemplate")) {

			try {
			boolean o = this.isTemplate();

			res.getArgs().pushBooleanVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getListenerHandler")) {

			try {
			IListenerHandler o = this.getListenerHandler();

			res.getArgs().pushInterface(getIPCSession(), IListenerHandler.class, o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("removeLink_string")) {

			try {
			this.removeLink(call.getArgs().popStringVal());
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getLinkedNodes")) {

			try {
			IGenericNode [] o = this.getLinkedNodes();

			res.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("addPathLink_string_string_int")) {

			try {
			// Java evaluates arguments left to right, so the pops run in the order name,
			// reference, customer_id. The caller must pack the values in the order this reading
			// expects.
			IGenericNodeLink o = this.addPathLink(call.getArgs().popStringVal() , call.getArgs().popStringVal() , call.getArgs().popIntVal());

			res.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("addRefLink_string_com.bridelin.client.jconf.api.IGenericNode_int")) {

			try {
			// The pops also run left to right: a string name, then an IGenericNode reference
			// rebuilt with the session, then the int customer_id.
			IGenericNodeLink o = this.addRefLink(call.getArgs().popStringVal() , call.getArgs().popInterface(getIPCSession() , IGenericNode.class) , call.getArgs().popIntVal());

			res.getArgs().pushInterface(getIPCSession(), IGenericNodeLink.class, o);
		} 
		catch(JConfException x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getAllSubNodes_string")) {

			try {
			// The name argument is popped as a string, and the matching nodes are returned as an
			// interface array.
			IGenericNode [] o = this.getAllSubNodes(call.getArgs().popStringVal());

			res.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, o);
		} 
		catch(IllegalArgumentJConfExcpetion x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getAllSubNodesWithDescAsRegEx_string")) {

			try {
			// The regular expression arrives as a plain string and is passed on unchanged; only
			// IllegalArgumentJConfExcpetion gets its own MessageException.
			IGenericNode [] o = this.getAllSubNodesWithDescAsRegEx(call.getArgs().popStringVal());

			res.getArgs().pushInterfaceArray(getIPCSession(), IGenericNode.class, o);
		} 
		catch(IllegalArgumentJConfExcpetion x) {
			result = new MessageException();
			((MessageException)result).setInterfaceName("com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion");
			((MessageException)result).setInfo(x.getMessage());
		}
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("setDontSaveFlag_boolean")) {

			try {
			// setDontSaveFlag declares no checked exception, so only the Throwable clause can
			// change the reply.
			this.setDontSaveFlag(call.getArgs().popBooleanVal());
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("getJConfigMacroExpanders")) {

			try {
			IJConfigMacroExpander [] o = this.getJConfigMacroExpanders();

			// Casting through Object lets the compiler accept the array as Remotable[]. The real
			// check happens at run time, and a ClassCastException there is caught by the Throwable
			// clause.
			res.getArgs().pushInterfaceArray(getIPCSession(), IJConfigMacroExpander.class, (Remotable[]) (Object) o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("setJConfigMacroExpander_com.bridelin.client.jconf.api.IJConfigMacroExpander[]")) {

			try {
			// The incoming array is unpacked with popInterfaceArray, using the session and the
			// element type.
			this.setJConfigMacroExpander(call.getArgs().popInterfaceArray(getIPCSession() , IJConfigMacroExpander.class));
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}
    else if(call.getMethodName().equals("expandMacro_string")) {

			try {
			String o = this.expandMacro(call.getArgs().popStringVal());

			// The expanded string is returned with pushStringVal.
			res.getArgs().pushStringVal(o);
		} 
		catch(Throwable t) {
			result = getMessageForIPCException(t);
		}
			return result;
	}else {
		// Unmatched names go to the read-only parent's invoke, which handles any calls it declares
		// and decides the reply for unknown names.
		return super.invoke(call);
	}
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getIPCWrappedObject() {
        // Unchecked: nothing tests the object against T at this point, so a mismatch would surface
        // only where the caller uses the value as T.
        return (T) super.getIPCWrappedObject();
    }
}
