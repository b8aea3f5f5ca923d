package com.bridelin.client.ipc;

import com.bridelin.client.ipc.data.DispatchProxy;
import com.bridelin.client.ipc.data.DispatchServant;
import com.bridelin.client.ipc.tasks.GetObjectTask;
import com.bridelin.client.ipc.tasks.HandshakeTask;
import com.bridelin.client.ipc.tasks.MethodCallTask;
import com.bridelin.client.ipc.tasks.RemoveObjectTask;
import com.bridelin.client.ipc.transport.IpcContext;
import com.bridelin.client.ipc.transport.MessageChainItem;
import com.bridelin.client.ipc.transport.MessageInBuffer;
import com.bridelin.client.ipc.transport.MessageOutBuffer;
import com.bridelin.client.ipc.transport.MessageTransportException;
import com.bridelin.client.ipc.transport.messages.Message;
import com.bridelin.client.ipc.transport.messages.MessageClose;
import com.bridelin.client.ipc.transport.messages.MessageGetObject;
import com.bridelin.client.ipc.transport.messages.MessageHandshake;
import com.bridelin.client.ipc.transport.messages.MessageMethodCall;
import com.bridelin.client.ipc.transport.messages.MessageRelease;
import com.bridelin.client.ipc.transport.messages.MessageType;
import com.bridelin.client.ipc.transport.messages.TransportMessage;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Top of the message chain: outgoing messages go to nextSend, incoming ones arrive in messageRead.
 * States run STARTING, WAITING_FOR_HANSHAKE, OPEN, CLOSING, CLOSED, or end in BROKEN after a
 * failed handshake or lost connection.
 */
public class Session implements MessageChainItem {
	
	public enum SessionState { STARTING, WAITING_FOR_HANSHAKE, OPEN, CLOSING, CLOSED, BROKEN };

	/**
	 * Object storing servants for local side. At each side there is one stored servant for one object.
	 */
	private ServantManager servantManager = null;
	/**
	 * Recipients are objects waiting for concrete message responce from remote side.
	 */
	private RecipientList recipientList = null;
	/*
	* ProxyManager for this session
	*/
	private ProxyManager proxyManager = null;
		/**
	 * Reference to IpcContext that create this session.
	 */
	private IpcContext sessionOwner = null;

	/* Next item of the message chain; outgoing messages are passed to it. */
	private MessageChainItem nextSend = null;

	// container for tasks
	private SessionCloser sessionCloser = new SessionCloser("Session closer", this);
	/**
	 * Release, GetObject, Handshake and method-call messages run as tasks here, off the reading
	 * thread; stop shuts the pool down.
	 */
	private ThreadPool threadPool = new ThreadPool("", 8);
	/* Data necessary to handle handshake
	 * HandshakeCall needs information about threads which created Proxy objects to adhere proper messages with them.
	 */
	private Map<Long, Long> threadsRecipients = Collections.synchronizedMap( new HashMap<Long, Long>() );

	SessionState state = SessionState.STARTING;

	/* logging variables */
	private final Object messagesRecivedLock = new Object();
	private long messagesRecived = 0;
	private final Object messagesSentLock = new Object();
	private long messagesSent = 0;

	public Session(IpcContext sessionOwner, MessageChainItem next) {
		super();
		this.sessionOwner = sessionOwner;
		nextSend = next;
		// Registers this session as the reader of the next item so incoming messages reach
		// messageRead; next must not be null.
		next.setNextReadItem(this);
		initializeLists();
	}
	
	private void initializeLists() {
		setRecipientList(new RecipientList(this));
		setServantManager(new ServantManager(this));
		setProxyManager(new ProxyManager(this));
	}
	
	/**
	 * Wraps Message into TransportMessage and sends it to next layer
	 * @param message Message to be send
	 */
	public void sendMessage(Message message) throws IPCException {
		//is session opened
		if (getState() != SessionState.OPEN) {
			// While CLOSING, only new calls (GetObject, MethodCall) are refused, so releases,
			// replies and the close reply still go out. While waiting for the handshake, only
			// handshake messages pass.
			if ((getState() == SessionState.CLOSING) && (message.getType() != MessageType.GetObject && message.getType() != MessageType.MethodCall)) {
				//in closing state allow everything except new calls
			} else if ( (getState() == SessionState.WAITING_FOR_HANSHAKE) && (message.getType() == MessageType.Handshake || message.getType() == MessageType.HandshakeResponse)) {
				//allow to send handshake messages
			} else {
				throw new IPCException("Session is not opened.");
			}
		}
		
		// Counted only for printStatistics.
		synchronized (messagesSentLock) {
			messagesSent++;
		}

		TransportMessage transportMsg = new TransportMessage(message);
		send(transportMsg);
	}
	
