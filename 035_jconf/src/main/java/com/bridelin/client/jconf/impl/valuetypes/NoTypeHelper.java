/*
 * Helper for nodes whose value type is not specified. Any object is accepted and returned by
 * reference unchanged, and getType reports java.lang.Object. serialize and deserialize always
 * return null, so these values have no text form.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class NoTypeHelper extends AbstractNodeValueTypeHelper<Object>
{

	public String serialize(Object val)
	{
		return null;
	}

	public Object deserialize(String val)
	{
		return null;
	}

	public Object checkAndGetValueInternal(Object val) throws JConfException
	{
		return val;
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.notSpecified;
	}

	public Object clone(Object value, boolean forTemplate) throws JConfException
	{
		return value;
	}

	public String getType()
	{
		return Object.class.getName();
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
