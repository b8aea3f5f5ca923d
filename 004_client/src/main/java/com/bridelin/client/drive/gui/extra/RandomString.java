package com.bridelin.client.drive.gui.extra;

import java.io.Serializable;
import java.util.Random;

/**
 * Class to generate random strings.
 *
 * The default generated strings can contain letters from a to z, upper or
 * lower case, and have arbitrary length.
 */
public class RandomString implements CharSequence, Comparable, Serializable {

    /**
     * Each of these 52 letters is drawn with equal probability.
     */
    private static final String defaultAllowedChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Generate a random string.
     */
    public RandomString(int requestedLength) {
        this(requestedLength, defaultAllowedChars);
    }

    /**
     * Create a random string whose length is the number of characters specified
     * in {@link requestedLength}, and whose characters are taken from
     * {@link allowedChars}.
     *
     * @param requestedLength Then number of characters contained in this
     * string.
     * @param allowedChars A **String** of chars used to generate
     * this string.
     */
    public RandomString(int requestedLength, String allowedChars) {
        // The text is generated once here and never changes; length, charAt, subSequence and
        // compareTo all use it.
        this.allowedChars = allowedChars;
        this.requestedLength = requestedLength;
        string = getRandomString(allowedChars, requestedLength);
    }

    /**
     * Returns a random string whose length is the number of characters
     * specified in {@link length}, and whose characters are taken from
     * {@link allowedChars}.
     *
     * @param length Then number of characters contained in this
     * string.
     * @param allowedChars A **String** of chars used to generate
     * this string.
     */
    public static String getRandomString(String allowedChars, int length) {
        StringBuffer buf = new StringBuffer();
        // allowedChars must be non-empty when length is positive, because nextInt(0) throws
        // IllegalArgumentException. A length of 0 or less gives an empty string.
        int charCount = allowedChars.length();
        for (int count = 0; count < length; count++) {
            // A character that appears twice in allowedChars is picked twice as often.
            int index = rand.nextInt(charCount);
            buf.append(allowedChars.charAt(index));
        }
        return buf.toString();
    }

    /**
     * Return a random string based on upper and lower case letters.
     *
     * @param length desired string length.
     */
    public static String getRandomString(int length) {
        return getRandomString(defaultAllowedChars, length);
    }
    private String allowedChars;
    private int requestedLength;

    /**
     * Return the chars which this object will use to generate a string.
     */
    public String getAllowedChars() {
        return allowedChars;
    }

    /**
     * Return the length requested by constructor. The actual string returned
     * may have a different length, depending on the RandomStringGenerator used
     * by subclasses.
     */
    public int getRequestedLength() {
        return requestedLength;
    }

    /**
     * Return the actual string.
     */
    @Override
    public String toString() {
        return string;
    }

    /// PRIVATE
    private String string;
    /**
     * One shared Random serves every instance and both static methods.
     */
    private static Random rand = new Random();

    @Override
    public int length() {
        return string.length();
    }

    @Override
    public char charAt(int idx) {
        return string.charAt(idx);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return string.subSequence(start, end);
    }

    /**
     * Compare two Strings lexicographical in respect to case.
     *
     * @param o String with which comparison is made.
     * @return 0 if Strings are equal, negative number if the calling string is
     * 'less' and positive number if the calling string is 'bigger'.
     */
    @Override
    public int compareTo(Object o) {
        // The comparison is case-sensitive by character value, so "B" sorts before "a".
        return string.compareTo(o instanceof RandomString ? o.toString() : (String) o);
    }
}
