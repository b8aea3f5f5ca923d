package com.bridelin.client.jconf.loaderstorer.sources;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;

import java.io.InputStream;

/**
 * Defines an interface for loading {@link JConfElement}s. Classes that implement 
 * this interface provide streams with serialized {@link JConfElement} and a preference
 * level of the source.
 * 
 */
public interface ILoadableSource {

	/**
	 * Gets the input stream. Stream contains serialized {@link JConfElement}s.
	 * @throws StopLoadingStoringException - if load can not establish input stream.
	 * 
	 * @return - Input stream
	 */
	public InputStream getInputStream() throws StopLoadingStoringException;

	/**
	 * Gets the level of preference. Lower value means lower preference.
	 * 
	 * @return Loadable source preference level
	 */
	public int getLoadLevel();

	/**
	 * Checks if source must be signed.
	 * 
	 * @return <code>true</code> if it must be signed, otherwise <code>false</code>
	 */
	public boolean mustValidateSign();

}
