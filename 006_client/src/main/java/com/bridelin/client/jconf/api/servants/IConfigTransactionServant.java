/*
 * Exposes an IConfigTransaction to remote callers. invoke matches the incoming method name string,
 * pops any arguments, calls the matching delegate method on the wrapped object, and returns a
 * reply message. Each branch starts from an empty return-value message and replaces it with an
 * exception message when the call throws. JConfException is reported with its interface name and
 * message, and any other Throwable goes through getMessageForIPCException. Names that match no
 * branch are handed to the base Servant.
 */
package com.bridelin.client.jconf.api.servants;

import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T narrows the type that getIPCWrappedObject returns, while the base class is parameterized with
 * IConfigTransaction itself.
 */
public class IConfigTransactionServant<T extends IConfigTransaction> extends Servant<IConfigTransaction>
{

    public IConfigTransactionServant(Session ipcSession, IConfigTransaction configTransaction, Long servantId)
    {
        super(ipcSession, configTransaction, servantId);
    }

    /**
     * Each public method forwards straight to the wrapped transaction, and invoke calls these
     * methods rather than calling the wrapped object directly.
     */
    public void add(IGenericNode child) throws JConfException
    {
        getIPCWrappedObject().add(child);
    }

    public ITransactionalGenericNode get(String path) throws JConfException
    {
        return getIPCWrappedObject().get(path);
    }

    public void commitChanges() throws JConfException
    {
        getIPCWrappedObject().commitChanges();
    }

    public void startTransaction(int strategy) throws JConfException
    {
        getIPCWrappedObject().startTransaction(strategy);
    }

    public void abortTransaction() throws JConfException
    {
        getIPCWrappedObject().abortTransaction();
    }

    @Override
    public Message invoke(MessageMethodCall methodCall)
    {
        // The reply defaults to an empty MessageReturnValue, so void calls such as commitChanges
        // succeed with no return arguments pushed.
        Message responseMessage=new MessageReturnValue();
        if(methodCall.getMethodName().equals("add_com.bridelin.client.jconf.api.IGenericNode"))
		{
			try
			{
				try
				{
					// The child is popped as an interface tied to this session, in the same form
					// the proxy side pushes with pushInterface.
					IGenericNode child=methodCall.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
					add(child);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					// The inner catch turns the declared JConfException into a typed exception
					// reply; the outer Throwable catch handles everything else, including failures
					// while popping arguments.
					responseMessage=new MessageException();
					((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) responseMessage).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				responseMessage=getMessageForIPCException(e);
			}
			return(responseMessage);
		}
        // Parameter types are suffixed onto the name, so get(String) arrives as get_string and
        // startTransaction(int) as startTransaction_int; changing a signature needs a matching
        // change to these strings.
        if(methodCall.getMethodName().equals("get_string"))
		{
			try
			{
				try
				{
					String path=methodCall.getArgs().popStringVal();
					// The cast on the next line holds because responseMessage is still the initial
					// MessageReturnValue at this point; the node is pushed as an
					// ITransactionalGenericNode interface.
					ITransactionalGenericNode configTransaction=get(path);
					((MessageReturnValue) responseMessage).getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, configTransaction);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					responseMessage=new MessageException();
					((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) responseMessage).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				responseMessage=getMessageForIPCException(e);
			}
			return(responseMessage);
		}
        if(methodCall.getMethodName().equals("commitChanges"))
		{
			try
			{
				try
				{
					// commitChanges and abortTransaction take no arguments, so nothing is popped
					// before the call.
					commitChanges();
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					responseMessage=new MessageException();
					((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) responseMessage).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				responseMessage=getMessageForIPCException(e);
			}
			return(responseMessage);
		}
        if(methodCall.getMethodName().equals("startTransaction_int"))
		{
			try
			{
				try
				{
					// The strategy is popped as an int and passed through without any range
					// check here.
					int strategy=methodCall.getArgs().popIntVal();
					startTransaction(strategy);
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					responseMessage=new MessageException();
					((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) responseMessage).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				responseMessage=getMessageForIPCException(e);
			}
			return(responseMessage);
		}
        if(methodCall.getMethodName().equals("abortTransaction"))
		{
			try
			{
				try
				{
					abortTransaction();
				}
				catch(com.bridelin.client.jconf.api.exception.JConfException e)
				{
					responseMessage=new MessageException();
					((MessageException) responseMessage).setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
					((MessageException) responseMessage).setInfo(e.getMessage());
				}
			}
			catch(Throwable e)
			{
				responseMessage=getMessageForIPCException(e);
			}
			return(responseMessage);
		}
        // An unmatched method name falls through every branch to the base Servant's handling.
        return super.invoke(methodCall);
    }

    /**
     * The cast is unchecked; T erases to IConfigTransaction, so a wrapped object that is not
     * actually a T only fails where a caller uses it as T.
     */
    @Override
    public T getIPCWrappedObject()
    {
        return (T)super.getIPCWrappedObject();
    }
}
