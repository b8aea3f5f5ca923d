package com.bridelin.client.utils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class StringUtils
{

    private static Logger logger = Logger.getLogger(StringUtils.class.getName());
    public static final String EOL = System.getProperty("line.separator");

    private StringUtils()
    {
    }

    /**
     * Helper method, returns if the character at the specified index
     * in the String is one of the chars specified.
     *
     * @param str
     * @param idx
     * @param chars
     * @return
     *
     */
    public static boolean isOneOfCharsAtIdx(String str, int idx, CharSequence chars)
    {
        // idx must be a valid index into str, or charAt throws. An empty chars never matches.
        for (int i=0; i<chars.length(); i++)
        {
            if (str.charAt(idx)==chars.charAt(i))
                return true;
        }

        return false;
    }

    // Helper function, trims a string but allows null strings.
    public static String safeTrimString(String s)
    {
        return ((s==null)?(null):(s.trim()));
    }

    // Helper function, trims from both sides
    public static String trimString(String str, CharSequence chars)
    {
        String result = StringUtils.trimStringLeft(str, chars);
        result = StringUtils.trimStringRight(result, chars);
        return result;
    }

    // Helper function, trims from both sides, but works with NULL strings
    public static String safeTrimString(String str, CharSequence chars)
    {
        return ((str == null)?(null):(StringUtils.trimString(str, chars)));
    }

    // Helper function, trims from the left side
    public static String trimStringLeft(String str, CharSequence chars)
    {
        // For example, ("//a/", "/") gives "a/". If every char matches, the result is "". A null
        // str throws, so use safeTrimStringLeft for that case.
        int startIdx;
        int endIdx;

        // See how many characters from the 'start' need to be trimmed
        for (startIdx=0; startIdx<str.length(); startIdx++)
        {
            // See if it's one of the characters to be trimmed, which are specified in 'chars'
            boolean found = StringUtils.isOneOfCharsAtIdx(str, startIdx, chars);

            // If it's not a matched what we're looking for, then quit
            if (!found)
                break;
        }

        // Nothing is trimmed from the end
        endIdx = str.length();

        return str.substring(startIdx,endIdx);
    }

    // Helper function, trims from the left side, but works with NULL strings
    public static String safeTrimStringLeft(String str, CharSequence chars)
    {
        return ((str == null)?(null):(StringUtils.trimStringLeft(str, chars)));
    }

    // Helper function, trims from the right side
    public static String trimStringRight(String str, CharSequence chars)
    {
        // endIdx never drops below 0, so a fully trimmable string gives "". For example, ("a/\\",
        // "/\\") gives "a".
        int startIdx;
        int endIdx;

        // Nothing is trimmed from the start
        startIdx=0;

        // See how many characters need to be trimmed from the end
        for (endIdx = str.length(); endIdx>startIdx; endIdx--)
        {
            // See if it's one of the characters to be trimmed, which are specified in 'chars'
            boolean found = StringUtils.isOneOfCharsAtIdx(str, endIdx-1, chars);

            // If it's not a matched what we're looking for, then quit
            if (!found)
                break;
        }

        return str.substring(startIdx,endIdx);
    }

    // Helper function, trims from the right side, but works with NULL strings
    public static String safeTrimStringRight(String str, CharSequence chars)
    {
        return ((str == null)?(null):(StringUtils.trimStringRight(str, chars)));
    }

    /**
     * Ensures a TRAILING slash on the path
     *
     * This is used with folder paths, not file paths.
     */
    public static String ensureTrailingSlash(String path)
    {
        // Strips trailing slashes, backslashes and spaces, then adds one "/". For example, "a\\ "
        // gives "a/", and "" gives "/".
        return StringUtils.trimStringRight(path, "/\\  ")+"/";
    }

    /**
     * Ensures a LEADING slash on the path
     * This is used with folder paths, not file paths.
     */
    public static String ensureLeadingSlash(String path)
    {
        return "/"+StringUtils.trimStringLeft(path, "/\\  ");
    }

    /**
     * Ensures no trailing slash on the path
     *
     * This is used with folder paths, not file paths.
     */
    public static String ensureNoTrailingSlash(String path)
    {
        return StringUtils.trimStringRight(path, "/\\  ");
    }

    /**
     * Converts '\' to '/', for performing functions on a URL
     * Note that this could cause problems if you're using '\' as an escape char,
     * since this will convert it.
     */
    public static String normalizePathOrUrl(String url)
    {
        // Every backslash is replaced, including ones meant as escapes.
        return url.replace('\\','/');
    }

	/**
	 * normalizeUnicodeString passes on getValue, not the ordinal, so these numbers are what
	 * reaches SysUtils.
	 */
	public static enum unicodeNormalizationForm
	{
		normalizationFormD(0x0),
		normalizationFormKD(0x1),
		normalizationFormC(0x2),
		normalizationFormKC(0x3);
		
		private final int value;
		
		private unicodeNormalizationForm(int value)
		{
			this.value = value;
		}
		
		public int getValue()
		{
			return value;
		}
	}
	
	/**
	 * Returns null when the native method cannot be linked. The error is logged, not rethrown.
	 */
	public static String normalizeUnicodeString(unicodeNormalizationForm normForm, String stringToNormalize)
	{
		String result = null;
		try
		{
			result = SysUtils.normalizeUnicodeStringN(normForm.getValue(), stringToNormalize);
		}
		catch (UnsatisfiedLinkError error)
		{
			logger.log(Level.WARNING, error.getMessage(), error);
		}
		return result;
	}
    /**
     * Compares two given version numbers. Both arguments have to be version
     * numbers of the same format or a IllegalArgumentException is thrown.
     *
     * @param actual     Major version number of the version number that should be compared.
     * @param parsed    Major version number of the version number that should be compared.
     * @return An integer: -1 for actual < parsed,
     *         0 for actual == parsed, 1 for actual > parsed.
     * @throws IllegalArgumentException
     */
    public static int compareVersion(String actual, String parsed) throws IllegalArgumentException
    {
        // Parts compare numerically and a missing part counts as 0. So "1.2" vs "1.2.0" gives 0,
        // and "1.10" vs "1.9" gives 1. A non-numeric or empty part throws NumberFormatException,
        // which is an IllegalArgumentException.
        if (actual == null || parsed == null)
        {
            throw new IllegalArgumentException("Argument can not be null");
        }

        int actNum = 0;
        int parsNum = 0;

        String[] act = actual.trim().split("\\.");
        String[] pars = parsed.trim().split("\\.");
        int maxLength = pars.length > act.length ? pars.length : act.length;

        for (int i = 0; i < maxLength; i++)
        {
            if (act.length >= i + 1)
            {
                actNum = Integer.parseInt(act[i]);
            }
            else
            {
                actNum = 0;
            }
            if (pars.length >= i + 1)
            {
                parsNum = Integer.parseInt(pars[i]);

            }
            else
            {
                parsNum = 0;
            };

            if (parsNum > actNum)
            {
                return -1;
            }
            if (parsNum < actNum)
            {
                return 1;
            }
        }

        return 0;
    }
    
    /**
	 * Escape characters specified in {@code charsToEscape} in source CharSequence {@code source}.
	 * Replace every occurrence of x where x appear in {@code charsToEscape} with xx.
	 */
	public static String escapeSpecifiedChars(String source, String charsToEscape)
	{
		// For example, ("a%b", "%") gives "a%%b". The output of escapeSpecifiedChars is the input
		// of unescapeSpecifiedChars.
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < source.length(); ++i)
		{
			if (charsToEscape.indexOf(source.charAt(i)) >= 0)
			{
				builder.append(source.charAt(i));
			}
			builder.append(source.charAt(i));
		}
		return builder.toString();
	}
	
	/**
	 * Unescape characters in {@code source} CharSequence escaped by {@link #escapeSpecifiedChars} method 
	 * with the define set of characters {@code charsToEscape}.
	 * Replace every occurrence of xx where x appear in {@code charsToEscape} with x.
	 */
	public static String unescapeSpecifiedChars(String source, String charsToEscape)
	{
		StringBuilder builder = new StringBuilder();
		for (int i = 0; i < source.length(); ++i)
		{
			// The bound check keeps i + 1 in range. A matching pair is collapsed by skipping its
			// second char, and a lone listed char is kept. For example, "a%%%b" gives "a%%b".
			if (i <= source.length() - 2 && (charsToEscape.indexOf(source.charAt(i)) >= 0 && source.charAt(i) == source.charAt(i + 1)))
			{
				++i;
			}
			builder.append(source.charAt(i));
		}
		return builder.toString();
	}
}