	/**
	 * Just send message to lower level 
	 */
	public void send(TransportMessage transportMsg) {
		nextSend.send(transportMsg);
	}

	/**
	 * Order of checks matters: typed messages first, then any message with a recipient id is a
	 * reply, and everything else is cast to MessageMethodCall.
	 */
	public void messageRead(TransportMessage transportMsg) {
		Logger.getLogger(Session.class.getName()).log(Level.INFO, "Message recived");
		synchronized (messagesRecivedLock) {
			messagesRecived++;
		}
		
		Message pureMess = transportMsg.getMessage();
		
		// special messages
		if (pureMess.getType() == MessageType.Release) { //release object
			RemoveObjectTask task = new RemoveObjectTask(this, (MessageRelease)pureMess);
			threadPool.put(task);
		} else if (pureMess.getType() == MessageType.GetObject) {
			GetObjectTask task = new GetObjectTask(this, (MessageGetObject)pureMess);
			threadPool.put(task);
		} else if (pureMess.getType() == MessageType.Handshake) {
			HandshakeTask task = new HandshakeTask(this, (MessageHandshake)pureMess);
			threadPool.put(task);
		//close message
		} else if (pureMess.getType() == MessageType.Close) {
			// A Close received while OPEN is the peer's request and is answered by sessionCloser;
			// one received while CLOSING is the reply to our own close.
			if (getState() == SessionState.OPEN) {
				setState(SessionState.CLOSING);
				// sessionCloser is a Thread, so it can be started only once per session.
				sessionCloser.setMessage((MessageClose)pureMess);
				// session closer send response and end session
				sessionCloser.start();
			} else if (state == SessionState.CLOSING) {
				//close response received
				setState(SessionState.CLOSED);
				nextSend.closeConnection();
			} else {
				throw new IPCException("Close request message but session in state: " + state.toString());
			}
		} else if (pureMess.getReceiverRecipientId() != 0) { 
			//message with recipient id is response for method call from recipient
			Logger.getLogger(Session.class.getName()).log(Level.INFO, "Looking for recipient " + pureMess.getReceiverRecipientId());
			Recipient recipient = getRecipientList().findRecipient(pureMess.getReceiverRecipientId());
			if (recipient != null) {
				Logger.getLogger(Session.class.getName()).log(Level.INFO, "Recipient found, passing message to it");
				recipient.acceptMessage(pureMess);
			} else {	//this shouldn't exist
				Logger.getLogger(Session.class.getName()).log(Level.SEVERE, "Requested recipient not found");
			}
		} else {
			//normal message (- method call) - so need a new task to handle it
				Logger.getLogger(Session.class.getName()).log(Level.INFO, "No recipient found, creating new task " + ((MessageMethodCall)pureMess).getMethodName());
			MethodCallTask task = new MethodCallTask(this, (MessageMethodCall)pureMess);
			//start task
			threadPool.put(task);
		}
	}

	/* thread synchronised session methods */
	
	public synchronized void start() {
		// Valid only once, from STARTING. The lower layer starts before the session waits for the
		// handshake.
		if (getState() == SessionState.STARTING) {
			nextSend.start();
			
			// next state
			setState(SessionState.WAITING_FOR_HANSHAKE);
		} else {
			throw new IPCException("Cannot start session.");
		}
	}
	
	public synchronized void handshake() {
		if (getState() == SessionState.WAITING_FOR_HANSHAKE) {
			// On failure the teardown goes state, reading, connection, then local managers and
			// pool, and the caller gets an IPCException.
			if ( HandshakeCall.Handshake(this) ) {
				handshakeAccepted();
			} else {
				setState(SessionState.BROKEN);
				stopReading();
				closeConnection();
				stop();
				throw new IPCException("Failed to handshake.");
			}
		} else {
			throw new IPCException("Failed to handshake.");
		}
	}
	
