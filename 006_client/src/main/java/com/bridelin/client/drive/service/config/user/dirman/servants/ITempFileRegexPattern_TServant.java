/*
 * Exposes an ITempFileRegexPattern_T, the transactional form of a temp-file regex pattern, to IPC
 * callers in the same way ITempFileRegexPatternServant exposes the plain form. Each accessor
 * forwards to the wrapped object, and invoke matches the incoming method name, pops arguments,
 * calls the accessor and pushes the result into a MessageReturnValue. Nodes here are
 * ITransactionalGenericNode and the parent is an ITempFileRegexPatterns_T, and no
 * createTransactionalInstance branch exists, so that name falls through to Servant.invoke. A
 * JConfException becomes a MessageException naming that exception type; any other Throwable goes
 * through getMessageForIPCException.
 */
package com.bridelin.client.drive.service.config.user.dirman.servants;

import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPattern_T;
import com.bridelin.client.drive.service.config.user.dirman.ITempFileRegexPatterns_T;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * As in the plain servant, T only narrows getIPCWrappedObject; the superclass is fixed to
 * ITempFileRegexPattern_T.
 */
public class ITempFileRegexPattern_TServant<T extends ITempFileRegexPattern_T>
  extends Servant<ITempFileRegexPattern_T>
{
 public ITempFileRegexPattern_TServant (Session s, ITempFileRegexPattern_T iface, Long instanceID)
  {super(s, iface, instanceID);}

 public String getValue()
  {return getIPCWrappedObject().getValue();}

 public void setValue(java.lang.String p1)  throws JConfException
  {getIPCWrappedObject().setValue(p1);}

 /**
  * Returns the transactional parent list, which invoke pushes typed as ITempFileRegexPatterns_T.
  */
 public ITempFileRegexPatterns_T getParent()  throws JConfException
  {return getIPCWrappedObject().getParent();}

 /**
  * Lookups and additions return ITransactionalGenericNode, so callers keep working inside the same
  * transaction as this pattern.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElement(p1);}

 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElementsByRegEx(p1);}

 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().findListElementsByDesc(p1);}

 public com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray()
  {return getIPCWrappedObject().getElementsInArray();}

 public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement()  throws JConfException
  {return getIPCWrappedObject().addNewListElement();}

 /**
  * Overload reached only through the "addNewListElement_string" method name.
  */
 public com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(java.lang.String p1)  throws JConfException
  {return getIPCWrappedObject().addNewListElement(p1);}

 /**
  * Accepts only a transactional node; invoke pops the argument typed as ITransactionalGenericNode.
  */
 public void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode p1)  throws JConfException
  {getIPCWrappedObject().removeListElement(p1);}

 public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode()
  {return getIPCWrappedObject().getGenericNode();}

 /**
  * Same dispatch as the plain servant: exact name comparisons, and each matching branch returns
  * its own reply.
  */
 public Message invoke(MessageMethodCall mmc)
  {
    int counter = -1;
    MessageReturnValue mmrv = new MessageReturnValue();
    // Stays the reply unless a branch fails, so a successful setValue or removeListElement sends
    // an empty return value.
    Message toReturn = mmrv;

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

    if (mmc.getMethodName().equals("setValue_string"))
    {
      try {
        // The inner catch answers the declared JConfException; other failures, such as a missing
        // argument on pop, reach the outer catch.
        try {
          String p1_setValue_string = mmc.getArgs().popStringVal();
          setValue(p1_setValue_string);
        } catch (JConfException e) {
          MessageException me = new MessageException();
          toReturn = me;
          // Only the fully qualified exception class name and its message text are sent back.
          me.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
          me.setInfo(e.getMessage());
        }
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    if (mmc.getMethodName().equals("getParent"))
    {
      try {
        try {
          ITempFileRegexPatterns_T returnValue_getParent = getParent();
          // Pushed with the session and the ITempFileRegexPatterns_T class, so the parent goes
          // back as a transactional interface value.
          mmrv.getArgs().pushInterface(getIPCSession(), ITempFileRegexPatterns_T.class, returnValue_getParent);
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

    if (mmc.getMethodName().equals("findListElement_string"))
    {
      try {
        try {
          String p1_findListElement_string = mmc.getArgs().popStringVal();
          com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_findListElement_string = findListElement(p1_findListElement_string);
          // Pushed typed as ITransactionalGenericNode; on JConfException nothing is pushed and the
          // MessageException replaces the reply.
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_findListElement_string);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_findListElementsByRegEx_string = findListElementsByRegEx(p1_findListElementsByRegEx_string);
          // The matched nodes go back as one array value typed on ITransactionalGenericNode.
          mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_findListElementsByRegEx_string);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_findListElementsByDesc_string = findListElementsByDesc(p1_findListElementsByDesc_string);
          mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_findListElementsByDesc_string);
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

    // getElementsInArray declares no checked exception, so this branch has only the Throwable
    // catch.
    if (mmc.getMethodName().equals("getElementsInArray"))
    {
      try {
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue_getElementsInArray = getElementsInArray();
        mmrv.getArgs().pushInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_getElementsInArray);
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // The bare name matches the no-argument overload only.
    if (mmc.getMethodName().equals("addNewListElement"))
    {
      try {
        try {
          com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_addNewListElement = addNewListElement();
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_addNewListElement);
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
          com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_addNewListElement_string = addNewListElement(p1_addNewListElement_string);
          mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_addNewListElement_string);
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

    // The suffix spells out the transactional node's full type name, so a caller using the plain
    // servant's "removeListElement_...IGenericNode" name does not reach this branch.
    if (mmc.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode"))
    {
      try {
        try {
          com.bridelin.client.jconf.api.ITransactionalGenericNode p1_removeListElement_com_bridelin_client_jconf_api_ITransactionalGenericNode = mmc.getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
          removeListElement(p1_removeListElement_com_bridelin_client_jconf_api_ITransactionalGenericNode);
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

    // Returns the node typed as ITransactionalGenericNode; only the outer catch applies.
    if (mmc.getMethodName().equals("getGenericNode"))
    {
      try {
        com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue_getGenericNode = getGenericNode();
        mmrv.getArgs().pushInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class, returnValue_getGenericNode);
      } catch(Throwable t) {
        toReturn = getMessageForIPCException(t);
      }

      return toReturn;
    }

    // Every other name, createTransactionalInstance included, is left to Servant.invoke.
    return super.invoke(mmc);
  }

 /**
  * Unchecked cast to T; it holds only when the object given to the constructor is a T.
  */
 public T getIPCWrappedObject()
  {return (T) super.getIPCWrappedObject();}

}
