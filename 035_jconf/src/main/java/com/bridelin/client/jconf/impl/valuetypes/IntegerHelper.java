/*
 * Converts and validates int node values. Integer objects pass through, String and Remotable
 * values are parsed as decimal int text, and other objects throw notIntValue. deserialize calls
 * checkAndGetValueInternal directly, so a null string is not mapped to null but reaches the final
 * else and throws.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class IntegerHelper extends AbstractNodeValueTypeHelper<Integer>
{

	public String serialize(Object val)
	{
		return val.toString();
	}

	public Integer deserialize(String val) throws JConfException
	{
		return checkAndGetValueInternal(val);
	}

	public Integer checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Integer)
		{
			return (Integer)val;
		}
		else if(val instanceof String)
		{
			int i = 0;
			try
			{
				// The text is trimmed before parsing, so " 42 " yields 42. "4.2", or "3000000000",
				// which is beyond the int range, throws and is rethrown as notIntValue.
				i = Integer.parseInt(((String)val).trim());
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notIntValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
			return i;
		}
		else if(val instanceof Remotable) // remote values are parsed from their string form
		{
			String valToSetInString = val.toString();
			try
			{
				return Integer.valueOf(valToSetInString);
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notIntValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
		}
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notIntValue,"Passed value '"+val+"' is not of type integer nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.integer;
	}

	public Integer clone(Integer value, boolean forTemplate)
	{
		// Returns an equal Integer through unboxing and auto-boxing; a null value throws
		// NullPointerException.
		return value.intValue();
	}

	public String getType()
	{
		return Integer.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{	
		return "int";
	}

	public String resolveNullValueForTypedWrapper()
	{
		// Default text for a null value, matching the primitive int named by
		// getPrimtiveTypeIfPossible.
		return "0";
	}


}
