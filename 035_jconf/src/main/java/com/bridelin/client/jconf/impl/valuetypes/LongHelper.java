/*
 * Converts and validates long node values. Long objects pass through, String and Remotable values
 * are parsed as decimal long text, and other objects throw notLongValue. deserialize calls
 * checkAndGetValueInternal directly, so a null string is not mapped to null but reaches the final
 * else and throws.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class LongHelper extends AbstractNodeValueTypeHelper<Long>
{

	public String serialize(Object val)
	{
		return val.toString();
	}

	public Long deserialize(String val) throws JConfException
	{
		return checkAndGetValueInternal(val);
	}

	public Long checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Long)
		{
			return (Long)val;
		}
		else if(val instanceof String)
		{
			long i = 0;
			try
			{
				// The text is trimmed before parsing, so " 42 " yields 42L, while
				// "9223372036854775808", one past Long.MAX_VALUE, throws and is rethrown as
				// notLongValue.
				i = Long.parseLong(((String)val).trim());
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notLongValue,ex.getMessage());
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
				// Long.valueOf parses the untrimmed toString text, so spaces around a remote value
				// make it fail.
				return Long.valueOf(valToSetInString);
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notLongValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
		}
		
		
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notLongValue,"Passed value '"+val+"' is not of type long nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.longnum;
	}

	public Long clone(Long value, boolean forTemplate)
	{
		// Returns an equal Long through unboxing and auto-boxing; a null value throws
		// NullPointerException.
		return value.longValue();
	}

	public String getType()
	{
		return Long.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{
		return "long";
	}

	public String resolveNullValueForTypedWrapper()
	{
		return "0";
	}

}
