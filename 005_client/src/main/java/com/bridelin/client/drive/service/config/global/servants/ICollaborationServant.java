/*
 * Exposes an ICollaboration configuration node to IPC peers. A remote call reaches invoke as a
 * MessageMethodCall, and its method-name string selects one branch. That branch pops any arguments
 * from the call in order, calls a local forwarding method that delegates to the wrapped object,
 * and pushes the result into a MessageReturnValue. Declared JConfException failures come back as a
 * MessageException that names that exception type, and other throwables go to
 * getMessageForIPCException. Names that no branch matches fall through to Servant.invoke, and the
 * class itself declares no fields.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration;

/**
 * The type parameter T only narrows the return type of the getIPCWrappedObject override, since the
 * base Servant is fixed to ICollaboration; the forwarding methods therefore compile against
 * ICollaboration's methods.
 */
public class ICollaborationServant<T extends ICollaboration> extends com.bridelin.client.ipc.Servant<ICollaboration>
{
	/**
	 * Passes the session, the ICollaboration to delegate to and its Long id straight to Servant;
	 * nothing else is set up here.
	 */
	public ICollaborationServant(com.bridelin.client.ipc.Session session, ICollaboration ipcWrappedObject, Long objectXID)
	{
		super(session, ipcWrappedObject, objectXID);

	}

/**
 * Each public method from here to getGenericNode calls the same-named method on the wrapped
 * object, so its result and any exception are exactly what the wrapped ICollaboration produces;
 * invoke reaches the wrapped object only through these methods.
 */
public Object getValue(){
return getIPCWrappedObject().getValue();
}

/**
 * Takes an untyped Object and does no checking of its own; in the IPC path, the value is whatever
 * popObject decoded from the call.
 */
public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException
{
getIPCWrappedObject().setValue(value);
}

public com.bridelin.client.drive.service.config.global.IGlobalSettings getParent() throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().getParent();
}

public com.bridelin.client.drive.service.config.global.INeverNotifyList getNeverNotifyList(){
return getIPCWrappedObject().getNeverNotifyList();
}

public com.bridelin.client.drive.service.config.global.IAlwaysNotifyList getAlwaysNotifyList(){
return getIPCWrappedObject().getAlwaysNotifyList();
}

public com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout getGetLockInformationTimeout(){
return getIPCWrappedObject().getGetLockInformationTimeout();
}

public com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy getConcurrentAccessPolicy(){
return getIPCWrappedObject().getConcurrentAccessPolicy();
}

public com.bridelin.client.drive.service.config.global.INotificationSuppressTime getNotificationSuppressTime(){
return getIPCWrappedObject().getNotificationSuppressTime();
}

/**
 * The find methods, both addNewListElement overloads, removeListElement,
 * createTransactionalInstance, setValue and getParent declare JConfException, and invoke gives
 * exactly these branches an inner catch that reports it by type name.
 */
public com.bridelin.client.jconf.api.IGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElement(name);
}

public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElementsByRegEx(regex);
}

public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElementsByDesc(desc);
}

public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray(){
return getIPCWrappedObject().getElementsInArray();
}

public com.bridelin.client.jconf.api.IGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().addNewListElement();
}

/**
 * invoke tells the two overloads apart only by the method-name string, "addNewListElement" for
 * this one's sibling and "addNewListElement_string" for this one.
 */
public com.bridelin.client.jconf.api.IGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().addNewListElement(name);
}

public void removeListElement(com.bridelin.client.jconf.api.IGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
{
getIPCWrappedObject().removeListElement(node);
}

/**
 * Returns the ICollaboration_T form for a transactional node and transaction; invoke pops these
 * two arguments in this parameter order.
 */
public com.bridelin.client.drive.service.config.global.ICollaboration_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode node, com.bridelin.client.jconf.api.IConfigTransaction transaction) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().createTransactionalInstance(node, transaction);
}

