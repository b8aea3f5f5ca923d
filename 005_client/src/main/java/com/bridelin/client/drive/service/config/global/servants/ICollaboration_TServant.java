/*
 * Exposes an ICollaboration_T, the type that ICollaboration.createTransactionalInstance returns,
 * to IPC peers. invoke matches the incoming method name, pops any arguments, calls a forwarding
 * method that delegates to the wrapped object, and pushes the result into a MessageReturnValue.
 * Compared with ICollaborationServant, list nodes travel as ITransactionalGenericNode, the parent
 * travels as IGlobalSettings_T, and the child-setting getters and their wire names end in _T.
 * Declared JConfException failures become a MessageException that names that type, other
 * throwables go to getMessageForIPCException, and unmatched names go to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.global.ICollaboration_T;

/**
 *
 * Servant for the ICollaboration_T object.  Dispatches IPC method calls to the wrapped ICollaboration_T instance.
 */
public class ICollaboration_TServant<T extends ICollaboration_T> extends com.bridelin.client.ipc.Servant<ICollaboration_T>
{
	/**
	 * Hands the session, the wrapped ICollaboration_T and its Long id to Servant; this class
	 * declares no fields of its own.
	 */
	public ICollaboration_TServant(com.bridelin.client.ipc.Session session, ICollaboration_T ipcWrappedObject, Long objectXID)
	{
		super(session, ipcWrappedObject, objectXID);

	}

/**
 * Each public method from here to getGenericNode calls the same-named method on the wrapped
 * ICollaboration_T and returns its result or exception unchanged.
 */
public Object getValue(){
return getIPCWrappedObject().getValue();
}

public void setValue(Object value) throws com.bridelin.client.jconf.api.exception.JConfException
{
getIPCWrappedObject().setValue(value);
}

public com.bridelin.client.drive.service.config.global.IGlobalSettings_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().getParent();
}

/**
 * These getters end in _T, and invoke matches those exact names, such as "getNeverNotifyList_T". A
 * call named "getNeverNotifyList" matches no branch here and goes to Servant.invoke.
 */
public com.bridelin.client.drive.service.config.global.INeverNotifyList_T getNeverNotifyList_T(){
return getIPCWrappedObject().getNeverNotifyList_T();
}

public com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T getAlwaysNotifyList_T(){
return getIPCWrappedObject().getAlwaysNotifyList_T();
}

public com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T getGetLockInformationTimeout_T(){
return getIPCWrappedObject().getGetLockInformationTimeout_T();
}

public com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T getConcurrentAccessPolicy_T(){
return getIPCWrappedObject().getConcurrentAccessPolicy_T();
}

public com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T getNotificationSuppressTime_T(){
return getIPCWrappedObject().getNotificationSuppressTime_T();
}

/**
 * Lookups and edits use ITransactionalGenericNode in place of IGenericNode, both in the return
 * types and in removeListElement's parameter.
 */
public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElement(name);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElementsByRegEx(regex);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().findListElementsByDesc(desc);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(){
return getIPCWrappedObject().getElementsInArray();
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().addNewListElement();
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String name) throws com.bridelin.client.jconf.api.exception.JConfException
{
return getIPCWrappedObject().addNewListElement(name);
}

/**
 * Because the parameter type differs, invoke matches this method under
 * "removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode", not under the
 * IGenericNode name used by ICollaborationServant.
 */
public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode node) throws com.bridelin.client.jconf.api.exception.JConfException
{
getIPCWrappedObject().removeListElement(node);
}

