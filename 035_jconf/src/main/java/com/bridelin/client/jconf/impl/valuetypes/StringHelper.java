/*
 * Handles string node values: strings pass through, Remotable values are converted with toString,
 * and any other object, including numbers, throws notStringValue.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class StringHelper extends AbstractNodeValueTypeHelper<String>
{

	public String serialize(Object val)
	{
		// Accepts any object, not just strings, and throws NullPointerException on null.
		return val.toString();
	}

	public String deserialize(String val) throws JConfException
	{
		// The text is returned as is, without trimming, so surrounding whitespace is kept.
		return val;
	}

	public String checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof String)
		{
			return (String) val;
		}
		else if(val instanceof Remotable)
		{
			return val.toString();
		}
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notStringValue,"Passed value " + val + " is not of type string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.string;
	}

	public String clone(String value, boolean forTemplate)
	{
		// Strings are immutable, so sharing the reference is enough.
		return value;
	}

	public String getType()
	{
		return String.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{
		return getType();
	}

	public String resolveNullValueForTypedWrapper()
	{
		return "null";
	}

}
