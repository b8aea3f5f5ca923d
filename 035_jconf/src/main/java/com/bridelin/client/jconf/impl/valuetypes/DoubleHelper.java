/*
 * Converts and validates double node values. Double objects pass through, String and Remotable
 * values are parsed as decimal text, and parse failures become notDoubleValue exceptions that
 * carry the cause. deserialize calls checkAndGetValueInternal directly, skipping the null check in
 * checkAndGetValue, so a null string reaches the final else and throws.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class DoubleHelper extends AbstractNodeValueTypeHelper<Double>
{

	public String serialize(Object val)
	{
		return val.toString();
	}

	public Double deserialize(String val) throws JConfException
	{
		return checkAndGetValueInternal(val);
	}

	public Double checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Double)
		{
			return (Double)val;
		}
		else if(val instanceof String)
		{
			double i = 0;
			try
			{
				// The text is trimmed before parsing, so " 2.5 " yields 2.5, while "abc" throws
				// NumberFormatException and is rethrown as notDoubleValue.
				i = Double.parseDouble(((String)val).trim());
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notDoubleValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
			return new Double(i);
		}
		else if(val instanceof Remotable) // remote values are parsed from their string form
		{
			String valToSetInString = val.toString();
			try
			{
				return Double.valueOf(valToSetInString);
			}
			catch(NumberFormatException ex)
			{
				JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notDoubleValue,ex.getMessage());
				jex.initCause(ex);
				throw jex;
			}
		}
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notDoubleValue,"Passed value '"+val+"' is not of type Double nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.doublenum;
	}

	/**
	 * Returns a new Double with the same value; a null value throws NullPointerException on
	 * unboxing.
	 */
	public Double clone(Double value, boolean forTemplate)
	{
		return new Double(value.doubleValue());
	}

	public String getType()
	{
		return Double.class.getName();
	}

	public String getPrimtiveTypeIfPossible()
	{
		return "double";
	}

	public String resolveNullValueForTypedWrapper()
	{
		// Default text for a null value, matching the primitive double named by
		// getPrimtiveTypeIfPossible.
		return "0.0";
	}

}
