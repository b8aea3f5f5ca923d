/*
 * Converts Date node values to and from text using one shared SimpleDateFormat, with the pattern
 * "dd:MM:yy HH:mm:ss Z" in the English locale. checkAndGetValueInternal accepts Dates or parsable
 * strings and throws notDateValue for anything else. deserialize instead returns null when the
 * text cannot be parsed.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateHelper extends AbstractNodeValueTypeHelper<Date>
{

	/**
	 * Two-digit year and numeric zone offset, for example "05:03:21 14:30:00 +0100".
	 */
	public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd:MM:yy HH:mm:ss Z",Locale.ENGLISH);
	
	public String serialize(Object val)
	{
		return dateFormat.format((Date)val);
	}

	public Date deserialize(String val) throws JConfException
	{
		try
		{
			// The ParseException is swallowed, so callers get null for malformed text and cannot
			// tell why.
			return dateFormat.parse(val);
		}
		catch(ParseException e1)
		{
			return null;
		}
	}

	public Date checkAndGetValueInternal(Object val) throws JConfException
	{
		if(val instanceof Date)
		{
			return (Date) val;
		}
		else if(val instanceof String)
		{
			try
			{
				return dateFormat.parse(val.toString());
			}
			catch(ParseException e)
			{
				JConfException ex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notDateValue, e.getMessage());
				ex.initCause(e);
				throw ex;
			}
		}
		else
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.notDateValue,"Passed value "+val+" is not of type date nor it is parsable string.");
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.date;
	}

	public Date clone(Date value, boolean forTemplate) throws JConfException
	{
		// Date is mutable, so a separate copy is made whatever forTemplate says; a null value
		// throws NullPointerException.
		return (Date) value.clone();
	}

	public String getType()
	{
		return Date.class.getName();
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
