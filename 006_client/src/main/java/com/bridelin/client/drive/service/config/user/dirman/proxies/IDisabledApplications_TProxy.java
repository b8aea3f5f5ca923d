/*
 * Forwards the IDisabledApplications_T operations over an IPC session to a remote servant picked
 * out by this proxy's IPC id, so callers can work with the disabled-applications list as if it
 * were local. Each method runs the same sequence. It refuses to run while the session is
 * disconnected, then builds a MessageMethodCall whose name encodes the operation and its parameter
 * type, and pushes any arguments. It addresses the call to the servant and, if the current thread
 * has one, to that thread's recipient, then registers a temporary Recipient, sends, and
 * unregisters it. The reply is decoded into the declared return type, or a remote exception whose
 * interface name is recognised is rethrown locally.
 */
package com.bridelin.client.drive.service.config.user.dirman.proxies;

import com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T;
import com.bridelin.client.drive.service.config.user.dirman.IDisabledApplications_T;
import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.ipc.ProxyObject;
import com.bridelin.client.ipc.Recipient;
import com.bridelin.client.ipc.Session;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageException;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageReturnValue;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Keeps no fields of its own; the session and IPC id handed to ProxyObject are read back through
 * getIPCSession and getIPCId on every call, so each call goes to whatever servant id the base
 * class holds at that moment.
 */
public class IDisabledApplications_TProxy extends ProxyObject implements IDisabledApplications_T {


    /** Creates a new instance of IDisabledApplications_TProxy */
    public IDisabledApplications_TProxy(Session session, Long IPCId) {
        // The session supplies the connection state and the thread-to-recipient map that every
        // method consults; IPCId becomes the servant id stamped on each outgoing call.
        super(session, IPCId);
    }

     /**
      * Returns the object the servant sends back, unmarshalled with popObject against this
      * session; returns null when there is no reply, when the reply is neither a return value nor
      * an exception, or when decoding fails.
      */
     public java.lang.Object getValue() {
         // Checked before any message is built, so a disconnected session fails at once with an
         // IPCException and no Recipient is ever registered.
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method Object getValue(). Client is not connected.");
         }
         
         // A new call object is built on every invocation and nothing is cached between calls, so
         // callers on different threads each send their own message.
         MessageMethodCall call = new MessageMethodCall();
         // The wire name is the bare method name because getValue takes no parameters; methods
         // with a parameter append a suffix, as setValue_Object below shows.
         call.setMethodName("getValue");
         // Stamps the call with this proxy's IPC id so it is addressed to the servant this proxy
         // stands for.
         call.setServantId(this.getIPCId());
         
         // Looks up, by the current thread's id, a recipient already associated with this thread
         // in the session's map; a thread with no entry gets null here.
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         // Only set when the lookup found something; otherwise the call goes out with no receiver
         // recipient id at all.
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         // A fresh Recipient is registered for each call and released in the finally block, so it
         // is unregistered whether the send returns, is interrupted or throws.
         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             // An interrupt during the send is logged as severe and wrapped in IPCException; since
             // getValue declares no checked exception, IPCException must be unchecked, so callers
             // never see InterruptedException.
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         // Stays null unless a ReturnValue reply decodes successfully; that null is what the
         // caller receives in every other case.
         java.lang.Object _result = null;
    
