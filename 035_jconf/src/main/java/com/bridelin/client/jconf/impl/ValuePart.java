/*
 * Holds one configuration node's value and the type helper that checks, clones and serializes it.
 * A static table maps built-in type names to shared helpers, and any other type name becomes a
 * custom-class helper. Reads, writes and type changes go through `owner`'s monitor. Writes on
 * cloned nodes are also logged to the calling thread's transaction history. `setValueNormal` wraps
 * the write with listener signals, a revision bump and a mass-part notice, and `getValue` expands
 * %-macros on string values when macros are enabled.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ITransactionCommand;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ValueChangeCommand;
import com.bridelin.client.jconf.impl.valuetypes.BoolHelper;
import com.bridelin.client.jconf.impl.valuetypes.CustomClassHelper;
import com.bridelin.client.jconf.impl.valuetypes.DateHelper;
import com.bridelin.client.jconf.impl.valuetypes.DoubleHelper;
import com.bridelin.client.jconf.impl.valuetypes.FloatHelper;
import com.bridelin.client.jconf.impl.valuetypes.INodeValueTypeHelper;
import com.bridelin.client.jconf.impl.valuetypes.IntegerHelper;
import com.bridelin.client.jconf.impl.valuetypes.LongHelper;
import com.bridelin.client.jconf.impl.valuetypes.NoTypeHelper;
import com.bridelin.client.jconf.impl.valuetypes.StringHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Part of the GenericNode, that is responsible for node value and its type
 * (class of value)
 * 
 */
public class ValuePart extends AbstractNodePart<ValuePart> {
	/**
	 * This map is static, so every ValuePart shares these helper instances; the "notype" entry is
	 * the helper each new part starts with.
	 */
	static Map<String, INodeValueTypeHelper> helperMap = new HashMap<>();
	private static final Logger logger = Logger.getLogger(ValuePart.class.getName());
	private boolean macrosAllowed = false;
	static {
		helperMap.put(ValueTypeEnum.bool.toString(), new BoolHelper());
		helperMap.put(ValueTypeEnum.integer.toString(), new IntegerHelper());
		helperMap.put(ValueTypeEnum.string.toString(), new StringHelper());
		helperMap.put(ValueTypeEnum.floatnum.toString(), new FloatHelper());
		helperMap.put(ValueTypeEnum.date.toString(), new DateHelper());
		helperMap.put(ValueTypeEnum.longnum.toString(), new LongHelper());
		helperMap.put(ValueTypeEnum.doublenum.toString(), new DoubleHelper());
		helperMap.put("notype", new NoTypeHelper());

	}

	private Object value = null;
	/**
	 * While this is still the NoTypeHelper, `setValueType` may replace it once; afterwards the
	 * type is fixed for the life of this part.
	 */
	private INodeValueTypeHelper typeHelper = helperMap.get("notype");

	public Class getCustomClass() {
		if (typeHelper instanceof CustomClassHelper) {
			return ((CustomClassHelper) typeHelper).getClassType();
		}
		else
			return null;
	}

	/**
	 * The type may be set only while the part still has the no-type helper and holds no value, and
	 * both checks run under the owner lock. A name found in `helperMap` selects the shared
	 * built-in helper; any other string is passed to a new CustomClassHelper as the type.
	 */
	public void setValueType(String type) throws JConfException {
		synchronized (owner) {
			if (!(typeHelper instanceof NoTypeHelper))
				throw new ForbiddenActionJConfException(ForbiddenActionJConfException.typeAlreadySet, "The type of node " + owner.getIdentity()
						+ " has been already set up and can not be changed");

			if (value != null)
				throw new ForbiddenActionJConfException(ForbiddenActionJConfException.valueAlreadySet, "The type of node " + owner.getIdentity()
						+ " has already a value, so the type can not be changed");

			if (helperMap.containsKey(type)) {
				typeHelper = helperMap.get(type);
			}
			else {
				typeHelper = new CustomClassHelper(type);
			}
		}
	}

	public INodeValueTypeHelper getValueTypeHelper() {
		return typeHelper;
	}

	/**
	 * 
	 * @return what kind of type the value is (string, int)
	 */
	public ValueTypeEnum getValueType() {
		return typeHelper.getValueType();
	}

	/**
	 * This is allowed only when the current type is customClass; otherwise it throws
	 * ForbiddenActionJConfException and the helper is left untouched.
	 */
	void setCustomSetInterface(String iface) throws JConfException {
		if (!(getValueType() == ValueTypeEnum.customClass))
			throw new ForbiddenActionJConfException(7003, "The interface of node " + owner.getIdentity()
					+ " has no custom class defined, so no custom iface can be set");
		((CustomClassHelper) typeHelper).setCustomSetInterface(iface);
	}

	public static enum ValueTypeEnum {
		notSpecified, customClass, integer, string, bool, date, floatnum, longnum, doublenum;

		/**
		 * Enum.valueOf needs the exact constant name, so "floatnum" works but "float" throws
		 * IllegalArgumentException.
		 */
		static ValueTypeEnum getFromString(String name) {
			return Enum.valueOf(ValueTypeEnum.class, name);
		}
	};

	public ValuePart(GenericNode owner) {
		super(owner);
	}

