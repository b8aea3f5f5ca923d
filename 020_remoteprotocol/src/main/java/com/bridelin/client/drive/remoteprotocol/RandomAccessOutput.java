package com.bridelin.client.drive.remoteprotocol;

/**
 * Target of the ranged RemoteConnection.getContent. Each write is placed by its dataSourceOffset
 * rather than by call order.
 */
public interface RandomAccessOutput
{
	/**
	 * write data into output stream at specified location
	 * 
	 * @param data: data to be written
	 * @param offset: offset at which data is to be written into output buffer
	 * @param length: no. of bytes to be written into output stream 
	 * @param dataSourceOffset: offset at which data becomes available at source
	 */
	public void write(byte[] data, int offset, int length, long dataSourceOffset);
}
