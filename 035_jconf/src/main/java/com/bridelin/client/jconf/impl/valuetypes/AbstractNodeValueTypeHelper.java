/*
 * Gives the helpers that extend it a shared null rule: checkAndGetValue returns null for null
 * input and otherwise hands the object to the subclass's type-specific check and conversion.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.jconf.api.exception.JConfException;

public abstract class AbstractNodeValueTypeHelper<Type> implements INodeValueTypeHelper<Type>
{

	
	public Type checkAndGetValue(Object val) throws JConfException
	{
		if(val==null)
			return null;
		return checkAndGetValueInternal(val);
	}
	
	public abstract Type checkAndGetValueInternal(Object val) throws JConfException;	
}
