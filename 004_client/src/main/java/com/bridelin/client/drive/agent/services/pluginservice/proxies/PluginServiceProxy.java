/*
 * Forwards each PluginService call over an IPC session to the remote object whose id getIPCId()
 * returns, and waits for the reply. Every method follows the same sequence. It refuses the call if
 * the session is disconnected, builds a MessageMethodCall whose name encodes the parameter types,
 * and pushes the arguments in declaration order. It then addresses the message to the servant, and
 * also to the current thread's recipient on the other side when one is recorded. The message is
 * sent through a recipient registered for this call alone and released in a finally block. A
 * remote IPCException is rethrown locally; a missing reply, any other remote exception type or a
 * decoding failure leaves the default result (null, 0 or false).
 */
package com.bridelin.client.drive.agent.services.pluginservice.proxies;

import com.bridelin.client.drive.agent.services.pluginservice.CloseListener;
import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;
import com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider;
import com.bridelin.client.drive.agent.services.pluginservice.InfoTip;
import com.bridelin.client.drive.agent.services.pluginservice.NodeInfo;
import com.bridelin.client.drive.agent.services.pluginservice.PluginService;
import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor;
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

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Holds no fields of its own; each method reads the session and the remote object id through
 * inherited getters at call time.
 */
public class PluginServiceProxy extends ProxyObject implements PluginService
{

  /**
   * Both arguments go to ProxyObject unchanged; _ipcId is what every outgoing call later writes as
   * its servant id.
   */
  public PluginServiceProxy( Session _ipcSession, Long _ipcId )
  {
    super( _ipcSession, _ipcId );
  }

