package com.bridelin.client.utils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

/**
 * URL utilities
 */
public class URLUtils {
    
     /**
      * Shared by isPureAscii; canEncode on US-ASCII is false for any character above 0x7F.
      */
     private static CharsetEncoder asciiEncoder = Charset.forName("US-ASCII").newEncoder();

     /**
      * default unsafe characters in URL, this set is used for full URL and for query string.
      */
     public static final String unsafeCharsAll = ";/?:@&=+$,<>#%\"{}|\\^[]`";
     /**
      * path can contain : and / , and we want to let these
      */
     public static final String unsafeCharsPath = ";&+?,<>#%\"{}|\\^[]`";
     /**
      * the query string parameter must contain = character, it has to be moved from the safe set.
      */
     public static final String unsafeCharsPathIncludingEqualSign = ";&+?,<>#%\"{}|\\^[]`=";
     public static final String unsafeCharsUserNamePass = "/?:@<>#%\"{}|\\^[]`";

     /**
      * Encode unsafe characters to be placed to URL. All characters with value from 0x00 to 0x20 are unsafe,
      * characters from 0x21 to 0x7F are unsafe when they are in unsafeCharSet. Characters above 0x7F are
      * left unchanged here.
      * @param textToEncode String to be encoded
      * @param unsafeCharSet string, set of unsafe characters, characters from set should be placed to encoded
      * string as %xx where xx is hexa number; when null, unsafeCharsAll is used
      * @return encoded text string
      */
     public static String encodeUnsafeAscii(String textToEncode,String unsafeCharSet) {
        String textToEncodeNew=new String(textToEncode);
        if ( unsafeCharSet == null){
            unsafeCharSet = unsafeCharsAll;
        }
        StringBuilder sb = new StringBuilder();
        // The loop steps by code point, so a surrogate pair is copied whole and never split into
        // two chars.
        for (int i = 0; i < textToEncodeNew.length(); i = textToEncodeNew.offsetByCodePoints(i, 1)) {
            int codePoint = textToEncodeNew.codePointAt(i);
            // For code points up to 127, charAt(i) is the same character, so the set lookup is
            // exact. With unsafeCharsPath, ' ' becomes "%20", '?' becomes "%3f", and '/' stays as
            // it is. Hex digits are lowercase.
            if ((codePoint >= 0 && codePoint <= 32) || 
                    (codePoint > 32 && codePoint <=127 && unsafeCharSet.indexOf(textToEncodeNew.charAt(i)) != -1) ) {
                // control or unsafe character is percent-encoded
                sb.append(String.format("%%%02x",codePoint));
            } else {
                sb.appendCodePoint(codePoint);
            }
        }
        return sb.toString();
    }

     /**
      * Test whether the String consists only of ASCII characters
      * @param v String to be tested
      * @return true iff all characters in string are in US-ASCII character set
      */
     public static boolean isPureAscii(String v) {
        synchronized (asciiEncoder) {
            return asciiEncoder.canEncode(v);
        }
     }

     /**
      * Encode URL using encodeUnsafeAscii and UTF-8 characters
      * @param textToEncode String to be encoded
      * @param unsafeCharSet string, set of unsafe characters, characters from set should be placed to encoded
      * string as %xx where xx is hexa number
      * @return encoded string, in this string, only ASCII characters are present; the original text is
      * returned when UTF-8 is not supported.
      */
    public static String encode(String textToEncode, String unsafeCharSet) {
        // The ASCII pass runs first. The '%' signs it produces are ASCII, so the UTF-8 pass below
        // does not encode them a second time.
        String encodedUnsafe=encodeUnsafeAscii(textToEncode, unsafeCharSet);
        byte[] stringBytes;
        try {
            stringBytes = encodedUnsafe.getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            return textToEncode;
        }
        StringBuilder sb=new StringBuilder();
        for (int i = 0; i < stringBytes.length; i++) {
            // A negative byte has its high bit set and belongs to a multi-byte UTF-8 sequence.
            // Formatting it with %02x gives the unsigned value, so "é" becomes "%c3%a9".
            if (stringBytes[i] >= 0) {
                // ASCII
                sb.append((char) stringBytes[i]);
            } else {
                // Not ASCII
                sb.append(String.format("%%%02x",stringBytes[i]));
            }
        }
        return sb.toString();
    }

     /**
      * Encode path using encode and set unsafeCharsPath
      * @param path
      * @return encoded String containing only ASCII characters, ':' and '/' are left unencoded
      */
    public static String encodePath(String path) {
        return encode(path,unsafeCharsPath);
    }

     /**
      * Decode string, turn back encoding from method encode.
      * @param str
      * @return path in decoded state, always starting with '/'.
      */
    public static String decodePath(String str) throws URISyntaxException {
        if (!str.startsWith("/")){
            str="/"+str;
        }
        // The fixed scheme and host are there only so URI can parse the string. Only the decoded
        // path is returned, for example "a%20b" gives "/a b".
        URI uri=new URI("http://x.com" + str);
        return uri.getPath();
    }

    /**
     * Test whether parentUrl is parent to childUrl, the comparison ignores case.
     * @param parentUrl
     * @param childUrl
     * @return true when childUrl lies under parentUrl
     */
    public static boolean isParentUrl(String parentUrl, String childUrl) {
        boolean isParent=false;
        if (parentUrl == null || childUrl == null){
            throw new IllegalArgumentException("Comapared URLs cannot be null");
        }
        // The prefix test ignores case. With parent "/A/b", the child "/a/B/c" is a child but
        // "/a/bc" is not. Two equal strings without a trailing '/' are never parent and child.
        if (childUrl.toUpperCase().startsWith(parentUrl.toUpperCase())){
            // parent ending with '/' is enough; otherwise the next char after parent URL in child must be '/'
            isParent=parentUrl.endsWith("/");
            if (!isParent){
                isParent=childUrl.length() > parentUrl.length() && childUrl.charAt(parentUrl.length()) == '/'; 
            }
        }
        return isParent;
    }
}
