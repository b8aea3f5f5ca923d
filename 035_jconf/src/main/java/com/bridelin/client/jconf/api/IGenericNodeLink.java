package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Represents logical link between current node and some foreign node located anywhere
 * in JConf structure. Link has to have logical name which distincts it from other links
 */
public interface IGenericNodeLink extends Remotable {
	int getLinkType();

	String getLinkedNodePath();

	/**
	 * setAddedByUser takes no argument, so through this interface the flag can be set but never
	 * cleared.
	 */
	boolean isAddedByUser();

	void setAddedByUser();

	/**
	 * setDelItemLock throws JConfException for lock values it rejects.
	 */
	int getDelItemLock();

	/**
	 * Sets lock which determines if current element can be deleted or not, typically if from any other
	 * list element there is any reference to current template element
	 * @param delItemLock
	 * @throws JConfException if illegal delItemLock parameter has been set
	 */
	void setDelItemLock(int delItemLock) throws JConfException;

	/**
	 * Returns node to which current link refers
	 * @return
	 */
	IGenericNode getLinkedNode();

	String getLinkName();
}
