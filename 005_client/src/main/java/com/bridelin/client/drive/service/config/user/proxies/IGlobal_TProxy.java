package com.bridelin.client.drive.service.config.user.proxies;

import com.bridelin.client.drive.service.config.user.IGlobal_T;
import com.bridelin.client.drive.service.config.user.IOpenMainWindow_T;
import com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T;
import com.bridelin.client.drive.service.config.user.IShortcutSettings_T;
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

public class IGlobal_TProxy extends ProxyObject implements IGlobal_T {
    
    /**
     * The session and servant id go to ProxyObject. Every call then addresses the remote object
     * through getIPCId() and uses this session for connection checks and argument encoding.
     */
    public IGlobal_TProxy(Session ss, Long servantId) {
        super(ss, servantId);
    }
    
    /**
     * Returns the remote value, or null in three cases: no response came, the value could not be
     * decoded, or the response was an exception other than IPCException.
     */
    public Object getValue(){
        
        // This check runs before anything is built or registered. A disconnected session therefore
        // throws without leaving a registered waiter behind. IPCException is unchecked, because
        // methods that declare nothing still throw it.
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method Object getValue(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // The servant dispatches on this text. Methods without parameters use the bare name;
        // methods with parameters add a type suffix.
        mcall.setMethodName("getValue");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        // The receiver recipient id is set only when the current thread has an entry in the
        // session's thread-to-recipient table. Otherwise the field stays unset on the outgoing
        // call.
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        Object returnValue = null;
        
        // sendMessage blocks this thread until the response arrives. An interrupt while waiting is
        // logged and rethrown as IPCException, with the InterruptedException as its cause.
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            // This runs on every exit path, including the interrupt. The waiter registered for
            // this call therefore never outlives the method.
            unregisterRecipientIPC(responseWaiter);
        }

        // A null response skips all decoding, and the method returns null.
        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // If decoding fails, the error is only logged and returnValue stays null.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popObject(getIPCSession());

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    // Only the info text from the exception message is carried into the new local
                    // IPCException. Exception responses naming any other type fall through this
                    // branch, and the call returns null.
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Sends v to the servant. The method is void, so only exception responses are examined. A
     * ReturnValue response, or no response at all, returns normally.
     */
    public void setValue(Object v) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void setValue(Object v). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // The suffix names the parameter type so the servant can tell this call apart by name. It
        // must match the servant's dispatch text exactly.
        mcall.setMethodName("setValue_Object");

        try {
            mcall.getArgs().pushObject(getIPCSession(), v);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /*************** EXCEPTION *********************/
            if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    // IPCException is tested first. Only the interface names listed here are
                    // turned into local throws.
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    // setValue declares JConfException, so a remote JConfException is rebuilt
                    // locally from its info text. Callers can then catch the same checked type
                    // they would get from a local IGlobal_T.
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
    }
    
    
    
    /**
     * Returns the parent as an IShortcutSettings_T decoded from the response. It returns null if
     * nothing was decoded. A remote IPCException or JConfException is rethrown locally.
     */
    public IShortcutSettings_T getParent() throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IShortcutSettings_T getParent(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("getParent");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.drive.service.config.user.IShortcutSettings_T returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // popInterface is given the expected interface class so the decoded reference can
                // be cast to IShortcutSettings_T. A decoding failure is logged, and null is
                // returned.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IShortcutSettings_T.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * This method declares no checked exception, so only IPCException is mapped. An exception
     * response naming JConfException raises nothing here, and the method returns null.
     */
    public IOpenStatusMonitorWindow_T getOpenStatusMonitorWindow_T(){
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T getOpenStatusMonitorWindow_T(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // No parameters, so the bare method name is sent.
        mcall.setMethodName("getOpenStatusMonitorWindow_T");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The decoded reference is typed as IOpenStatusMonitorWindow_T. Null is returned
                // when decoding fails.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOpenStatusMonitorWindow_T.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Same pattern as getOpenStatusMonitorWindow_T. Only IPCException is mapped, because the
     * method declares no checked exception.
     */
    public IOpenMainWindow_T getOpenMainWindow_T(){
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.drive.service.config.user.IOpenMainWindow_T getOpenMainWindow_T(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("getOpenMainWindow_T");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.drive.service.config.user.IOpenMainWindow_T returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The decoded reference is typed as IOpenMainWindow_T. Null is returned when
                // decoding fails.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.drive.service.config.user.IOpenMainWindow_T.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Sends desc as a string value and returns the single matching node decoded from the response.
     * It returns null when the response carried nothing decodable. IPCException and JConfException
     * are mapped.
     */
    public ITransactionalGenericNode findListElement(String desc) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode findListElement(String desc). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // The "_string" suffix marks the one String parameter in the wire name.
        mcall.setMethodName("findListElement_string");

        try {
            mcall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // A single interface reference is expected here, unlike the array methods that use
                // popInterfaceArray.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Sends desc as a string value and returns the decoded array of nodes. The result is null when
     * no response came or the array could not be decoded.
     */
    public ITransactionalGenericNode[] findListElementsByRegEx(String desc) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByRegEx(String desc). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // This name differs from the other desc-based lookups only in its prefix. Each must map to
        // its own servant method.
        mcall.setMethodName("findListElementsByRegEx_string");

        try {
            mcall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // popInterfaceArray is given the element interface class so every element comes
                // back typed as ITransactionalGenericNode.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Same shape as findListElementsByRegEx, under a different wire name. The returned array is
     * null when nothing could be decoded.
     */
    public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] findListElementsByDesc(String desc). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("findListElementsByDesc_string");

        try {
            mcall.getArgs().pushStringVal(desc);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The element type passed here must match the declared array type, or the cast of
                // the decoded array would fail.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Returns all elements as an array decoded from the response. Only IPCException is mapped,
     * because the method declares no checked exception.
     */
    public ITransactionalGenericNode[] getElementsInArray(){
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode[] getElementsInArray(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("getElementsInArray");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode[] returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The result is null when no response came or decoding failed.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterfaceArray(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * The no-argument overload. It is sent as "addNewListElement", while the String overload is
     * sent as "addNewListElement_string". The two must stay distinct on the wire.
     */
    public ITransactionalGenericNode addNewListElement() throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("addNewListElement");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The new node comes back as an interface reference. The result is null when it
                // could not be decoded.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * The overload that passes guid. It is pushed as a string value before the call is addressed.
     */
    public ITransactionalGenericNode addNewListElement(String guid) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode addNewListElement(String guid). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // The suffix keeps this overload apart from the parameterless "addNewListElement".
        mcall.setMethodName("addNewListElement_string");

        try {
            mcall.getArgs().pushStringVal(guid);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The decoded node is returned as an ITransactionalGenericNode. The result is null
                // when decoding fails.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
    
    
    /**
     * Sends el as an interface reference for the servant to remove. The method is void, so only
     * IPCException and JConfException responses cause a throw.
     */
    public void removeListElement(ITransactionalGenericNode el) throws JConfException {
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method void removeListElement(com.bridelin.client.jconf.api.ITransactionalGenericNode el). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        // This wire name carries the fully qualified parameter type, unlike the short "_Object"
        // and "_string" suffixes. The text has to match the servant's name character for
        // character.
        mcall.setMethodName("removeListElement_com.bridelin.client.jconf.api.ITransactionalGenericNode");

        try {
            // The node is pushed with its interface class, so the servant decodes it as an
            // ITransactionalGenericNode reference.
            mcall.getArgs().pushInterface(getIPCSession(), ITransactionalGenericNode.class, el);
        } catch (MessageTransportException ex) {
            Logger.getLogger(getClass().getName()).log(Level.SEVERE, null, ex);
        }
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /*************** EXCEPTION *********************/
            if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
                /********** DECLARED EXCEPTIONS ********/
                else if (  messEx.getInterfaceName().equals("com.bridelin.client.jconf.api.exception.JConfException") 
                  ){
                    
                    JConfException ipce = new JConfException(messEx.getInfo());

                    throw ipce;
                }
                
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
    }
    
    
    
    /**
     * Returns the underlying node decoded from the response. Only IPCException is mapped, because
     * the method declares no checked exception.
     */
    public ITransactionalGenericNode getGenericNode(){
        
        if (!getIPCSession().isConnected()){
            throw new IPCException("Can't call method com.bridelin.client.jconf.api.ITransactionalGenericNode getGenericNode(). Client is not connected.");
        }
        
        MessageMethodCall mcall = new MessageMethodCall();
        mcall.setMethodName("getGenericNode");
        
        mcall.setServantId(getIPCId());
        //This sets recipient id.
        //Recipient ID is ID of recipient to whom send response to. It is thread ID which sent method call in recipient.
        Long threadId = getIPCSession().getThreadsRecipients().get(Thread.currentThread().getId());
        if(threadId != null){
            mcall.setReceiverRecipientId(threadId);
        }
        
        Message resp = null;
        
        //Register self as sender of method call message
        Recipient responseWaiter = registerRecipientIPC();
        
        //Return value
        com.bridelin.client.jconf.api.ITransactionalGenericNode returnValue = null;
        
        try {
            //send method call and get response back
            resp = responseWaiter.sendMessage(mcall);

        } catch (InterruptedException ex) {

            //Response waiting was interrupted
            java.util.logging.Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
            //Throw new IPC exception with exception reason inside exception
            throw new IPCException(ex);
        }
        finally{            
            unregisterRecipientIPC(responseWaiter);
        }

        if (resp != null)
        {
            /**************  RETURN VALUE *******************/
            //Response is not empty - it can be method return response or exception
            if (resp.getType() == MessageType.ReturnValue)
            {
                // The node comes back as an interface reference typed by the class passed in. The
                // result is null when decoding fails.
                try {
                    //get return value from response
                    returnValue = ((MessageReturnValue) resp).getArgs().popInterface(getIPCSession(), com.bridelin.client.jconf.api.ITransactionalGenericNode.class);

                } catch (MessageTransportException ex) {
                    Logger.getLogger(ProxyObject.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
            /*************** EXCEPTION *********************/
            else if (resp.getType() == MessageType.Exception)
            {
                //This thread gets execption
                MessageException messEx = (MessageException) resp;
                /*************** IPC EXCEPTION ****************/
                if (  messEx.getInterfaceName().equals("com.bridelin.client.ipc.IPCException") 
                  ){
                    
                    IPCException ipce = new IPCException(messEx.getInfo());

                    throw ipce;
                }
            }
            
        }
        
        if(getIPCId() == -1){//ID isn't assigned
        }
        
        /************* RETURN VALUE ***************/
        return returnValue;
    }
    
}
