package com.bridelin.client.drive.remoteprotocol.webdav;

import java.io.UnsupportedEncodingException;
import java.util.BitSet;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.net.URLCodec;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class WDURICoder {
	private static Log logger = LogFactory.getLog( com.bridelin.client.drive.remoteprotocol.webdav.WDURICoder.class );	
	/**
	 * Set bits mark bytes written unchanged. URLCodec writes every other byte as %XX, except
	 * space, which becomes '+'. "é" in UTF-8 gives "%C3%A9", and "a b?" gives "a+b%3F".
	 */
	private static BitSet charToEncode= new BitSet(256);
	private static final String charset = "UTF-8";

	static {
		// add all alphanumeric character not to be encoded
		int i;
		for ( i = 'a'; i <= 'z'; i++ ) {
			charToEncode.set( i );
		}
		for ( i = 'A'; i <= 'Z'; i++ ) {
			charToEncode.set( i );
		}
		for ( i = '0'; i <= '9'; i++ ) {
			charToEncode.set( i );
		}

		// add unreserved character not to be encoded		
		charToEncode.set( '-' );
		charToEncode.set( '_' );
		charToEncode.set( '.' );
		
		// add sub-delimiter character not to be encoded
		charToEncode.set( '*' );
		charToEncode.set( '$' );
		// '&' stays literal in encoded output; encodeWebUILinkPath escapes it where a query string
		// follows.
		charToEncode.set( '&' );
		charToEncode.set( ')' );
		charToEncode.set( '(' );

		// add gen-delimiters not to be encoded
		charToEncode.set( '/' );
		charToEncode.set( ':' );
		charToEncode.set( '@' );

		// add further characters not to be encoded
		charToEncode.set( '~' );	
		charToEncode.set( '!' );
		charToEncode.set( '\'' );					
		charToEncode.set( ',' );						
	}

	/**
	 * Encode a string to use with the website.
	 * 
	 * @param data
	 *            string to become encoded.
	 * @param charSet
	 *            character set to use for encoding.
	 * @return encoded string.
	 * @throws EncodingException
	 *             if an error occurs while encoding the data.
	 */
	public static String encode( String data, String charSet ) throws EncodingException {
		String result = data;

		if ( data == null ) {
			throw new EncodingException( "data may not be null" );
		}

		if ( charset == null || charset.length() <= 0 ) {
			throw new EncodingException( "charset may not be null or empty" );
		}

		try {
			byte[] encoded=URLCodec.encodeUrl(charToEncode, data.getBytes( charSet ) );
			// URLCodec output is plain ASCII, so the default charset turns it back into text
			// unchanged.
			result=new String(encoded);
		}
		catch ( UnsupportedEncodingException ex ) {
			throw new EncodingException( "Error during encoding. ", ex );
		}

		return result;
	}

	/**
	 * Encode a string to use with the website.
	 * 
	 * @param data
	 *            string to become encoded.
	 * @return encoded string. If UTF-8 is unavailable the platform default
	 *         charset is used.
	 * @throws EncodingException
	 *             if an error occurs while encoding the data.
	 */
	public static String encode( String data ) throws EncodingException {
		String result = data;

		if ( data == null ) {
			throw new EncodingException( "data may not be null" );
		}
		byte[] encoded;
		try {
			encoded=URLCodec.encodeUrl(charToEncode, data.getBytes( charset ) );
			result=new String(encoded,charset);
		}
		catch ( UnsupportedEncodingException e ) {
			encoded=URLCodec.encodeUrl(charToEncode, data.getBytes() );
			result=new String(encoded);
		}		

		return result;
	}	
	
	/**
	 * Decode a string.
	 * 
	 * @param data
	 *            string to become decoded.
	 * @param charSet
	 *            character set to use for decoding.
	 * @return decoded string.
	 * @throws DecodingException
	 *             if an error occurs while decoding the data.
	 */
	public static String decode( String data, String charSet ) throws DecodingException {
		String result = data;

		if ( data == null ) {
			throw new DecodingException( "data may not be null" );
		}

		if ( charset == null || charset.length() <= 0 ) {
			throw new DecodingException( "charset may not be null or empty" );
		}

		try {
			// '+' stays '+' and %XX becomes a raw byte. A malformed escape such as "%G1"
			// raises DecoderException, which is rethrown as DecodingException.
			byte[] decoded = URLCodec.decodeUrl( data.replace( "+", "%2B" ).getBytes( charset ) );
			result = new String( decoded, charSet );
		}
		catch ( UnsupportedEncodingException ex ) {
			throw new DecodingException( "Error during encoding. ", ex );
		}
		catch ( DecoderException ex ) {			
			throw new DecodingException( "Error during encoding. ", ex );
		}

		return result;
	}

	
	/**
	 * Decode a string.
	 * 
	 * @param data
	 *            string to become decoded.
	 * @return decoded string. If UTF-8 is unavailable the platform default
	 *         charset is used.
	 * @throws DecodingException
	 *             if an error occurs while decoding the data.
	 */
	public static String decode( String data ) throws DecodingException {
		String result = data;

		if ( data == null ) {
			throw new DecodingException( "data may not be null" );
		}
		byte[] decoded;
		try {
			try {
				decoded = URLCodec.decodeUrl( data.replace( "+", "%2B" ).getBytes( charset ) );
				result = new String( decoded,charset );
			}
			catch ( UnsupportedEncodingException ex ) {
				decoded = URLCodec.decodeUrl( data.replace( "+", "%2B" ).getBytes() );
				result = new String( decoded );			
			}
		}
		catch ( DecoderException ex ) {			
			throw new DecodingException( "Error during encoding. ", ex );
		}
		return result;
	}

	/*
	 * Encodes '&' in WebUI link paths so they can be combined with a query string.
	 */
	public static String encodeWebUILinkPath(String path) {
		String ret = path;
		// encode leaves '&' unencoded, so a path containing it would split a following query
		// string. "a&b" becomes "a%26b". A null path throws NullPointerException.
		return ret.replace("&", "%26");
	}

	
}
