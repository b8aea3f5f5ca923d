/*
 * Exposes an ITempFileRegexPattern to IPC callers: each public accessor forwards straight to the
 * object returned by getIPCWrappedObject, and invoke turns an incoming MessageMethodCall into one
 * of those calls. invoke matches the call's method name, pops the arguments from the message in
 * parameter order, runs the forwarding method and pushes any result into a fresh
 * MessageReturnValue. A JConfException is answered with a MessageException naming that exception
 * type, any other Throwable with the message built by getMessageForIPCException, and names not
 * matched here go to Servant.invoke. The class declares no fields; the session, wrapped object and
 * instance ID are handed only to the Servant constructor.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * T only narrows what getIPCWrappedObject returns; the superclass itself is always typed on
 * ITempFileRegexPattern, so any T that extends it fits the same servant.
 */
public class ITempFileRegexPatternServant<T extends ITempFileRegexPattern>
  extends Servant<ITempFileRegexPattern>
{
 /**
  * All three arguments go unchanged to Servant; the getIPCSession and getIPCWrappedObject calls
  * below read them back through the superclass.
  */
 public ITempFileRegexPatternServant (Session s, ITempFileRegexPattern iface, Long instanceID)
  {super(s, iface, instanceID);}

 public String getValue()
  {return getIPCWrappedObject().getValue();}

 public void setValue(java.lang.String p1)  throws JConfException
  {getIPCWrappedObject().setValue(p1);}

 /**
  * The parent is handed back as an ITempFileRegexPatterns, which invoke pushes as an interface
  * value rather than as a string.
  */
 public ITempFileRegexPatterns getParent()  throws JConfException
  {return getIPCWrappedObject().getParent();}

 /**
  * Each list-element method hands the string argument to the wrapped object untouched, so matching
  * rules and what happens on no match or a null result are decided there.
  */
 public com.bridelin.client.jconf.api.IGenericNode findListElement(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElement(p1);}

 public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByRegEx(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElementsByRegEx(p1);}

 public com.bridelin.client.jconf.api.IGenericNode[] findListElementsByDesc(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElementsByDesc(p1);}

 public com.bridelin.client.jconf.api.IGenericNode[] getElementsInArray()
  {return getIPCWrappedObject().getElementsInArray();}

 public com.bridelin.client.jconf.api.IGenericNode addNewListElement()  throws JConfException
  {return getIPCWrappedObject().addNewListElement();}

 /**
  * Overload of the no-argument addNewListElement; invoke tells the two apart only by the "_string"
  * suffix on the method name.
  */
 public com.bridelin.client.jconf.api.IGenericNode addNewListElement(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().addNewListElement(p1);}

 public void removeListElement(com.bridelin.client.jconf.api.IGenericNode p1)  throws JConfException
  {getIPCWrappedObject().removeListElement(p1);}

 /**
  * Takes a transactional node and a configuration transaction and returns the
  * ITempFileRegexPattern_T view, whose own servant is ITempFileRegexPattern_TServant.
  */
 public com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T createTransactionalInstance(com.bridelin.client.jconf.api.ITransactionalGenericNode p1,
                                                                                                               com.bridelin.client.jconf.api.IConfigTransaction p2)  throws JConfException
  {return getIPCWrappedObject().createTransactionalInstance(p1, p2);}

 public com.bridelin.client.jconf.api.IGenericNode getGenericNode()
  {return getIPCWrappedObject().getGenericNode();}

 /**
  * Dispatch is a chain of exact string comparisons; the first branch that matches always returns,
  * so at most one forwarding method runs per call.
  */
 public Message invoke(MessageMethodCall mmc)
  {
    int counter = -1;
    MessageReturnValue mmrv = new MessageReturnValue();
    // toReturn starts as the return-value message and is swapped for an error message only if a
    // branch fails; a void call that succeeds replies with an empty MessageReturnValue.
    Message toReturn = mmrv;

    // Methods without parameters are matched by their bare name, with no type suffix.
    if (mmc.getMethodName().equals("getValue"))
    {
      try {
        String returnValue_getValue = getValue();
        mmrv.getArgs().pushStringVal(returnValue_getValue);
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // The "_string" suffix encodes the parameter type, so a caller must send "setValue_string",
    // not "setValue", to reach this branch.
    if (mmc.getMethodName().equals("setValue_string"))
    {
      try {
        // The inner catch handles the declared JConfException first; anything else, including a
        // failure while popping the argument, falls to the outer Throwable catch.
        try {
          // The argument is popped before the call, so a message missing its string argument fails
          // inside the try rather than calling setValue with nothing.
          String p1_setValue_string = mmc.getArgs().popStringVal();
          setValue(p1_setValue_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          // The reply names the exception by its fully qualified class name and carries only its
          // message text, not the stack trace or cause.
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        // If building the MessageException itself throws, this catch replaces it, so invoke still
        // returns a Message instead of throwing.
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("getParent"))
    {
      try {
        try {
          ITempFileRegexPatterns returnValue_getParent = getParent();
          // The parent is pushed with the session and the declared interface class, so it travels
          // as an ITempFileRegexPatterns value tied to this IPC session.
          mmrv.getArgs().pushInterface(getIPCSession(), ITempFileRegexPatterns.class, returnValue_getParent);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // Same shape as setValue_string, but the found node is pushed back; if the lookup throws
    // JConfException nothing is pushed and the MessageException is sent instead.
    if (mmc.getMethodName().equals("findListElement_string"))
    {
      try {
        try {
          String p1_findListElement_string = mmc.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode returnValue_findListElement_string = findListElement(p1_findListElement_string);
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_findListElement_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("findListElementsByRegEx_string"))
    {
      try {
        try {
          String p1_findListElementsByRegEx_string = mmc.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode[] returnValue_findListElementsByRegEx_string = findListElementsByRegEx(p1_findListElementsByRegEx_string);
          // Array results use pushInterfaceArray, so the whole array goes back as one value typed
          // on IGenericNode.
          mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_findListElementsByRegEx_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("findListElementsByDesc_string"))
    {
      try {
        try {
          String p1_findListElementsByDesc_string = mmc.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode[] returnValue_findListElementsByDesc_string = findListElementsByDesc(p1_findListElementsByDesc_string);
          mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_findListElementsByDesc_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // No inner JConfException catch here because getElementsInArray declares no checked exception;
    // any failure goes through getMessageForIPCException.
    if (mmc.getMethodName().equals("getElementsInArray"))
    {
      try {
        com.bridelin.client.jconf.api.IGenericNode[] returnValue_getElementsInArray = getElementsInArray();
        mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_getElementsInArray);
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // Matched as the bare name, so it reaches only the no-argument overload; the string overload
    // has its own branch below.
    if (mmc.getMethodName().equals("addNewListElement"))
    {
      try {
        try {
          com.bridelin.client.jconf.api.IGenericNode returnValue_addNewListElement = addNewListElement();
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_addNewListElement);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("addNewListElement_string"))
    {
      try {
        try {
          String p1_addNewListElement_string = mmc.getArgs().popStringVal();
          com.bridelin.client.jconf.api.IGenericNode returnValue_addNewListElement_string = addNewListElement(p1_addNewListElement_string);
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_addNewListElement_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // For interface parameters the suffix is the fully qualified type name with its dots kept,
    // unlike the local variable names, which use underscores.
    if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode"))
    {
      try {
        try {
          // The node to remove is popped as an IGenericNode through the session, the counterpart
          // of how nodes are pushed in the branches above.
          com.bridelin.client.jconf.api.IGenericNode p1_removeListElement_com_bridelin_client_jconf_api_IGenericNode = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class);
          removeListElement(p1_removeListElement_com_bridelin_client_jconf_api_IGenericNode);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction"))
    {
      try {
        try {
          // Arguments are popped in declaration order: the transactional node first, then the
          // transaction, so the caller must push them in that same order.
          com.bridelin.client.jconf.api.ITransactionalGenericNode p1_createTransactionalInstance_com_bridelin_client_jconf_api_ITransactionalGenericNode = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          com.bridelin.client.jconf.api.IConfigTransaction p2_createTransactionalInstance_com_bridelin_client_jconf_api_IConfigTransaction = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.IConfigTransaction.class);
          com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T returnValue_createTransactionalInstance_com_bridelin_client_jconf_api_ITransactionalGenericNode_com_bridelin_client_jconf_api_IConfigTransaction = createTransactionalInstance(p1_createTransactionalInstance_com_bridelin_client_jconf_api_ITransactionalGenericNode, p2_createTransactionalInstance_com_bridelin_client_jconf_api_IConfigTransaction);
          // The result is pushed as an ITempFileRegexPattern_T, the transactional interface, not
          // as ITempFileRegexPattern.
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T.class, returnValue_createTransactionalInstance_com_bridelin_client_jconf_api_ITransactionalGenericNode_com_bridelin_client_jconf_api_IConfigTransaction);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // Like getElementsInArray, getGenericNode declares no checked exception, so only the outer
    // catch applies.
    if (mmc.getMethodName().equals("getGenericNode"))
    {
      try {
        com.bridelin.client.jconf.api.IGenericNode returnValue_getGenericNode = getGenericNode();
        mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.IGenericNode.class, returnValue_getGenericNode);
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // Names not handled by this servant are passed to Servant.invoke, which decides the reply for
    // them.
    return super.invoke(mmc);
  }

 /**
  * Unchecked cast from the superclass's ITempFileRegexPattern to T; it holds only when the wrapped
  * object given to the constructor is in fact a T.
  */
 public T getIPCWrappedObject()
  {return (T) super.getIPCWrappedObject();}

}
