package com.bridelin.client.jconf.utils;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.CustomJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A utility class that contains various utility methods.
 * 
 */
public class JConfUtil {

	static String prefixsuffixPkDefaultValue = "__&&__";

	static int lengthOfPkNumber = 8;

	static Random randomGen = new Random();

	/**
	 * Checks if given value is default primary key value. Default primary key
	 * is used when generating primary keys.
	 * 
	 * @param value
	 *            - Value to check
	 * @return <code>true</code> if this value <code>value</code> is a
	 *         default primary key value, otherwise <code>false</code>.
	 */
	public static boolean isPkDefaultValue(String value) {
		// The whole value must match: the prefix, then exactly 8 lowercase hex digits, then the
		// same suffix. "_" and "&" have no special meaning in a regex, so the prefix is used
		// unquoted.
		String pattern = prefixsuffixPkDefaultValue + "[a-f0-9]{" + lengthOfPkNumber + "}" + prefixsuffixPkDefaultValue;
		Pattern p = Pattern.compile(pattern);
		Matcher m = p.matcher(value);
		boolean ret = m.matches();
		return ret;
	}

	/**
	 * Generates a temporary default primary key value.
	 * 
	 * @return New primary key default value
	 */
	public static String generateDefaultPkValue() {
		// toHexString drops leading zeros, so the text can be shorter than 8 characters. Repeating
		// and then cutting keeps the length at exactly 8, so "a" becomes "aaaaaaaa". This lets the
		// result match the pattern in isPkDefaultValue.
		String randInt = String.valueOf(repeatString(Integer.toHexString(randomGen.nextInt()), lengthOfPkNumber).substring(0, lengthOfPkNumber));
		return prefixsuffixPkDefaultValue + randInt + prefixsuffixPkDefaultValue;
	}

	/**
	 * Creates instance of the class.
	 * 
	 * @param clsName
	 *            - The name of the class to instantiate
	 * @return An instance of the class
	 * @throws IllegalArgumentJConfExcpetion
	 *             - if class can not be found
	 * @throws InternalErrorJConfException - if class can not be created
	 */
	public static Object createClassInstance(String clsName) throws IllegalArgumentJConfExcpetion, InternalErrorJConfException {
		Class cls = null;
		Object o = null;
		try {
			cls = Class.forName(clsName);
		} catch (ClassNotFoundException ex) {
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotExist, "Can not create instance of " + clsName + ", because it could not be found. " + ex.getMessage());
		}

		try {
			// Any failure here, such as no public no-argument constructor, becomes code 9001. Only
			// the cause's message is kept.
			o = cls.newInstance();
		} catch (Exception ex) {
			throw new InternalErrorJConfException(InternalErrorJConfException.canNotInstantiate, clsName + " can not be instantiated. " + ex.getMessage());
		}
		return o;
	}

	/**
	 * Generate simple pseudo GUID.
	 * 
	 * @return pseudo GUID
	 */
	public static String generatePseudoGUID() {
		String first = repeatString(Integer.toHexString(randomGen.nextInt()), 8).substring(0, 8);
		String second = repeatString(Integer.toHexString(randomGen.nextInt()), 4).substring(0, 4);
		String third = repeatString(Integer.toHexString(randomGen.nextInt()), 4).substring(0, 4);
		String fourth = repeatString(Integer.toHexString(randomGen.nextInt()), 4).substring(0, 4);
		String fifth = repeatString(Integer.toHexString(randomGen.nextInt()), 12).substring(0, 12);
		return first + "-" + second + "-" + third + "-" + fourth + "-" + fifth;
	}

	/**
	 * The value must not be empty, or the loop never ends. Whole copies are appended, so the
	 * result can be longer than the minimum; callers cut it down.
	 */
	private static String repeatString(String value, int guaranteedMinLength) {
		StringBuilder ret = new StringBuilder(guaranteedMinLength);
		int i = 0;
		while (ret.length() < guaranteedMinLength) {
			ret.append(value);
			i++;
		}
		return ret.toString();
	}

	/**
	 * Unescapes string.
	 * 
	 * @param strToEscape
	 *            - String to unescape
	 * @param escapeChar
	 *            - Escape characters to get rid of
	 * @return Unescaped {@link String}
	 */
	public static String unescape(String strToEscape, char escapeChar) {
		StringBuilder retStr = new StringBuilder(strToEscape.length());
		boolean hitInPrev = false;
		for (int i = 0; i < strToEscape.length(); i++) {
			// The escape character is dropped and the character after it is kept as is. With '%',
			// "a%b" gives "ab", "a%%b" gives "a%b", and a trailing lone "%" is removed.
			if (!hitInPrev && strToEscape.charAt(i) == escapeChar) {
				hitInPrev = true;
			} else {
				hitInPrev = false;
				retStr.append(strToEscape.charAt(i));
			}
		}
		return retStr.toString();
	}

	/**
	 * Checks for <code>null</code> values in passed array of objects.
	 * 
	 * @param args
	 *            - Objects to check
	 * @throws IllegalArgumentJConfExcpetion
	 *             - if at least one reference in passed array is <code>null</code>
	 */
	public static void checkArgumentsForNulness(Object[] args) throws IllegalArgumentJConfExcpetion {
		// The first null stops the check. An empty array passes, and a null array throws
		// NullPointerException.
		for (Object arg : args) {
			if (arg == null) {
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotBeNull, "Argument can not be null");
			}
		}
	}

	/**
	 * Checks if the edit lock of given node is set.
	 * 
	 * @param node
	 *            - Node to check
	 * @return <code>true</code> if the node is locked for editing, otherwise
	 *         <code>false</code> (also for nodes carrying no lock information, e.g. IPC proxies).
	 */
	public static boolean hasLock(IGenericNode node) {
		return node instanceof ILoadStoreCapableGenericNode && ((ILoadStoreCapableGenericNode) node).getEditLock() != 101;
	}

	/**
	 * Gets values of all list elements of given list node.
	 * 
	 * @param list
	 *            - List node
	 * @param type
	 *            - Expected type of the values
	 * @return Values of the list elements in their order
	 * @throws CustomJConfException
	 *             - if a value is not of the expected type
	 */
	public static <T> List<T> getListElementsValues(IGenericNode list, Class<T> type) throws CustomJConfException {
		List<T> values = new ArrayList<T>();
		for (IGenericNode element : list.getListElements()) {
			try {
				values.add(type.cast(element.getValue()));
			} catch (ClassCastException ex) {
				throw new CustomJConfException(CustomJConfException.customVeto, ex.getMessage()) {
				};
			}
		}
		return values;
	}

	private JConfUtil() {
	}
}
