/*
 * Exposes one IGlobalSettings object to remote callers over the IPC layer: a Servant built around
 * it receives method-call messages, runs the matching method and returns a reply message. The
 * public methods other than invoke forward straight to the wrapped object from
 * getIPCWrappedObject, and invoke is the single entry point that maps a call's method name onto
 * one of them. invoke pops arguments from the call in the order the name lists their types and
 * pushes any result onto a MessageReturnValue. It turns a JConfException into a typed
 * MessageException and passes any other Throwable to getMessageForIPCException, while names it
 * does not recognise go on to Servant.invoke.
 */
package com.bridelin.client.drive.service.config.global.servants;

import com.bridelin.client.drive.service.config.IXdConfig;
import com.bridelin.client.drive.service.config.global.IAuthentication;
import com.bridelin.client.drive.service.config.global.ICollaboration;
import com.bridelin.client.drive.service.config.global.IContextMenu;
import com.bridelin.client.drive.service.config.global.ICookiesPolicyURL;
import com.bridelin.client.drive.service.config.global.ICustom;
import com.bridelin.client.drive.service.config.global.IDisableCookiesPolicyInformationDisplay;
import com.bridelin.client.drive.service.config.global.IDisableSavingPassword;
import com.bridelin.client.drive.service.config.global.IDisableSavingUsername;
import com.bridelin.client.drive.service.config.global.IEditionInfo;
import com.bridelin.client.drive.service.config.global.IForceSecureRenegotiation;
import com.bridelin.client.drive.service.config.global.IForceUnmountOnEndSession;
import com.bridelin.client.drive.service.config.global.IGlobalSettings;
import com.bridelin.client.drive.service.config.global.IGlobalSettings_T;
import com.bridelin.client.drive.service.config.global.IInstallDir;
import com.bridelin.client.drive.service.config.global.IIntellittach;
import com.bridelin.client.drive.service.config.global.ILocking;
import com.bridelin.client.drive.service.config.global.IMassUpdateCurrentVersion;
import com.bridelin.client.drive.service.config.global.IMassUpdateTimeout;
import com.bridelin.client.drive.service.config.global.IMassUpdateUrl;
import com.bridelin.client.drive.service.config.global.INotificationWindowPopupTime;
import com.bridelin.client.drive.service.config.global.IPlatformSpecific;
import com.bridelin.client.drive.service.config.global.IPluginList;
import com.bridelin.client.drive.service.config.global.IRemoteAttributesTab;
import com.bridelin.client.drive.service.config.global.IReporting;
import com.bridelin.client.drive.service.config.global.ISharingLevelList;
import com.bridelin.client.drive.service.config.global.ISuppressShellInfoTip;
import com.bridelin.client.drive.service.config.global.IUseJCIFSforNTLM;
import com.bridelin.client.drive.service.config.global.IVersioning;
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
 * Server-side IPC endpoint for an IGlobalSettings instance; the type parameter T only narrows the
 * return type of getIPCWrappedObject, while the Servant superclass is always bound to
 * IGlobalSettings itself.
 */
public class IGlobalSettingsServant<T extends IGlobalSettings> extends Servant<IGlobalSettings> {
   /**
    * Hands the session, the wrapped settings object and the id straight to Servant; this class
    * keeps no state of its own, so every later call reads the wrapped object through
    * getIPCWrappedObject.
    */
   public IGlobalSettingsServant(Session session, IGlobalSettings settings, Long id) {
      super(session, settings, id);
   }

   /**
    * Returns the raw value of the wrapped settings node; invoke marshals it with pushObject as a
    * plain value, not as an interface reference as the child-node getters are.
    */
   public Object getValue() {
      return this.getIPCWrappedObject().getValue();
   }

   /**
    * Forwards the new value unchanged, so any checking or conversion is up to the wrapped object;
    * its JConfException reaches a remote caller as a MessageException rather than a generic IPC
    * error.
    */
   public void setValue(Object value) throws JConfException {
      this.getIPCWrappedObject().setValue(value);
   }

   /**
    * The parent is sent back as an IXdConfig interface reference; a JConfException here is
    * reported to the caller with its exception type kept.
    */
   public IXdConfig getParent() throws JConfException {
      return this.getIPCWrappedObject().getParent();
   }

