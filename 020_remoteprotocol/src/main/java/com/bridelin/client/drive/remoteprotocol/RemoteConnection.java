/*
 * Declares what a client can do against one remote server: log in, resolve and list resources,
 * transfer content, lock, move, copy and delete. It also covers reading and writing attributes,
 * ACL and sharing queries, tickets, quota and versioning. Instances come from
 * ConnectionFactory.createConnection, which picks the registered ConnectionProvider by URL scheme.
 * Most methods take RemoteResource values of the kind that getResource, getChildResource and list
 * return. Content calls exchange Timestamp values, and registered EventListeners receive start,
 * progress and end callbacks for operations.
 */
package com.bridelin.client.drive.remoteprotocol;

import com.bridelin.client.drive.remoteprotocol.timestamp.Timestamp;
import com.bridelin.client.drive.remoteprotocol.webdav.DAVResourceUsersPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACL;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.ACLResourceSupportedPrivileges;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.Intellilink;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.PrincipalsDisplayNames;
import com.bridelin.client.drive.remoteprotocol.webdav.digesterclass.UILinks;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public interface RemoteConnection {

	/**
	 * Returned by getServerType. Callers must handle UNKNOWN alongside the named server kinds.
	 */
	public static enum ServerType {	UNKNOWN, BRIDELIN, SAP, IIS, ORACLE };	
	/**
	 * Constants passed to supportsFeature to ask whether the connection offers tickets,
	 * password-protected tickets or versioning.
	 */
	public static enum Features { SUPPORTS_TICKETS, SUPPORTS_PASSWORD_PROTECTED_TICKETS, SUPPORTS_VERSIONING };
	
	/**
	 * Credentials is an empty marker interface, so the concrete type passed here, such as
	 * TicketCredentials, carries the actual data.
	 */
	public void setCredentials(Credentials credentials);
	/**
	 * indicate how many maximum number of connections will be open toward the server.
	 * @param maxConnections
	 */
	public void setMaxConnections(int maxConnections);
	/**
	 * Declared with RemoteProtocolException, so a failed login can surface as any subclass, such
	 * as ProxyAuthenticationException or ForbiddenException.
	 */
	public void login() throws RemoteProtocolException;	
	public void login(String ticket) throws RemoteProtocolException;
	
	/**
	 * Resources are addressed by a path relative to the connection, while getChildResource
	 * resolves one name under a parent already obtained.
	 */
	public RemoteResource getResource(String relativePath) throws RemoteProtocolException;
	public RemoteResource getChildResource(RemoteResource parent, String name) throws RemoteProtocolException;
	public void updateResource(RemoteResource resource) throws RemoteProtocolException;
	public RemoteResource[] list(RemoteResource resource) throws RemoteProtocolException;
	/**
	 * There are two ways to download. One streams the whole content into an OutputStream. The
	 * other fetches a Range and hands the bytes to a RandomAccessOutput with their source offset,
	 * with a lastModified Timestamp passed alongside.
	 */
	public Timestamp getContent(RemoteResource resource, OutputStream out) throws RemoteProtocolException;
	public Timestamp getContent(RemoteResource resource, Range range, Timestamp lastModifed, RandomAccessOutput rao) throws RemoteProtocolException;
	/**
	 * Uploads take the byte length up front plus creation and modification dates. The conditional
	 * form also takes a Timestamp of the same type that both forms return.
	 */
	public Timestamp putContent(RemoteResource resource, InputStream in, long length, Date creationTime, Date modificationTime) throws RemoteProtocolException;
	public Timestamp putContentIfTimestampMatches(RemoteResource resource, InputStream in, long length, Timestamp conditionalTs, Date creationTime, Date modificationTime) throws RemoteProtocolException;
	public void mkcol(RemoteResource parent, RemoteResource resource) throws RemoteProtocolException;
	public void lock(RemoteResource resource, long timeout, String ownerStr, boolean reentrantLockAllowed) throws RemoteProtocolException;
	public void unlock(RemoteResource resource) throws RemoteProtocolException;
	/**
	 * Takes the resource, a destination parent, a target parent and the new name, so a rename and
	 * a relocation go through one call.
	 */
	public void move(RemoteResource resource, RemoteResource destinationParent, RemoteResource targetParent, String newName) throws RemoteProtocolException;
	public void delete(RemoteResource resource, RemoteResource lockedParent) throws RemoteProtocolException;
	public void copy(RemoteResource srcResource, RemoteResource intoResource, boolean reuseLocks) throws RemoteProtocolException;
	public RemoteAttribute[] getAttributes(RemoteResource resource) throws RemoteProtocolException;
	public void setAttribute(RemoteResource resource, String namespace, String name, String value) throws RemoteProtocolException;
	/**
	 * Unlike getAttributes, it takes no resource and declares no checked exception.
	 */
	public RemoteAttribute[] getConnectionInfo();
	
	/**
	 * Listeners follow the EventListener contract. EvenentListenerManager is one EventListener
	 * that fans a callback out to many.
	 */
	public void registerEventListener(EventListener listener);
	public void unregisterEventListener(EventListener listener);
	
	public void shutdown();
	
	public UILinks getWebuiLinks(Locale locale);
	public Intellilink getIntellilink(RemoteResource resource);
	/**
	 * ticketType is an int with no named constants here, and the password and the pwdProtected
	 * flag are passed separately.
	 */
	public String mkTicket(int ticketType, boolean appendMethod, String pwd, RemoteResource resource, boolean pwdProtected) throws RemoteProtocolException;
	public ACLResourceSupportedPrivileges getResourceSupportedPrivileges(RemoteResource rr) throws RemoteProtocolException;
	public PrincipalsDisplayNames getDisplayNamesPrincipals(RemoteResource rr) throws RemoteProtocolException;
	public ACL getACL(RemoteResource rr) throws RemoteProtocolException;
	public DAVResourceUsersPrivileges getSharingInfo(RemoteResource rr) throws RemoteProtocolException;
	public String getPathWithSubstituedPrincipalProperties(String path) throws RemoteProtocolException;
	public void addProtocolSpecificProperties(RemoteProperties props) throws RemoteProtocolException;
	public RemoteAttribute[] getRemoteAttributes(RemoteResource rr) throws RemoteProtocolException;
	/**
	 * Edits are expressed as RemoteAttribute values whose getAction carries NO_ACTION, ACTION_SET
	 * or ACTION_REMOVE.
	 */
	public void modifyRemoteAttributes(RemoteResource rr, RemoteAttribute[] attr) throws RemoteProtocolException;
	/**
	 * Returns the difference between server and client time in miliseconds.
	 * @return milisecond difference rounded to full seconds (mod 1000)
	 * @throws RemoteProtocolException
	 */
	public long getTimeDifference() throws RemoteProtocolException;
	/**
	 * Returns quota limits / quota usage for the requested resource.
	 * @param rr The resource to describe
	 * @return a QuotaInfo instance, if the protocol supports it, or an empty quota info instance if quota is not supported.
	 */
	public QuotaInfo getQuotaInfo(RemoteResource rr) throws RemoteProtocolException;

	/**
	 * A plugin gets the login request before it is sent and the login response afterwards, per
	 * MethodManipulationPlugin.
	 */
	public void addMethodManipulationPlugin(MethodManipulationPlugin mmp);
	
	public ServerType getServerType();
	/**
	 * Returns a boolean, so a caller can test an attribute name before passing it to setAttribute
	 * or modifyRemoteAttributes.
	 */
	public boolean validateRemoteAttributeName(RemoteAttribute attr);	
	public boolean supportsFeature(Features f);
	
	public String getCurrentAuthenticatedUser();

	// versioning related methods
	public void enableVersioning(RemoteResource rr) throws RemoteProtocolException;
	public void disableVersioning(RemoteResource rr) throws RemoteProtocolException;
	public void checkOut(RemoteResource rr) throws RemoteProtocolException;
	public void checkIn(RemoteResource rr) throws RemoteProtocolException;
	public void unCheckOut(RemoteResource rr) throws RemoteProtocolException;
	/**
	 * Every versioning call takes the resource it acts on. Versions come back as RemoteResource
	 * values, whose ResourceType includes VERSION.
	 */
	public List<RemoteResource> getVersionList(RemoteResource rr) throws RemoteProtocolException;

	public void updateLockExtendedInfo(RemoteResource rr) throws RemoteProtocolException;
}
