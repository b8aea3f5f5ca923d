/*
 * Converts and validates float node values. Float objects pass through, String and Remotable
 * values are parsed as float text, and anything else throws notFloatValue. deserialize goes
 * through checkAndGetValue, so a null string yields null.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class FloatHelper extends AbstractNodeValueTypeHelper<Float>
{

	public String serialize(Object val)
	{
		// The cast requires a Float: passing a Double or any other Number throws
		// ClassCastException.
		return Float.toString((Float)val);
	}

	public Float deserialize(String val) throws JConfException
	{
		return checkAndGetValue(val);
	}

	public Float checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Float)
		{
			return (Float)val;
		}
		else if(val instanceof String)
		{
			float i = 0;
			try
			{
				// The text is trimmed and then parsed. "1.5" gives 1.5f, while a value beyond the
				// float range, such as "1e40", parses to infinity instead of failing.
				i = Float.parseFloat(((String)val).trim());
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notFloatValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
			return new Float(i);
		}
		else if(val instanceof Remotable) // remote values are parsed from their string form
		{
			String valToSetInString = val.toString();
			try
			{
				return Float.valueOf(valToSetInString);
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notFloatValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
		}
		
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notFloatValue,"Passed value is not of type float nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.floatnum;
	}

	public Float clone(Float value, boolean forTemplate)
	{
		// Returns a new Float with the same value; a null value throws NullPointerException on
		// unboxing.
		return new Float(value.floatValue());
	}

	public String getType()
	{
		return Float.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{
		return "float";
	}

	public String resolveNullValueForTypedWrapper()
	{
		// Default text used for a null float value.
		return "0";
	}

}
