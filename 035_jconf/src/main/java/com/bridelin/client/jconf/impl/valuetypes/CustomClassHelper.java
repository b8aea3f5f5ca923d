package com.bridelin.client.jconf.impl.valuetypes;

import com.bridelin.client.jconf.api.ISerializable;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.ValuePart;

public class CustomClassHelper extends AbstractNodeValueTypeHelper<Object>
{
	private final static String ifacePrefix = "I";
	
	private Class cls;
	private Class iface;
	/**
	 * Shared by all instances and read once in the constructor, so it must be set before a helper
	 * is built to take effect.
	 */
	public static ClassLoader clsLoader;

	/**
	 * Static switch read by the constructor and getType; while it is true, helpers are built from
	 * the name alone and cls and iface stay null.
	 */
	public static boolean forTypeGen = false;
	private String clsInStr;
	
	public CustomClassHelper(String className) throws JConfException
	{
		if(forTypeGen)
		{
			clsInStr = className;
			return;
		}
		Class clstemp=null;
		Class ifacetmp=null;
		try
		{
			if(clsLoader!=null)
			{
				clstemp = clsLoader.loadClass(className);
				ifacetmp = clsLoader.loadClass(convertClsToIface(className));
			}
			else
			{
				clstemp = Class.forName(className);
				ifacetmp = Class.forName(convertClsToIface(className));
			}
		}
		catch(ClassNotFoundException ex)
		{
			// A missing class and a missing companion interface both surface as doesNotExist, with
			// the original exception kept as the cause.
			JConfException jex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotExist,ex.getMessage());
			jex.initCause(ex);
			throw jex;
		}
		Class ifaceMustHave = ITemplateCloneable.class;
		if(!ifaceMustHave.isAssignableFrom(clstemp))
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.customClsDoesNotImpl,className
					+ "does not implement " + ifaceMustHave.getName());

		ifaceMustHave = ISerializable.class;
		if(!ifaceMustHave.isAssignableFrom(clstemp))
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.customClsDoesNotImpl,className
					+ "does not implement " + ifaceMustHave.getName());
		cls = clstemp;
		iface = ifacetmp;
	}

	public String serialize(Object val)
	{
		return ((ISerializable)val).serialize();
	}

	public Object deserialize(String val) throws JConfException
	{
		return checkAndGetValue(val);

	}

	public Object checkAndGetValueInternal(Object val) throws JConfException
	{

		// Values that already implement the companion interface are returned unchanged; only
		// strings are converted.
		if(!iface.isInstance(val))
		{
			if(val instanceof String && ISerializable.class.isAssignableFrom(cls))
			{
				Object valtoset;
				try
				{
					// Class.newInstance needs an accessible no-argument constructor. Its failures
					// are rethrown as canNotInstantiate with the cause attached.
					valtoset = cls.newInstance();
					((ISerializable)valtoset).deserialize((String)val);
					return valtoset;
				}
				catch(InstantiationException ex)
				{
					InternalErrorJConfException jex = new InternalErrorJConfException(InternalErrorJConfException.canNotInstantiate,ex.getMessage());
					jex.initCause(ex);
					throw jex;
				}
				catch(IllegalAccessException ex)
				{
					InternalErrorJConfException jex = new InternalErrorJConfException(InternalErrorJConfException.canNotInstantiate,ex.getMessage());
					jex.initCause(ex);
					throw jex;
				}
			}
			else if(val instanceof String && !ISerializable.class.isAssignableFrom(cls))
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.customClassNotSerializable,"Value is object of class " +
						cls.toString() + "," + " but does not implement ISerializable interface");
			else
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.valueNotOfCorrectType,"Value must be of type " + cls.toString());
		}
		else
			return val;
	}

	public ValuePart.ValueTypeEnum getValueType()
	{
		return ValuePart.ValueTypeEnum.customClass;
	}

	public Object clone(Object value, boolean forTemplate) throws JConfException
	{
		// For template use, the value must implement ITemplateCloneable and is copied by calling
		// cloneForTemplatePurposes with a null argument. Otherwise the same reference is returned,
		// not a copy.
		if(forTemplate)
		{
			if(value instanceof ITemplateCloneable)
			{
				return ((ITemplateCloneable)value).cloneForTemplatePurposes(null);
			}
			else
				throw new InternalErrorJConfException(InternalErrorJConfException.canNotTemplateClone,"Value is not cloneable.");
		}
		else
			return value;
	}

	public String getType()
	{
		// In both modes this reports the companion interface name, not the class name.
		if(forTypeGen)
			return convertClsToIface(clsInStr);
		return convertClsToIface(cls.getName());
	}

	private String convertClsToIface(String clsn)
	{
		// Example: "a.b.Foo" is split after its last dot into "a.b." and "Foo", giving "a.b.IFoo";
		// a name with no dot, such as "Foo", becomes "IFoo".
		int idxLastDot = clsn.lastIndexOf('.');
		String ifaceName;
		if(idxLastDot==-1)
			// is the class in default package?
			ifaceName = ifacePrefix+clsn;
		else
			// interface lives in the same package as the class
			ifaceName = clsn.substring(0,idxLastDot+1)+ifacePrefix+clsn.substring(idxLastDot+1);
		return ifaceName;
	}
	
	public Class getClassType()
	{
		return cls;
	}
	
	public void setCustomSetInterface(String clsn)
	{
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