	public synchronized void handshakeAccepted() {
		setState(SessionState.OPEN);
	}
	
	public void closeConnection() {
		nextSend.closeConnection();
	}

	public void close() {
		sessionCloser.close();
	}

	public void close(long waitTime) {
		sessionCloser.close(waitTime);
	}
	
	public void stopReading() {
		nextSend.stopReading();
	}
	
	/**
	 * Afterwards the servant manager, recipient list and proxy manager are null, so anything that
	 * still reads them must run before this.
	 */
	public void stop() {
		setServantManager(null);
		recipientList.stop();
		setRecipientList(null);
		proxyManager.close();
		setProxyManager(null);
		threadPool.shutdown();
	}

	/**
	 * Losing the connection while CLOSING counts as a finished close. In any state but CLOSED the
	 * session is stopped, removed from its owner, and an IPCException is thrown.
	 */
	public void connectionLost() {
		stopReading();
		
		//set state to broken when session is not closed
		if (getState() == SessionState.CLOSING)
			setState(SessionState.CLOSED);
		else if ( getState() != SessionState.CLOSED ) {
			setState(SessionState.BROKEN);
			stop();
			sessionOwner.removeSession(this);
			throw new IPCException("Connection broken");
		}
	}
	/**
	 * Try to reconnect to remote side.
	 */
	public void reconnect() {
		nextSend.reconnect();
	}
	
	public void setNextSendItem(MessageChainItem nextItem) {
		nextSend = nextItem;
	}

	/**
	 * Session is the last reading item of the chain, so nothing may follow it.
	 */
	public void setNextReadItem(MessageChainItem nextItem) {
		//shuldn't occur
		throw new IPCException("not supported");
	}

	void setState(SessionState state) {
		this.state = state;
	}

	SessionState getState() {
		return state;
	}
	
	public boolean isAllTasksFinished() {
		return threadPool.isAllTasksFinished();
	}
	
	public Object getObject(String objName, Class iface) {
		return GetObjectCall.getObject(objName, sessionOwner.getProxyClass(iface), this);
	}

	/**
	 * @return the servantManager
	 */
	public ServantManager getServantManager() {
		return servantManager;
	}

	/**
	 * @param servantManager the servantManager to set
	 */
	protected void setServantManager(ServantManager servantManager) {
		this.servantManager = servantManager;
	}

	/**
	 * @return the recipientList
	 */
	public RecipientList getRecipientList() {
		return recipientList;
	}

	/**
	 * @param recipientList the recipientList to set
	 */
	protected void setRecipientList(RecipientList recipientList) {
		this.recipientList = recipientList;
	}

	/**
	 * @return the proxyManager
	 */
	public ProxyManager getProxyManager() {
		return proxyManager;
	}

	/**
	 * @param proxyManager the proxyManager to set
	 */
	protected void setProxyManager(ProxyManager proxyManager) {
		this.proxyManager = proxyManager;
	}

	public RootServantManager getRootServantManager() {
		return sessionOwner.getRootServantManager();
	}
	
	/**
	 * @return the threadsRecipients
	 */
	public Map<Long, Long> getThreadsRecipients() {
		return threadsRecipients;
	}

	/**
	 * @param threadsRecipients the threadsRecipients to set
	 */
	private void setThreadsRecipients(Map<Long, Long> threadsRecipients) {
		this.threadsRecipients = threadsRecipients;
	}

	public void printStatistics() {
		System.out.println("Messages Sent: " + messagesSent);
		System.out.println("Messages Recived: " + messagesRecived);
	}

	@Override
	protected void finalize() {
		printStatistics();
	}

	public boolean isConnected() {
		return getState() == SessionState.OPEN;
	}
	

	/**
	 * Methods for converting IPC generated values to data usable in java code and back
	 */