	/**
	 * 
	 * @return the value of node
	 */
	public Object getValue() {
		// Expansion happens on every read and the stored value stays raw, so `getSerializedValue`
		// still returns the unexpanded text.
		if (ValueTypeEnum.string.equals(typeHelper.getValueType()) && isMacrosAllowed()) {
			return expandMacros(value);

		}
		return value;
	}

	/**
	 * Scans for '%' pairs; "%%" becomes a literal '%' and "%name%" is replaced by
	 * `owner.expandMacro`. For example, "a%%b%X%c" appends "a", then "%" for the doubled sign,
	 * then "b", then the expansion of "%X%", and finally the trailing "c".
	 */
	private Object expandMacros(Object value) {
		if (value != null) {
			StringBuilder result = new StringBuilder();
			String stringValue = (String) value;
			while (stringValue.contains("%")) {
				int firstIndex = stringValue.indexOf("%");

				result.append(stringValue.substring(0, firstIndex));
				stringValue = stringValue.substring(firstIndex + 1, stringValue.length());
				if (stringValue.startsWith("%")) {
					result.append("%");
					stringValue = stringValue.substring(1, stringValue.length());
					continue;
				}
				int secondIndex = stringValue.indexOf("%");
				if (secondIndex >= 0) {
					String macro = "%" + stringValue.substring(0, secondIndex) + "%";
					stringValue = stringValue.substring(secondIndex + 1, stringValue.length());
					String expandedMacro = owner.expandMacro(macro);
					result.append(expandedMacro);
				}
				else {
					// A '%' with no closing partner is logged at SEVERE level, and the whole input
					// is returned unexpanded, dropping any partial result.
					try {
						throw new JConfException("The value" + stringValue
								+ "is wrongly formated. Not expanded value will be used.");
					}
					catch (JConfException ex) {
						logger.log(Level.SEVERE,"",ex);
						return value;
					}
				}
			}
			result.append(stringValue);
			return result.toString();
		} else {
			return null;
		}

	}

	/**
	 * Method assigns the value to node. Null means that value is null
	 * 
	 * @param valToSet
	 *            value to set
	 * @throws JConfException
	 */
	public void setValue(Object valToSet) throws JConfException {
		synchronized (owner) {
			// Setting null clears the value
			if (valToSet == null) {
				value = null;
			}
			else {
				// Null skips the helper and simply clears the value; any other value is checked or
				// converted by the helper. If the helper throws, the old value stays and no
				// command is recorded.
				value = typeHelper.checkAndGetValue(valToSet);
			}
			// Only cloned nodes log the change, and they log the raw argument rather than the
			// converted value. The entry is appended to the current thread's transaction history
			// after the assignment succeeds.
			if (owner.isClone()) {
				ITransactionCommand cmd = new ValueChangeCommand(owner, valToSet);
				ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory().addLast(cmd);
			}
		}
	}

	ValuePart internalClone(IGenericNode node, boolean forTemplate) throws JConfException {
		ValuePart clonedValuePart = new ValuePart((GenericNode) node);
		// The helper is shared with the clone and not copied, while a non-null value is copied
		// through the helper, which also applies the template flag.
		clonedValuePart.typeHelper = typeHelper;
		// the mutable object in piece is now only value, so we want to clone it
		if (value != null)
			clonedValuePart.value = typeHelper.clone(value, forTemplate);
		clonedValuePart.setMacrosAllowed(macrosAllowed);
		return clonedValuePart;
	}

	public ValuePart deepClone(IGenericNode node) throws JConfException {
		return internalClone(node, false);
	}

	public ValuePart cloneForTemplatePurposes(IGenericNode node) throws JConfException {
		return internalClone(node, true);
	}

	public String getSerializedValue() {
		if (value == null)
			return null;
		return typeHelper.serialize(value);
	}

	/**
	 * Method set the node value. Handling of listeners is included.
	 * 
	 * @param val - new value to set
	 * 
	 * @return the old value before changes
	 * @throws JConfException
	 */

	protected Object setValueNormal(Object val) throws JConfException {
		GenericNode.checkReadOnly();
		// Non-atomic listeners are signalled outside the owner lock and atomic ones inside it. The
		// order is: before-change signals, the write, then after-change signals.
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalValueIsGoingToChangeCommand(owner, val));
		Object oldValue;
		synchronized (owner) {
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalValueIsGoingToChangeCommand(owner, val));

			// The old value is read through `getValue`, so it comes back macro-expanded when
			// macros are allowed.
			oldValue = this.getValue();

			owner.getValuePart().setValue(val);

			// The revision is raised only when commit-changes mode is off.
			if (!owner.getTransactionPart().isCommitChangesModeOn()) {
				owner.getTransactionPart().incRevision();
			}
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalValueHasChangedCommand(owner, oldValue));
			owner.getMassPart().valueHasChanged();
		}
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalValueHasChangedCommand(owner, oldValue));
		return oldValue;
	}

	public boolean isMacrosAllowed() {
		return macrosAllowed;
	}

	/**
	 * Macros are expanded only in string values node. A macro starts and ends
	 * with %, the macro name is between them; %% stands for a literal %.
	 * 
	 * @param val
	 */
	void setMacrosAllowed(boolean val) {
		this.macrosAllowed = val;

	}
}