         // A null reply is not treated as an error: the method falls through and returns null.
         if(reply != null) {
            // The type tag decides the cast, MessageReturnValue for results and MessageException
            // for remote failures; a reply of any other type is ignored.
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // Pops the single return value from the reply's argument list; a
                     // MessageTransportException here is logged and leaves the result null instead
                     // of propagating.
                     _result = ((MessageReturnValue)reply).getArgs().popObject(this.getIPCSession());
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                // Only a remote IPCException is mapped back, rebuilt from the reply's info text; a
                // reply naming any other exception interface is not rethrown, and the method
                // returns null.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Sends v to the servant and returns nothing; the reply is inspected only for exceptions, so
      * a ReturnValue or null reply completes normally.
      */
     public void setValue(java.lang.Object v) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         // The _Object suffix records the parameter type in the wire name, matching the Object
         // argument pushed next.
         call.setMethodName("setValue_Object");
          try {
              // Marshals v with pushObject against the session; if that throws, the failure is
              // logged under this proxy's class name and execution continues to the send.
              call.getArgs().pushObject(this.getIPCSession(), v);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         // Same per-thread lookup as in getValue: the receiver id is set only when the current
         // thread already has a recipient mapped in the session.
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         // With no return value to decode, only Exception replies are acted on here.
         if(reply != null) {
            if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                // Because setValue declares JConfException, a remote JConfException is rebuilt
                // locally from its info text and thrown; interface names other than the two
                // checked here are ignored.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

     }

     /**
      * Asks the servant for the IAppFilterInfo_T that getParent refers to and returns it as a
      * local interface reference decoded by popInterface.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent() throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T getParent(). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("getParent");
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // popInterface is given IAppFilterInfo_T.class so the decoded value has the
                     // declared return type; the element lookups below pass
                     // IDisabledApplication_T.class instead.
                     _result = ((MessageReturnValue)reply).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IAppFilterInfo_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                // The two recognised remote exceptions are tested in a fixed order, IPCException
                // first; a reply naming any other exception leaves the result null.
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Looks up one IDisabledApplication_T by desc; null comes back when there is no reply, when
      * the reply cannot be decoded, or when the remote exception is unrecognised, so a null return
      * alone does not tell these cases apart.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T findListElement(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T findListElement(String desc). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         // The _string suffix marks a single String parameter, the same convention used by the
         // other methods that take desc or guid.
         call.setMethodName("findListElement_string");
          try {
              // desc goes out with pushStringVal rather than pushObject, so it is marshalled as a
              // string value.
              call.getArgs().pushStringVal(desc);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     _result = ((MessageReturnValue)reply).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * This proxy neither inspects nor compiles desc; it is passed through unchanged as a string
      * value and only the servant's answer is decoded.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByRegEx(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByRegEx(String desc). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("findListElementsByRegEx_string");
          try {
              call.getArgs().pushStringVal(desc);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // popInterfaceArray decodes the whole array in one step, each element typed
                     // as IDisabledApplication_T; if it throws, the method returns null rather
                     // than an empty array.
                     _result = ((MessageReturnValue)reply).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Same shape as findListElementsByRegEx; the two differ in the message only by their wire
      * names, findListElementsByDesc_string versus findListElementsByRegEx_string.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByDesc(java.lang.String desc) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] findListElementsByDesc(String desc). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("findListElementsByDesc_string");
          try {
              call.getArgs().pushStringVal(desc);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] _result = null;
    
         // Callers iterating the result must allow for null: it comes back whenever the reply is
         // missing, is of another type, or fails to decode.
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     _result = ((MessageReturnValue)reply).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Fetches the servant's element array in a single round trip; no argument is pushed, so the
      * wire name has no suffix.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] getElementsInArray() throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] getElementsInArray(). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("getElementsInArray");
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T[] _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     _result = ((MessageReturnValue)reply).getArgs().popInterfaceArray(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * The two addNewListElement overloads differ in the message only by name and argument:
      * addNewListElement here and addNewListElement_string for the guid version.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement() throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement(). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("addNewListElement");
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // The new element comes back as an interface reference; if decoding fails the
                     // caller gets null even though the servant has already answered with a return
                     // value.
                     _result = ((MessageReturnValue)reply).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Like the no-argument overload, but guid is pushed first as a string value under the wire
      * name addNewListElement_string.
      */
     public com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement(java.lang.String guid) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T addNewListElement(String guid). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("addNewListElement_string");
          try {
              call.getArgs().pushStringVal(guid);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // Decodes with the same popInterface call as the no-argument overload, so
                     // both overloads hand back the same element type.
                     _result = ((MessageReturnValue)reply).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }

     /**
      * Passes the element t back to the servant as an interface reference and expects no return
      * value; only exception replies are acted on.
      */
     public void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T t) throws com.bridelin.client.jconf.api.exception.JConfException {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method void removeListElement(com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T t). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         // The suffix here is the fully qualified parameter type rather than a short token like
         // _string; the string is a literal, so moving or renaming that interface leaves this name
         // unchanged.
         call.setMethodName("removeListElement_com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T");
          try {
              // pushInterface is given the interface class and the session so t is marshalled as
              // an IDisabledApplication_T reference.
              call.getArgs().pushInterface(this.getIPCSession(), com.bridelin.client.drive.service.config.user.dirman.IDisabledApplication_T.class, t);
          } catch (MessageTransportException ex) {
              Logger.getLogger(this.getClass().getName()).log(Level.SEVERE, null, ex);
          }
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         // A reply of any type other than Exception, including a ReturnValue, is ignored, so the
         // call returns normally whenever no recognised exception arrives.
         if(reply != null) {
            if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException")) {
                   throw new JConfException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

     }

     /**
      * Returns the servant's ITransactionalGenericNode for this list; like getValue it declares no
      * checked exception, so only a remote IPCException is rethrown and any other remote failure
      * yields null.
      */
     public com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode() {
         if(!(this.getIPCSession().isConnected())) {
             throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
         }
         
         MessageMethodCall call = new MessageMethodCall();
         call.setMethodName("getGenericNode");
         call.setServantId(this.getIPCId());
         
         Long associatedRecipientId = this.getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
         
         if(associatedRecipientId != null) {
             call.setReceiverRecipientId(associatedRecipientId);
         }

         Recipient r = this.registerRecipientIPC();
    
         Message reply = null;
         try {
            reply = r.sendMessage(call);
         } catch(InterruptedException ex) {
             Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
             throw new IPCException(ex);
         } finally { this.unregisterRecipientIPC(r); }
        
         com.bridelin.client.jconf.api.ITransactionalGenericNode _result = null;
    
         if(reply != null) {
            if(reply.getType() == MessageType.ReturnValue) {
                 try {
                     // Decoded as ITransactionalGenericNode from the jconf API rather than a
                     // dirman type, using the same popInterface path as the element lookups.
                     _result = ((MessageReturnValue)reply).getArgs().popInterface(this.getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);
                 } catch (MessageTransportException ex) {
                     Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                 }
            } else if(reply.getType() == MessageType.Exception) {
                if(((MessageException)reply).getInterfaceName().equals("com.bridelin.client.ipc.IPCException")) {
                   throw new IPCException(((MessageException)reply).getInfo());
                }
            }
        }
         
         if(this.getIPCId() == -1) {
             }

         return _result;
     }


}