	/**
	 * Converts object (used in java code) to id (used in ipc) for sending object to other application side. Creates servant for local objects when needed.
	 */
	private final long objectToId(Object object, Class objIface, Class objServantCls) throws NoSuchInterfaceException {
		// The sign tells the receiver whose object it is. A proxy goes out as the remote servant's
		// id negated, and a local object goes out as its positive servant id. 0 means null.
		// Example: a proxy for remote servant 5 is sent as -5, and our servant 7 is sent as 7.
		long objectId = 0;
		
		if (object == null)
			return 0;
		// Object is local proxy object 
		if (getProxyManager().isProxyObject(object)) {
			// Proxies are checked first, so a proxy is never registered as a new local servant.
			objectId = -((ProxyObject)object).getIPCId();
		// Object is local servant object
		} else if (object instanceof Servant) {
			objectId = ((Servant)object).getIPCId();
		// Object is local java object
		} else {
			// Reuses or creates a servant and adds one reference on each send.
			objectId = getServantManager().addServant(object, objIface, objServantCls);
			
		}
		
		return objectId;
	}

	
	/**
	 * Converts object (used in java code) to id (used in ipc) for sending object to other application side. Uses DispatchServant for local objects.
	 */
	public final long objectToId(Object object) throws NoSuchInterfaceException {
		// Untyped objects are sent through DispatchServant registered under Object.class.
		return objectToId(object, Object.class, DispatchServant.class);
	}
	
	public final long interfaceToId(Class iface, Remotable object) throws NoSuchInterfaceException {
		Class servantClass = sessionOwner.getServantClass(iface);
		
		return objectToId(object, iface, servantClass);
	}

	/**
	 * Converts id from ipc to object usable in java code
	 */
	Object idToObject(long id, Class proxyCls) {
		// Mirror of objectToId on the receiving side. A positive id names a servant of the sender,
		// so a proxy is returned. A negative id is one of our own servants coming back, looked up
		// by -id. Example: receiving -7 returns the object wrapped by our servant 7.
		Object object = null;
		if (id == 0)
			return null;
		
		// id > 0 object is proxy
		// id < 0 object is local servant
		if (id > 0) {
			object = getProxyManager().getProxyObject(id, proxyCls);
		} else {
			object = getServantManager().getServant(-id).getIPCWrappedObject();
		
			if (object == null)
				throw new NullPointerException("Servant didn't find requested server object #" + id);
		}
		
		return object;
	}
	
	/**
	 * Converts id from ipc to object usable in java code
	 */
	Object idToObject(long id) {
		return idToObject(id, DispatchProxy.class);
	}
	
	@SuppressWarnings("unchecked")
	Remotable idToInterface(long id, Class iface) {
		Class ifaceProxy = sessionOwner.getProxyClass(iface);
		
		return (Remotable)idToObject(id, ifaceProxy);
	}
	
	/**
	 * Converts java object to id and puts it in outBuffer
	 */
	public void encodeObject(MessageOutBuffer outBuffer, Object object) throws MessageTransportException {
		long objectId = objectToId(object);
		outBuffer.encodeLong(objectId);
	}
	
	/**
	 * Converts java object to id and puts it in outBuffer
	 */
	public void encodeInterface(MessageOutBuffer outBuffer, Class iface, Remotable object) throws MessageTransportException {
		long ifaceId = interfaceToId(iface, object);
		outBuffer.encodeLong(ifaceId);
	}

	/**
	 * Gets id from inBuffer and converts it to java object and returns as an interface
	 */
	public Remotable decodeInterface(MessageInBuffer inBuffer, Class iface) throws MessageTransportException {
		long id = inBuffer.decodeLong();
		
		return idToInterface(id, iface);
	}

	/**
	 * Gets id from inBuffer and converts it to java object
	 */
	public Object decodeObject(MessageInBuffer inBuffer) throws MessageTransportException {
		long id = inBuffer.decodeLong();
		
		return idToObject(id);
	}

	public void encodeStructure(MessageOutBuffer outBuffer, java.lang.Class structClass, com.bridelin.client.ipc.Structure struct) throws MessageTransportException
	{
		SerializableByValue serial = sessionOwner.getStructureSerializable(this, structClass);
		
		// The serializer writes the structure into its own buffer, which is then nested as one
		// argument block.
		outBuffer.encodeArguments( serial.encode(struct) );
	}

	public Structure decodeStructure(MessageInBuffer inBuffer, java.lang.Class structClass) throws MessageTransportException
	{
		SerializableByValue serial = sessionOwner.getStructureSerializable(this, structClass);
		// Reads back the nested block written by encodeStructure before the serializer decodes it.
		MessageInBuffer data = inBuffer.decodeArguments();
		
		return serial.decode(data);
	}
}