   /**
    * Like the other child-node getters below, this declares no checked exception, so in invoke its
    * branch has only the catch-all handler, and the node travels back through pushInterface typed
    * by its declared interface.
    */
   public IInstallDir getInstallDir() {
      return this.getIPCWrappedObject().getInstallDir();
   }

   public IMassUpdateCurrentVersion getMassUpdateCurrentVersion() {
      return this.getIPCWrappedObject().getMassUpdateCurrentVersion();
   }

   public ISuppressShellInfoTip getSuppressShellInfoTip() {
      return this.getIPCWrappedObject().getSuppressShellInfoTip();
   }

   public IPlatformSpecific getPlatformSpecific() {
      return this.getIPCWrappedObject().getPlatformSpecific();
   }

   public IMassUpdateTimeout getMassUpdateTimeout() {
      return this.getIPCWrappedObject().getMassUpdateTimeout();
   }

   public IDisableSavingUsername getDisableSavingUsername() {
      return this.getIPCWrappedObject().getDisableSavingUsername();
   }

   /**
    * The method name is used exactly as spelled, including the mixed case, because invoke matches
    * the incoming call name against it character for character.
    */
   public IUseJCIFSforNTLM getUseJCIFSforNTLM() {
      return this.getIPCWrappedObject().getUseJCIFSforNTLM();
   }

   public IEditionInfo getEditionInfo() {
      return this.getIPCWrappedObject().getEditionInfo();
   }

   public ICustom getCustom() {
      return this.getIPCWrappedObject().getCustom();
   }

   public IDisableSavingPassword getDisableSavingPassword() {
      return this.getIPCWrappedObject().getDisableSavingPassword();
   }

   public IVersioning getVersioning() {
      return this.getIPCWrappedObject().getVersioning();
   }

   public ISharingLevelList getSharingLevelList() {
      return this.getIPCWrappedObject().getSharingLevelList();
   }

   public IForceSecureRenegotiation getForceSecureRenegotiation() {
      return this.getIPCWrappedObject().getForceSecureRenegotiation();
   }

   public IDisableCookiesPolicyInformationDisplay getDisableCookiesPolicyInformationDisplay() {
      return this.getIPCWrappedObject().getDisableCookiesPolicyInformationDisplay();
   }

   public IReporting getReporting() {
      return this.getIPCWrappedObject().getReporting();
   }

   public IForceUnmountOnEndSession getForceUnmountOnEndSession() {
      return this.getIPCWrappedObject().getForceUnmountOnEndSession();
   }

   public ICookiesPolicyURL getCookiesPolicyURL() {
      return this.getIPCWrappedObject().getCookiesPolicyURL();
   }

   public INotificationWindowPopupTime getNotificationWindowPopupTime() {
      return this.getIPCWrappedObject().getNotificationWindowPopupTime();
   }

   public IPluginList getPluginList() {
      return this.getIPCWrappedObject().getPluginList();
   }

   public IMassUpdateUrl getMassUpdateUrl() {
      return this.getIPCWrappedObject().getMassUpdateUrl();
   }

   public ILocking getLocking() {
      return this.getIPCWrappedObject().getLocking();
   }

   public IAuthentication getAuthentication() {
      return this.getIPCWrappedObject().getAuthentication();
   }

   public IIntellittach getIntellittach() {
      return this.getIPCWrappedObject().getIntellittach();
   }

   public ICollaboration getCollaboration() {
      return this.getIPCWrappedObject().getCollaboration();
   }

   public IContextMenu getContextMenu() {
      return this.getIPCWrappedObject().getContextMenu();
   }

   public IRemoteAttributesTab getRemoteAttributesTab() {
      return this.getIPCWrappedObject().getRemoteAttributesTab();
   }

   /**
    * Looks up a single list element by name; invoke reads the name with popStringVal, so a remote
    * caller must send it as a string argument.
    */
   public IGenericNode findListElement(String name) throws JConfException {
      return this.getIPCWrappedObject().findListElement(name);
   }

   /**
    * Returns every list element matched by the given expression; how the pattern is interpreted is
    * left to the wrapped object, and the array goes back through pushInterfaceArray.
    */
   public IGenericNode[] findListElementsByRegEx(String regEx) throws JConfException {
      return this.getIPCWrappedObject().findListElementsByRegEx(regEx);
   }

