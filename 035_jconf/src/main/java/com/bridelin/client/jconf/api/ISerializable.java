package com.bridelin.client.jconf.api;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Interface which is used during (de)serialization of RAM memory model to the plain text file. It is important that implementation
 * is NON public accessable, otherwise serialization will be probably corrupted. It's for this, that explicite serial handlers were invented.
 */
public interface ISerializable {

	/**
	 * Serializes instance to plain string
	 *
	 * @return  plain string which reprezents serialized object
	 */
	String serialize();

	/**
	 * Deserializes instance from plain string, before this, parse value must have been empty
	 *
	 * @param toString plain string
	 * @throws com.bridelin.client.jconf.api.exception.CustomJConfException in case of parsing fail
	 */
	void deserialize(String toString) throws CustomJConfException;
}