  /**
   * Asks the remote service for context-menu entries for the given paths and decodes the reply as
   * an array of UIControlDescriptor structures. The result is null when no reply arrives, when the
   * remote side reports a non-IPCException error, or when the array cannot be popped.
   */
  public UIControlDescriptor[] queryContextMenu( String[] pathArray )
  {

    // Checked before any message is built, so a disconnected session fails at once with an
    // IPCException and no recipient is registered.
    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.UIControlDescriptor[] queryContextMenu(String[] pathArray). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    // The call is named by the method name plus one underscore-separated suffix per parameter
    // type, here string[]. Methods without parameters use the bare name, so changing a parameter
    // list also changes this text.
    message.setMethodName( "queryContextMenu_string[]" );

    try
    {

      // If pushing fails, the exception is only logged and the call is still sent, with whatever
      // the argument list holds at that point.
      message.getArgs().pushStringArray( pathArray );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    // Ties the message to the remote object this proxy stands for, using the id given to the
    // constructor.
    message.setServantId( getIPCId() );
    // Looks up a recipient id recorded for the current thread's id in the session. When one
    // exists, the message is addressed to it on the other side; otherwise no receiver recipient is
    // set.
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // A fresh recipient is registered for this one call and unregistered in the finally block. It
    // is therefore released whether sendMessage returns, is interrupted or throws.
    Recipient recipient = registerRecipientIPC();
    UIControlDescriptor[] response = null;
    Message replyMessage = null;
    try
    {
      // Waits for the reply; an InterruptedException is logged and rethrown wrapped in an
      // IPCException, after the finally block has unregistered the recipient.
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    // With no reply, decoding is skipped and response keeps its initial null.
    if( replyMessage != null )
    {

      // Only a ReturnValue reply carries a result; the cast is made after the type check so it
      // cannot mismatch the message type.
      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // popStructureArray needs the session and the element class to rebuild each
          // UIControlDescriptor; if it fails, the error is logged and null is returned.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popStructureArray( getIPCSession(), UIControlDescriptor.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // Only an exception whose interface name equals the IPCException class name is rethrown,
        // carrying the remote info text. Any other remote exception type falls through, and the
        // method returns its default result.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Sends a CommandContext to the remote service and returns the CommandContext decoded from the
   * reply. Argument and result are both marshalled as structures through the session.
   */
  public CommandContext invokeCommand( CommandContext commCont )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.CommandContext invokeCommand(com.bridelin.client.drive.agent.services.pluginservice.CommandContext context). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    // The suffix is the fully qualified CommandContext class name, matching the one parameter.
    message.setMethodName( "invokeCommand_com.bridelin.client.drive.agent.services.pluginservice.CommandContext" );

    try
    {

      // Structures are pushed with the session and their class so the message layer can marshal
      // them by type. A failure here is logged and the call proceeds.
      message.getArgs().pushStructure( getIPCSession(), CommandContext.class, commCont );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    // The same per-thread recipient lookup as for the other calls; a thread with no entry sends
    // without a receiver recipient.
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // Registered only after the message is fully built and addressed, and released in the finally
    // block below.
    Recipient recipient = registerRecipientIPC();
    CommandContext response = null;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // The returned context is the one decoded from the reply. It stays null if there is no
          // reply, a non-IPCException remote error or a failed pop.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popStructure( getIPCSession(), CommandContext.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // A remote IPCException is rethrown with its info text; other remote exception types give
        // a null return.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Returns the remote integer tab setting. The call takes no arguments, so nothing is pushed and
   * the method name has no suffix.
   */
  public int getRemoteAttributeTabSetting()
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method int getRemoteAttributeTabSetting(). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "getRemoteAttributeTabSetting" );



    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    Recipient recipient = registerRecipientIPC();
    // Starts at 0, so every path without a decoded return value yields 0. Callers cannot tell that
    // from a real remote 0.
    int response = 0;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      // Released in finally, so the recipient is freed even when the wait is interrupted.
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // popIntVal reads the single int result; a MessageTransportException is logged and 0
          // remains.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popIntVal();
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // A remote IPCException becomes a local one; any other remote exception type is dropped
        // and 0 is returned.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Returns the remote attributes provider for a path. The result is decoded with popInterface
   * through the session, unlike NodeInfo and InfoTip, which use popStructure.
   */
  public RemoteAttributesProvider getRemoteAttributesProvider( String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider getRemoteAttributesProvider(String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "getRemoteAttributesProvider_string" );

    try
    {

      // The path is the only argument, pushed as a plain string value to match the _string suffix.
      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // The per-call recipient pattern is the same as elsewhere: register just before sending,
    // unregister in finally.
    Recipient recipient = registerRecipientIPC();
    RemoteAttributesProvider response = null;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // popInterface takes the session and the expected interface type; a failure is logged
          // and null is returned.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popInterface( getIPCSession(), RemoteAttributesProvider.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // Only IPCException is rethrown; other remote errors give a null provider.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * No-argument call returning a DriveOptionsProvider decoded as an interface. The result is null
   * when no usable reply arrives.
   */
  public DriveOptionsProvider getBridelinOptionProvider()
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.DriveOptionsProvider getBridelinOptionProvider(). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "getBridelinOptionProvider" );



    // With no arguments to push, the message goes straight to addressing.
    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    Recipient recipient = registerRecipientIPC();
    DriveOptionsProvider response = null;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // Decoded as an interface through the session, as in getRemoteAttributesProvider.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popInterface( getIPCSession(), DriveOptionsProvider.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // A remote IPCException is rethrown locally; any other reported failure leaves null.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Asks whether path is on the drive and pops the answer as a boolean. False is returned both for
   * a remote false and for a missing, non-IPCException or unreadable reply.
   */
  public boolean IsNodeOnDrive( String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method boolean IsNodeOnDrive(String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    // The _string suffix marks the single String parameter.
    message.setMethodName( "IsNodeOnDrive_string" );

    try
    {

      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    Recipient recipient = registerRecipientIPC();
    // Starts false, the result for every path that does not decode a boolean.
    boolean response = false;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // popBooleanVal reads the single result; if it throws, the error is logged and false
          // stays.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popBooleanVal();
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Returns the NodeInfo structure for path, decoded through the session. Null means no reply, a
   * non-IPCException remote error or a decoding failure.
   */
  public NodeInfo GetNodeInfo( String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.NodeInfo GetNodeInfo(String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "GetNodeInfo_string" );

    try
    {

      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // Registered only after connection check, argument push and addressing are done. An
    // IPCException thrown earlier therefore leaves nothing to release.
    Recipient recipient = registerRecipientIPC();
    NodeInfo response = null;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // Decoded with popStructure, so the session and the NodeInfo class drive the rebuild.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popStructure( getIPCSession(), NodeInfo.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          // The remote info text becomes the message of the local IPCException.
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Returns the InfoTip structure for path, following the same steps and null cases as
   * GetNodeInfo.
   */
  public InfoTip GetNodeInfoTip( String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method com.bridelin.client.drive.agent.services.pluginservice.InfoTip GetNodeInfoTip(String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "GetNodeInfoTip_string" );

    try
    {

      // A failed push of the path is logged only; the call is still sent.
      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    Recipient recipient = registerRecipientIPC();
    InfoTip response = null;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // Decoded with popStructure as an InfoTip; a decoding failure is logged and null is
          // returned.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popStructure( getIPCSession(), InfoTip.class );
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }

  /**
   * Sends a CloseListener and a path to the remote service. They are pushed in the same order as
   * the name suffix lists them, listener first. There is no return value, so a ReturnValue reply
   * is never read.
   */
  public void registerCloseListener( CloseListener closeListener, String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method void registerCloseListener(com.bridelin.client.drive.agent.services.pluginservice.CloseListener closeListener, String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    // The suffix lists both parameter types in order: the listener's class name, then string.
    message.setMethodName( "registerCloseListener_com.bridelin.client.drive.agent.services.pluginservice.CloseListener_string" );

    try
    {

      // The listener goes through pushInterface with the session and its interface class, while
      // the path is pushed as a plain string value. If the first push throws, the second is
      // skipped and only the logged error remains.
      message.getArgs().pushInterface( getIPCSession(), com.bridelin.client.drive.agent.services.pluginservice.CloseListener.class, closeListener );
      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // No response variable is declared here because the method is void.
    Recipient recipient = registerRecipientIPC();

    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    // For a void call only an Exception reply matters; any other reply, or none, ends the call
    // without a result.
    if( replyMessage != null )
    {


      if( replyMessage.getType() == MessageType.Exception )
      {

        // A remote IPCException still propagates, so a failed registration is visible to the
        // caller; other remote exception types are ignored.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }

  }

  /**
   * Takes no listener or path, so the message carries only its name and addressing; like
   * registerCloseListener it returns nothing.
   */
  public void unregisterCloseListener()
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method void unregisterCloseListener(). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "unregisterCloseListener" );


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    // The per-call recipient is released in finally even though no result is decoded.
    Recipient recipient = registerRecipientIPC();

    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {


      // Only an Exception reply is examined; a ReturnValue or missing reply completes the call
      // silently.
      if( replyMessage.getType() == MessageType.Exception )
      {

        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }

  }

  /**
   * Asks whether versioning is allowed for path and pops the answer as a boolean. False also
   * covers a missing reply, a non-IPCException remote error and a decoding failure.
   */
  public boolean IsVersioningAllowed( String path )
  {

    if( !getIPCSession().isConnected() )
    {
      throw new IPCException( "Can't call method boolean IsVersioningAllowed(String path). Client is not connected." );
    }

    MessageMethodCall message = new MessageMethodCall();
    message.setMethodName( "IsVersioningAllowed_string" );

    try
    {

      // The path is pushed as the only argument, matching the _string suffix in the method name.
      message.getArgs().pushStringVal( path );

    }
    catch ( MessageTransportException ex )
    {
      Logger.getLogger( this.getClass().getName() ).log( Level.SEVERE, null, ex );
    }


    message.setServantId( getIPCId() );
    Long recipientIdOnOtherSide = getIPCSession().getThreadsRecipients().get( Thread.currentThread().getId() );
    if( recipientIdOnOtherSide != null )
    {
      message.setReceiverRecipientId( recipientIdOnOtherSide.longValue() );
    }
    Recipient recipient = registerRecipientIPC();
    // Defaults to false, so any path that does not decode a boolean reports versioning as not
    // allowed.
    boolean response = false;
    Message replyMessage = null;
    try
    {
      replyMessage = recipient.sendMessage( message );

    }
    catch ( InterruptedException ex )
    {
      Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );
      throw new IPCException( ex );
    }
    finally
    {
      unregisterRecipientIPC( recipient );
    }

    if( replyMessage != null )
    {

      if( replyMessage.getType() == MessageType.ReturnValue )
      {
        try
        {
          // A MessageTransportException here is logged and the default false is returned.
          response = ( (MessageReturnValue) replyMessage ).getArgs().popBooleanVal();
        }
        catch ( MessageTransportException ex )
        {
          Logger.getLogger( ProxyObject.class.getName() ).log( Level.SEVERE, null, ex );

        }

      }
      else if( replyMessage.getType() == MessageType.Exception )
      {

        // Only a remote IPCException reaches the caller as an exception.
        if( ( (MessageException) replyMessage ).getInterfaceName().equals( "com.bridelin.client.ipc.IPCException" ) )
        {
          throw new IPCException( ( (MessageException) replyMessage ).getInfo() );
        }



      }
    }

    if( getIPCId() == -1 )
    {
    }
    return response;

  }
}