   /**
    * Same shape as findListElementsByRegEx but selects by description; the result array is
    * marshalled element by element as IGenericNode interfaces.
    */
   public IGenericNode[] findListElementsByDesc(String desc) throws JConfException {
      return this.getIPCWrappedObject().findListElementsByDesc(desc);
   }

   /**
    * Reads the element array without any checked exception, so invoke needs only its catch-all
    * handler around this call.
    */
   public IGenericNode[] getElementsInArray() {
      return this.getIPCWrappedObject().getElementsInArray();
   }

   /**
    * No-argument overload; invoke tells it apart from the named overload only by the absence of
    * the "_string" suffix in the call name.
    */
   public IGenericNode addNewListElement() throws JConfException {
      return this.getIPCWrappedObject().addNewListElement();
   }

   public IGenericNode addNewListElement(String name) throws JConfException {
      return this.getIPCWrappedObject().addNewListElement(name);
   }

   /**
    * Removes the given node; in invoke the node arrives as an interface reference popped from the
    * call, and a successful removal replies with an empty return value.
    */
   public void removeListElement(IGenericNode node) throws JConfException {
      this.getIPCWrappedObject().removeListElement(node);
   }

   /**
    * Builds the transactional variant of these settings for the given node and transaction; invoke
    * pops the node first and the transaction second, matching the order of the types in the call
    * name.
    */
   public IGlobalSettings_T createTransactionalInstance(ITransactionalGenericNode node, IConfigTransaction transaction) throws JConfException {
      return this.getIPCWrappedObject().createTransactionalInstance(node, transaction);
   }

   /**
    * Exposes the underlying generic node; like the child-node getters it has no checked exception
    * and is returned as an IGenericNode interface.
    */
   public IGenericNode getGenericNode() {
      return this.getIPCWrappedObject().getGenericNode();
   }

