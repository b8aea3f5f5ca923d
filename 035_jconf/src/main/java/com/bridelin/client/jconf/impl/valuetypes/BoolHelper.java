/*
 * Converts and validates boolean node values. Boolean objects pass through, while strings and
 * Remotable values are accepted only when they read true or false, ignoring case. deserialize goes
 * through checkAndGetValue, so a null string yields null rather than an exception.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class BoolHelper extends AbstractNodeValueTypeHelper<Boolean>
{

	public String serialize(Object val)
	{
		return val.toString();
	}

	public Boolean deserialize(String val) throws JConfException
	{
		return checkAndGetValue(val);
	}

	public Boolean checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Boolean)
		{
			return (Boolean)val;
		}
		else if(val instanceof String)
		{
			// Surrounding whitespace is dropped first, so " TRUE " becomes "TRUE", passes the
			// check, and Boolean.valueOf yields true.
			String valToSetInString = ((String)val).trim();
			if(!valToSetInString.equalsIgnoreCase("false") && !valToSetInString.equalsIgnoreCase("true"))
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notBoolValue,"Passed value "+val+" is not of type boolean nor it is parsable string.");
			return Boolean.valueOf(valToSetInString);
		}
		else if(val instanceof Remotable) // remote values are checked through their string form
		{
			// Unlike the String branch, this text is not trimmed, so a remote value whose toString
			// is " true" is rejected.
			String valToSetInString = val.toString();
			if(!valToSetInString.equalsIgnoreCase("false") && !valToSetInString.equalsIgnoreCase("true"))
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notBoolValue,"Passed value "+val+" is not of type boolean nor it is parsable string.");
			return Boolean.valueOf(valToSetInString);
		}
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notBoolValue,"Passed value is not of type boolean nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.bool;
	}

	/**
	 * Returns an equal Boolean through unboxing and auto-boxing; a null value throws
	 * NullPointerException on unboxing.
	 */
	public Boolean clone(Boolean value, boolean forTemplate)
	{
		return value.booleanValue();
	}

	public String getType()
	{
		return Boolean.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{
		return "boolean";
	}

	/**
	 * Returns the source literal false, which is the default of the primitive boolean named by
	 * getPrimtiveTypeIfPossible.
	 */
	public String resolveNullValueForTypedWrapper()
	{
		return "false";
	}

}
