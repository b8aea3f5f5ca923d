/*
 * Contract each value-type helper implements: converting values to and from text, checking and
 * converting incoming objects, and copying values. It also names the boxed type, the primitive
 * type and the null default text used for typed wrappers.
 */
package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public interface INodeValueTypeHelper<Type>
{

	String serialize(Object val);

	Type deserialize(String val) throws JConfException;

	Type checkAndGetValue(Object val) throws JConfException;
	
	ValuePart.ValueTypeEnum getValueType();

	Type clone(Type value, boolean forTemplate) throws JConfException;

	String getType();
	
	String getPrimtiveTypeIfPossible();

	String resolveNullValueForTypedWrapper();
	
}
