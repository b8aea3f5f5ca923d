/*
 * Turns incoming IPC method-call messages into calls on a wrapped VolumeApi object and packs each
 * result or failure into the reply message. invoke matches the encoded method name and pops any
 * string arguments from the message. It then calls the matching public delegate method, which
 * forwards to the wrapped object, and pushes the result back through the session. Names it does
 * not recognise go to Servant.invoke.
 */
package com.bridelin.client.drive.service.volumemanager.volumeapi.servants;

import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.DirectoryApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.NodeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.VolumeApi;
import com.bridelin.client.drive.service.volumemanager.volumeapi.WebUILink;
import com.bridelin.client.ipc.Servant;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;

public class VolumeApiServant<T extends VolumeApi> extends Servant<VolumeApi> {

  public VolumeApiServant(Session newSession, VolumeApi t, Long id) {
    super(newSession, t, id);
  }

  /**
   * Forwards to the wrapped object. invoke pops both strings in parameter order, so the first
   * string in the message becomes the first argument.
   */
  public WebUILink[] getWebUILinks(String string, String string1) throws ServiceException {
    return getIPCWrappedObject().getWebUILinks(string, string1);
  }

  public String getUrlForVolumePath(String string) {
    return getIPCWrappedObject().getUrlForVolumePath(string);
  }

  public void invalidateDirlists() throws ServiceException {
    getIPCWrappedObject().invalidateDirlists();
  }

  public DirectoryApi getRootDirectory() throws ServiceException {
    return getIPCWrappedObject().getRootDirectory();
  }

  public NodeApi findNodeByVolumePath(String string) throws ServiceException {
    return getIPCWrappedObject().findNodeByVolumePath(string);
  }

  public DirectoryApi findParentNodeByVolumePath(String string) throws ServiceException {
    return getIPCWrappedObject().findParentNodeByVolumePath(string);
  }

  public NodeApi findNodeByRemotePath(String string) throws ServiceException {
    return getIPCWrappedObject().findNodeByRemotePath(string);
  }

  /**
   * Dispatches on the method name, which is the Java name followed by "_string" for each String
   * parameter, for example "findNodeByVolumePath_string". A caller must send exactly that
   * spelling. answer starts as an empty return value and is replaced by an exception message on
   * failure.
   */
  public Message invoke(MessageMethodCall method) {
    Message answer = new MessageReturnValue();

    // Each matched branch leaves through break MESSAGE, which lands on the final return of answer.
    // Reaching the end of the block means no name matched.
    MESSAGE: {
      if (method.getMethodName().equals("getWebUILinks_string_string")) {

        WebUILink webuilinks[] = null;

        // Two layers of try. The inner one turns a ServiceException into a MessageException
        // carrying that class name and the exception's message. The outer one sends any other
        // Throwable, including one raised while popping arguments, through
        // getMessageForIPCException.
        try {
          try {
            // Java evaluates arguments left to right, so the first pop fills the first parameter.
            webuilinks = getWebUILinks(
                    method.getArgs().popStringVal(),
                    method.getArgs().popStringVal());
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }

        // The result is pushed in its own try, after the call's error handling. A failure while
        // marshalling the array therefore becomes an IPC exception reply, never a ServiceException
        // reply.
        try {
          ((MessageReturnValue) answer).getArgs().pushStructureArray(
                  getIPCSession(), WebUILink.class, webuilinks);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }

      if (method.getMethodName().equals("getUrlForVolumePath_string")) {

        String returnval = null;

        // getUrlForVolumePath declares no ServiceException, so one try covers the pop, the call
        // and the push of the string result.
        try {
          returnval = getUrlForVolumePath(
                  method.getArgs().popStringVal());
          ((MessageReturnValue) answer).getArgs().pushStringVal(returnval);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }

      // This is a void method, so on success answer stays the empty MessageReturnValue created at
      // the top.
      if (method.getMethodName().equals("invalidateDirlists")) {

        try {
          try {
            invalidateDirlists();
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }
        break MESSAGE;
      }

      if (method.getMethodName().equals("getRootDirectory")) {

        DirectoryApi returnval = null;

        try {
          try {
            returnval = getRootDirectory();
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }

        // The DirectoryApi is pushed as an interface reference with the session, not as a
        // structure. The value from getRootDirectory is passed to pushInterface as it is.
        try {
          ((MessageReturnValue) answer).getArgs().pushInterface(
                  getIPCSession(), DirectoryApi.class, returnval);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }

      // Same shape as getRootDirectory, except that one string argument, the volume path, is
      // popped before the call.
      if (method.getMethodName().equals("findNodeByVolumePath_string")) {

        NodeApi returnval = null;

        try {
          try {
            returnval = findNodeByVolumePath(
                    method.getArgs().popStringVal());
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }

        try {
          ((MessageReturnValue) answer).getArgs().pushInterface(
                  getIPCSession(), NodeApi.class, returnval);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }

      // Same pattern, but the parent of the volume path is looked up, and it is pushed as a
      // DirectoryApi interface.
      if (method.getMethodName().equals("findParentNodeByVolumePath_string")) {

        DirectoryApi returnval = null;

        try {
          try {
            returnval = findParentNodeByVolumePath(
                    method.getArgs().popStringVal());
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }

        try {
          ((MessageReturnValue) answer).getArgs().pushInterface(
                  getIPCSession(), DirectoryApi.class, returnval);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }

      // Same pattern again, keyed on a remote path rather than a volume path.
      if (method.getMethodName().equals("findNodeByRemotePath_string")) {

        NodeApi returnval = null;

        try {
          try {
            returnval = findNodeByRemotePath(
                    method.getArgs().popStringVal());
          } catch (ServiceException ex) {
            answer = new MessageException();
            ((MessageException) answer).setInterfaceName("com.bridelin.client.drive.service.exception.ServiceException");
            ((MessageException) answer).setInfo(ex.getMessage());
            break MESSAGE;
          }
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
          break MESSAGE;
        }

        try {
          ((MessageReturnValue) answer).getArgs().pushInterface(
                  getIPCSession(), NodeApi.class, returnval);
        } catch (Throwable t) {
          answer = getMessageForIPCException(t);
        }
        break MESSAGE;
      }
      // Names not matched above go to the base class dispatch, and its reply is returned directly,
      // skipping answer.
      return super.invoke(method);
    }

    return answer;
  }

  /**
   * Unchecked cast under erasure: the result is the VolumeApi passed to the constructor.
   */
  public T getIPCWrappedObject() {
    return (T) super.getIPCWrappedObject();
  }

}