public com.bridelin.client.jconf.api.IGenericNode getGenericNode(){
return getIPCWrappedObject().getGenericNode();
}


	// Dispatches an incoming IPC call to the matching method and wraps its result or exception.
	@Override
	public com.bridelin.client.ipc.transport.messages.Message invoke(com.bridelin.client.ipc.transport.messages.MessageMethodCall methodCall)
	{
		int id=-1;
		com.bridelin.client.ipc.transport.messages.MessageReturnValue rval = new com.bridelin.client.ipc.transport.messages.MessageReturnValue();
		com.bridelin.client.ipc.transport.messages.MessageException me=null;
		Object retObject=null;
		// A fresh MessageReturnValue per call collects the pushed result, and rc starts pointing
		// at it, so a branch that finishes normally returns it while a failing branch replaces rc
		// with an exception message.
		com.bridelin.client.ipc.transport.messages.Message rc=rval;
		// Names are compared with exact String.equals in sequence, and the first match handles the
		// call and returns. Each name is the base name plus "_" plus one token per parameter type,
		// such as "setValue_Object" or "findListElement_string"; no-argument methods use the bare
		// name.
		if(methodCall.getMethodName().equals("getValue"))
		{
			try{
				{
				retObject = getValue();
				// getValue returns an untyped Object, so its result goes through pushObject rather
				// than through an interface push with a class token.
				rval.getArgs().pushObject(getIPCSession(),retObject);
				}
			}catch (Throwable throwable)
			{
				// Any throwable from getValue or from encoding its result becomes a reply message
				// built by the base class, instead of propagating out of invoke.
				rc=getMessageForIPCException(throwable);
			}
			return rc;
		}
	if(methodCall.getMethodName().equals("setValue_Object"))
	{
	// There are two nested try blocks: the inner one catches the JConfException that setValue
	// declares, and the outer one catches anything else, including failures while popping the
	// argument.
	try
	{
	try{
	   {
	    // The single argument is popped as an untyped Object to match setValue(Object). Nothing is
	    // pushed into rval, so a successful call returns an empty return-value message.
	    retObject = methodCall.getArgs().popObject(getIPCSession());
	    }
	    setValue(retObject);
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	// A JConfException is reported as a MessageException whose interface name is the exception's
  	// full class name and whose info is its message. For example, a JConfException with message
  	// "locked" reaches the caller as that class name plus the info "locked".
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getParent"))
	{
	try
	{
	try{
	{
	com.bridelin.client.drive.service.config.global.IGlobalSettings retIObject;
	retIObject = getParent();
	// The result is pushed with its interface class token. Every interface-returning branch below
	// follows this pattern, using its declared return type as the token.
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IGlobalSettings.class,retIObject);
	
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// The getter branches have a single try because the getters declare no checked exception; any
	// failure, including one inside pushInterface, goes to getMessageForIPCException.
	if(methodCall.getMethodName().equals("getNeverNotifyList"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.INeverNotifyList retIObject;
	retIObject = getNeverNotifyList();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INeverNotifyList.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getAlwaysNotifyList"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IAlwaysNotifyList retIObject;
	retIObject = getAlwaysNotifyList();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyList.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getGetLockInformationTimeout"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout retIObject;
	retIObject = getGetLockInformationTimeout();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getConcurrentAccessPolicy"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy retIObject;
	retIObject = getConcurrentAccessPolicy();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getNotificationSuppressTime"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.INotificationSuppressTime retIObject;
	retIObject = getNotificationSuppressTime();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INotificationSuppressTime.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("findListElement_string"))
	{
	try
	{
	try{
	   String name;
	   // For example, a call named "findListElement_string" whose arguments hold "alpha" pops
	   // "alpha", calls findListElement("alpha") and pushes the returned IGenericNode; a
	   // JConfException yields the MessageException below instead.
	   name = methodCall.getArgs().popStringVal();
	    {
	com.bridelin.client.jconf.api.IGenericNode retIObject;
	retIObject = findListElement(name);
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("findListElementsByRegEx_string"))
	{
	try
	{
	try{
	   String regex;
	   regex = methodCall.getArgs().popStringVal();
	    {
	com.bridelin.client.jconf.api.IGenericNode [] retIObject;
	retIObject = findListElementsByRegEx(regex);
	// Array results go through pushInterfaceArray with the element interface class rather than
	// through pushInterface.
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("findListElementsByDesc_string"))
	{
	try
	{
	try{
	   String desc;
	   desc = methodCall.getArgs().popStringVal();
	    {
	com.bridelin.client.jconf.api.IGenericNode [] retIObject;
	retIObject = findListElementsByDesc(desc);
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getElementsInArray"))
	{
	try
	{
	{
	com.bridelin.client.jconf.api.IGenericNode [] retIObject;
	retIObject = getElementsInArray();
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// The exact-name match keeps this no-argument branch from handling "addNewListElement_string",
	// which has its own branch and pops a name first.
	if(methodCall.getMethodName().equals("addNewListElement"))
	{
	try
	{
	try{
	{
	com.bridelin.client.jconf.api.IGenericNode retIObject;
	retIObject = addNewListElement();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("addNewListElement_string"))
	{
	try
	{
	try{
	   String name;
	   name = methodCall.getArgs().popStringVal();
	    {
	com.bridelin.client.jconf.api.IGenericNode retIObject;
	retIObject = addNewListElement(name);
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// For an interface parameter, the name token is the fully qualified type name rather than a
	// short token like "string". The node is popped as an IGenericNode before removeListElement
	// runs, and success leaves rval empty.
	if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
	{
	try
	{
	try{
	   {
	com.bridelin.client.jconf.api.IGenericNode node;
	node = methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class);
	   removeListElement(node);
	   }
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
	{
	try
	{
	try{
	    {
	com.bridelin.client.jconf.api.ITransactionalGenericNode node;
	// The pops follow parameter order, node first and transaction second, which is the same order
	// the types appear in the method-name suffix.
	node = methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
	com.bridelin.client.jconf.api.IConfigTransaction transaction;
	transaction = methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.IConfigTransaction.class);
	   {
	com.bridelin.client.drive.service.config.global.ICollaboration_T retIObject;
	retIObject = createTransactionalInstance(node,transaction);
	// The result is pushed under ICollaboration_T, the interface that ICollaboration_TServant
	// wraps.
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.ICollaboration_T.class,retIObject);
	}
	}
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	rc=me=new com.bridelin.client.ipc.transport.messages.MessageException();
  	me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
	me.setInfo(e.getMessage());
	}
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getGenericNode"))
	{
	try
	{
	{
	com.bridelin.client.jconf.api.IGenericNode retIObject;
	retIObject = getGenericNode();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.IGenericNode.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// Any name that no branch above matched is passed unchanged to Servant.invoke, and its reply
	// becomes this method's reply.
	return super.invoke(methodCall);
	

}
/**
 * Casts the object Servant holds to T, and every forwarding method above calls through this
 * override.
 */
@Override
public T getIPCWrappedObject()
{
	return (T)super.getIPCWrappedObject();
}


}
