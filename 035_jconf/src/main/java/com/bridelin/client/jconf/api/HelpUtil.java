package com.bridelin.client.jconf.api;

public class HelpUtil
{
	/**
	 * Helper method, searches given regex and outputs new one, which has \\Q and \\E elements in order to indicate
	 * Pattern class to treat search as literal and not search for RegEx
	 *
	 * @param regExInLiteralForm given regex
	 * @return quoted regex
	 */
	public static String quoteRegEx(String regExInLiteralForm)
	{
		// The Java literal yields one backslash character before Q and before E, so "a.b" becomes
		// the text \Qa.b\E.
		return "\\Q" + regExInLiteralForm + "\\E";
	}
}