   /**
    * Dispatches one incoming call by comparing its method name to a fixed set of strings; a
    * no-argument method is matched by its bare name, and a method with parameters by its name
    * followed by one "_" and a type token for each parameter. For example, a call named
    * "addNewListElement_string" carrying "x" pops "x", calls addNewListElement("x") and pushes the
    * new node; if that throws JConfException with message m, the reply is a MessageException whose
    * interface name is the JConfException class name and whose info is m.
    */
   @Override
   public Message invoke(MessageMethodCall call) {
      Object unusedResult = null;
      // The reply is created before dispatch so each success branch only appends to its argument
      // list; a branch that fails replaces result, and the partly filled reply is then dropped.
      MessageReturnValue returnValue = new MessageReturnValue();
      Object result = returnValue;
      // String.equals is case-sensitive and exact, so a call name with a different spelling or
      // suffix skips every branch and ends up in Servant.invoke.
      if (call.getMethodName().equals("getValue")) {
         try {
            Object value = this.getValue();
            // The session is passed along because marshalling a value may depend on the connection
            // it will travel over.
            returnValue.getArgs().pushObject(this.getIPCSession(), value);
         } catch (Throwable t) {
            // Any failure, including one thrown while marshalling the value, becomes the reply
            // built by getMessageForIPCException instead of propagating out of invoke.
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("setValue_Object")) {
         try {
            // The inner try handles only the declared JConfException so its type survives the
            // trip; runtime failures, including errors while popping the argument, fall through to
            // the outer catch.
            try {
               // The argument has to be popped with the same session, mirroring pushObject on the
               // sending side.
               Object value = call.getArgs().popObject(this.getIPCSession());
               // Nothing is pushed after a successful set, so the caller receives a return message
               // with no arguments.
               this.setValue(value);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               // The exception type is sent as its fully qualified class name and only the message
               // text goes with it; the stack trace and cause are not carried in this message.
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               // Overwriting result discards returnValue, so the caller sees the exception and
               // never an empty success.
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getParent")) {
         try {
            try {
               IXdConfig parent = this.getParent();
               // The declared interface class is passed explicitly, so the remote side gets an
               // IXdConfig reference rather than whatever concrete class the parent is.
               returnValue.getArgs().pushInterface(this.getIPCSession(), IXdConfig.class, parent);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getInstallDir")) {
         // Getter branches without a checked exception need only one catch; any Throwable, such as
         // a failure inside the wrapped object, still becomes an IPC error reply.
         try {
            IInstallDir installDir = this.getInstallDir();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IInstallDir.class, installDir);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getMassUpdateCurrentVersion")) {
         try {
            IMassUpdateCurrentVersion massUpdateCurrentVersion = this.getMassUpdateCurrentVersion();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IMassUpdateCurrentVersion.class, massUpdateCurrentVersion);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getSuppressShellInfoTip")) {
         try {
            ISuppressShellInfoTip suppressShellInfoTip = this.getSuppressShellInfoTip();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ISuppressShellInfoTip.class, suppressShellInfoTip);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getPlatformSpecific")) {
         try {
            IPlatformSpecific platformSpecific = this.getPlatformSpecific();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IPlatformSpecific.class, platformSpecific);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getMassUpdateTimeout")) {
         try {
            IMassUpdateTimeout massUpdateTimeout = this.getMassUpdateTimeout();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IMassUpdateTimeout.class, massUpdateTimeout);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getDisableSavingUsername")) {
         try {
            IDisableSavingUsername disableSavingUsername = this.getDisableSavingUsername();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IDisableSavingUsername.class, disableSavingUsername);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getUseJCIFSforNTLM")) {
         try {
            IUseJCIFSforNTLM useJCIFSforNTLM = this.getUseJCIFSforNTLM();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IUseJCIFSforNTLM.class, useJCIFSforNTLM);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getEditionInfo")) {
         try {
            IEditionInfo editionInfo = this.getEditionInfo();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IEditionInfo.class, editionInfo);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getCustom")) {
         try {
            ICustom custom = this.getCustom();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ICustom.class, custom);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getDisableSavingPassword")) {
         try {
            IDisableSavingPassword disableSavingPassword = this.getDisableSavingPassword();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IDisableSavingPassword.class, disableSavingPassword);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getVersioning")) {
         try {
            IVersioning versioning = this.getVersioning();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IVersioning.class, versioning);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getSharingLevelList")) {
         try {
            ISharingLevelList sharingLevelList = this.getSharingLevelList();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ISharingLevelList.class, sharingLevelList);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getForceSecureRenegotiation")) {
         try {
            IForceSecureRenegotiation forceSecureRenegotiation = this.getForceSecureRenegotiation();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IForceSecureRenegotiation.class, forceSecureRenegotiation);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getDisableCookiesPolicyInformationDisplay")) {
         // The long literal must match the name the caller sends character for character; renaming
         // the Java method alone would leave remote calls unmatched.
         try {
            IDisableCookiesPolicyInformationDisplay disableCookiesPolicyInformationDisplay = this.getDisableCookiesPolicyInformationDisplay();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IDisableCookiesPolicyInformationDisplay.class, disableCookiesPolicyInformationDisplay);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getReporting")) {
         try {
            IReporting reporting = this.getReporting();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IReporting.class, reporting);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getForceUnmountOnEndSession")) {
         try {
            IForceUnmountOnEndSession forceUnmountOnEndSession = this.getForceUnmountOnEndSession();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IForceUnmountOnEndSession.class, forceUnmountOnEndSession);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getCookiesPolicyURL")) {
         try {
            ICookiesPolicyURL cookiesPolicyURL = this.getCookiesPolicyURL();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ICookiesPolicyURL.class, cookiesPolicyURL);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getNotificationWindowPopupTime")) {
         try {
            INotificationWindowPopupTime notificationWindowPopupTime = this.getNotificationWindowPopupTime();
            returnValue.getArgs().pushInterface(this.getIPCSession(), INotificationWindowPopupTime.class, notificationWindowPopupTime);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getPluginList")) {
         try {
            IPluginList pluginList = this.getPluginList();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IPluginList.class, pluginList);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getMassUpdateUrl")) {
         try {
            IMassUpdateUrl massUpdateUrl = this.getMassUpdateUrl();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IMassUpdateUrl.class, massUpdateUrl);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getLocking")) {
         try {
            ILocking locking = this.getLocking();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ILocking.class, locking);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getAuthentication")) {
         try {
            IAuthentication authentication = this.getAuthentication();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IAuthentication.class, authentication);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getIntellittach")) {
         // The spelling here must stay in step with the method name in the IGlobalSettings
         // interface that callers use.
         try {
            IIntellittach intellittach = this.getIntellittach();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IIntellittach.class, intellittach);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getCollaboration")) {
         try {
            ICollaboration collaboration = this.getCollaboration();
            returnValue.getArgs().pushInterface(this.getIPCSession(), ICollaboration.class, collaboration);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getContextMenu")) {
         try {
            IContextMenu contextMenu = this.getContextMenu();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IContextMenu.class, contextMenu);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getRemoteAttributesTab")) {
         try {
            IRemoteAttributesTab remoteAttributesTab = this.getRemoteAttributesTab();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IRemoteAttributesTab.class, remoteAttributesTab);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("findListElement_string")) {
         try {
            try {
               // popStringVal reads a string argument directly instead of going through popObject
               // with the session.
               String name = call.getArgs().popStringVal();
               IGenericNode node = this.findListElement(name);
               returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, node);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("findListElementsByRegEx_string")) {
         try {
            try {
               String regEx = call.getArgs().popStringVal();
               IGenericNode[] nodes = this.findListElementsByRegEx(regEx);
               // An array result goes through pushInterfaceArray so every element is sent as an
               // IGenericNode reference.
               returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, nodes);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("findListElementsByDesc_string")) {
         try {
            try {
               String desc = call.getArgs().popStringVal();
               IGenericNode[] nodes = this.findListElementsByDesc(desc);
               returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, nodes);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getElementsInArray")) {
         try {
            // No checked exception is declared for this getter, so only the catch-all handler
            // surrounds it.
            IGenericNode[] elementsInArray = this.getElementsInArray();
            returnValue.getArgs().pushInterfaceArray(this.getIPCSession(), IGenericNode.class, elementsInArray);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("addNewListElement")) {
         try {
            try {
               IGenericNode node = this.addNewListElement();
               returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, node);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("addNewListElement_string")) {
         try {
            try {
               String name = call.getArgs().popStringVal();
               IGenericNode node = this.addNewListElement(name);
               returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, node);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("removeListElement_com.bridelin.client.jconf.api.IGenericNode")) {
         try {
            try {
               // The node is popped as an IGenericNode interface through the session, mirroring
               // how nodes are pushed in the getter branches.
               IGenericNode node = call.getArgs().popInterface(this.getIPCSession(), IGenericNode.class);
               // A successful removal pushes nothing, so the reply carries no arguments.
               this.removeListElement(node);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("createTransactionalInstance_com.bridelin.client.jconf.api.ITransactionalGenericNode_com.bridelin.client.jconf.api.IConfigTransaction")) {
         try {
            try {
               // Node first, then transaction: swapping these two pops would read each argument as
               // the wrong interface.
               ITransactionalGenericNode node = call.getArgs().popInterface(this.getIPCSession(), ITransactionalGenericNode.class);
               IConfigTransaction transaction = call.getArgs().popInterface(this.getIPCSession(), IConfigTransaction.class);
               IGlobalSettings_T transactionalInstance = this.createTransactionalInstance(node, transaction);
               // The transactional instance is returned as IGlobalSettings_T, the declared return
               // type, not as IGlobalSettings.
               returnValue.getArgs().pushInterface(this.getIPCSession(), IGlobalSettings_T.class, transactionalInstance);
            } catch (JConfException e) {
               MessageException messageException = new MessageException();
               messageException.setInterfaceName("com.bridelin.client.jconf.api.exception.JConfException");
               messageException.setInfo(e.getMessage());
               result = messageException;
            }
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else if (call.getMethodName().equals("getGenericNode")) {
         try {
            IGenericNode genericNode = this.getGenericNode();
            returnValue.getArgs().pushInterface(this.getIPCSession(), IGenericNode.class, genericNode);
         } catch (Throwable t) {
            result = this.getMessageForIPCException(t);
         }
      } else {
         // Names handled by no branch here go to Servant.invoke, whose reply is returned
         // unchanged.
         result = super.invoke(call);
      }

      // result holds the prepared return value, an exception message or the superclass reply, and
      // is cast to Message only at this single exit point.
      return (Message)result;
   }

   /**
    * Narrows the inherited accessor to T; because generics are erased at runtime, the cast does
    * not check the object against T here, so a mismatch would only surface where a caller uses it
    * as T.
    */
   @Override
   public T getIPCWrappedObject() {
      return (T) super.getIPCWrappedObject();
   }
}