public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(){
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
		// rc defaults to the fresh rval, so a successful branch returns whatever it pushed, and
		// only a caught throwable swaps in a different message.
		com.bridelin.client.ipc.transport.messages.Message rc=rval;
		// Branches are tried in order with exact String.equals; the first match handles the call
		// and returns, so at most one branch runs per call.
		if(methodCall.getMethodName().equals("getValue"))
		{
			try{
				{
				retObject = getValue();
				// getValue's result has no fixed interface type, so it is sent with pushObject
				// instead of pushInterface.
				rval.getArgs().pushObject(getIPCSession(),retObject);
				}
			}catch (Throwable throwable)
			{
				rc=getMessageForIPCException(throwable);
			}
			return rc;
		}
	if(methodCall.getMethodName().equals("setValue_Object"))
	{
	try
	{
	// The inner catch maps setValue's declared JConfException; the outer catch takes any other
	// throwable, including one from popObject.
	try{
	   {
	    // The one argument is popped as an Object for setValue(Object). Nothing is pushed back, so
	    // success returns an empty return value.
	    retObject = methodCall.getArgs().popObject(getIPCSession());
	    }
	    setValue(retObject);
	}catch (com.bridelin.client.jconf.api.exception.JConfException e){
  { 
  	// The caller receives the JConfException class name as the interface name and the exception's
  	// message as info; the stack trace and cause are not copied into this message.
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
	com.bridelin.client.drive.service.config.global.IGlobalSettings_T retIObject;
	retIObject = getParent();
	// The parent is pushed under the IGlobalSettings_T token, which matches getParent's declared
	// return type here.
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IGlobalSettings_T.class,retIObject);
	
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
	// The getter branches that declare no checked exception need only the outer Throwable catch.
	if(methodCall.getMethodName().equals("getNeverNotifyList_T"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.INeverNotifyList_T retIObject;
	retIObject = getNeverNotifyList_T();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INeverNotifyList_T.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getAlwaysNotifyList_T"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T retIObject;
	retIObject = getAlwaysNotifyList_T();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IAlwaysNotifyList_T.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getGetLockInformationTimeout_T"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T retIObject;
	retIObject = getGetLockInformationTimeout_T();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IGetLockInformationTimeout_T.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getConcurrentAccessPolicy_T"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T retIObject;
	retIObject = getConcurrentAccessPolicy_T();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.IConcurrentAccessPolicy_T.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	if(methodCall.getMethodName().equals("getNotificationSuppressTime_T"))
	{
	try
	{
	{
	com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T retIObject;
	retIObject = getNotificationSuppressTime_T();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.drive.service.config.global.INotificationSuppressTime_T.class,retIObject);
	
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
	   // For example, "findListElement_string" with the argument "beta" pops "beta", calls
	   // findListElement("beta") and pushes the ITransactionalGenericNode it returns.
	   name = methodCall.getArgs().popStringVal();
	    {
	com.bridelin.client.jconf.api.ITransactionalGenericNode retIObject;
	retIObject = findListElement(name);
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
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
	com.bridelin.client.jconf.api.ITransactionalGenericNode [] retIObject;
	retIObject = findListElementsByRegEx(regex);
	// Array results use pushInterfaceArray with the element type ITransactionalGenericNode.
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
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
	com.bridelin.client.jconf.api.ITransactionalGenericNode [] retIObject;
	retIObject = findListElementsByDesc(desc);
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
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
	com.bridelin.client.jconf.api.ITransactionalGenericNode [] retIObject;
	retIObject = getElementsInArray();
	rval.getArgs().pushInterfaceArray(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// This bare-name branch serves only the no-argument overload; "addNewListElement_string" is
	// matched separately and pops a name before calling.
	if(methodCall.getMethodName().equals("addNewListElement"))
	{
	try
	{
	try{
	{
	com.bridelin.client.jconf.api.ITransactionalGenericNode retIObject;
	retIObject = addNewListElement();
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
	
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
	com.bridelin.client.jconf.api.ITransactionalGenericNode retIObject;
	retIObject = addNewListElement(name);
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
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
	if(methodCall.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
	{
	try
	{
	try{
	   {
	com.bridelin.client.jconf.api.ITransactionalGenericNode node;
	// The node is popped as an ITransactionalGenericNode through the session before removal, and
	// success pushes nothing into rval.
	node = methodCall.getArgs().popInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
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
	if(methodCall.getMethodName().equals("getGenericNode"))
	{
	try
	{
	{
	com.bridelin.client.jconf.api.ITransactionalGenericNode retIObject;
	retIObject = getGenericNode();
	// getGenericNode also returns the transactional node type, so it is pushed with the
	// ITransactionalGenericNode token.
	rval.getArgs().pushInterface(getIPCSession(),com.bridelin.client.jconf.api.ITransactionalGenericNode.class,retIObject);
	
	}
	}catch (Throwable throwable)
	{
		rc = getMessageForIPCException(throwable);
	}
	return rc;
	}
	// Any name that no branch above matched, including createTransactionalInstance's name, is
	// handed unchanged to Servant.invoke.
	return super.invoke(methodCall);
	

}
/**
 * Returns the wrapped object that Servant holds, cast to T; the forwarding methods above reach it
 * only through this override.
 */
@Override
public T getIPCWrappedObject()
{
	return (T)super.getIPCWrappedObject();
}


}
