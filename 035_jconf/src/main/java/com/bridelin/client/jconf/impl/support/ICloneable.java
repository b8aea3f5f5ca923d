package com.bridelin.client.jconf.impl.support;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Support class cloning! It is used for cloning of transaction context
 */
public interface ICloneable<T> {
	/**
	 * Implementations receive the node that the copy will belong to.
	 */
	public T deepClone(IGenericNode node) throws JConfException;
}
