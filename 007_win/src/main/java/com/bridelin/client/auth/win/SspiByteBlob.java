/*
 * Wraps a byte area whose size, capacity and free space are read and changed through native calls,
 * while Java reads and writes the bytes through a ByteBuffer installed by set. Append paths write
 * at the current size, after raising capacity if it is short, and then call growData to advance
 * the size. Read paths copy from position 0 or from an offset up to the size. Every native call is
 * preceded by the library check.
 */
package com.bridelin.client.auth.win;

public class SspiByteBlob extends SspiJniBase {
	private java.nio.ByteBuffer buffer = null;
	private long pointer = 0;

	private native int setCapacityN(int capacity);
	private native void releaseN() throws SspiException;
	private native int sizeN();
	private native int capacityN();
	private native int freeSpaceN();
	private native void growDataN(int size) throws SspiException;

	public void set(java.nio.ByteBuffer buffer, long pointer) {
		this.buffer = buffer;
		this.pointer = pointer;
	}

	/**
	 * A nonzero native result means the resize failed and becomes an SspiException with native
	 * code 0.
	 */
	public void setCapacity(int capacity) throws SspiException {
		checkJniLoaded();
		int result = setCapacityN(capacity);

		if (result != 0) {
			throw new SspiException(0, "Cannot allocate SChannel context");
		}
	}

	public void release() throws SspiException {
		checkJniLoaded();
		releaseN();
		// Clearing the fields after the native release leaves getBuffer returning null until set
		// is called again.
		pointer = 0;
		buffer = null;
	}

	public int getSize() throws SspiException {
		checkJniLoaded();
		return sizeN();
	}

	public int getCapacity() throws SspiException {
		checkJniLoaded();
		return capacityN();
	}

	public int getFreeSpace() throws SspiException {
		checkJniLoaded();
		return freeSpaceN();
	}

	protected void growData(int size) throws SspiException {
		checkJniLoaded();
		growDataN(size);
	}

	public java.nio.ByteBuffer getBuffer() {
		return this.buffer;
	}

	/**
	 * Makes a single read of at most the current free space and returns the count appended, or -1
	 * at end of stream.
	 */
	public int appendFromStream(java.io.InputStream is) throws java.io.IOException, SspiException {
		return appendFromStream(is, this.getFreeSpace());
	}

	protected int appendFromStream(java.io.InputStream is, int bytesToRead) throws java.io.IOException, SspiException {
		return appendFromStream(is, null, bytesToRead);
	}

	/*
	 internal append function so that temp array can be reused when looping
	 */
	protected int appendFromStream(java.io.InputStream is, byte[] data, int bytesToRead) throws java.io.IOException, SspiException {
		// A null array is created at the requested size. A given array caps the request at its
		// length, so a loop can reuse one array.
		if (data == null) {
			data = new byte[bytesToRead];
		} else {
			if (bytesToRead > data.length) {
				bytesToRead = data.length;
			}
		}

		int dataReadLen = is.read(data, 0, bytesToRead);

		// Only a non-negative count is appended. For example, with size 10, a read of 6 and
		// capacity 12, capacity is set to 16 and the bytes go at positions 10 to 15 before
		// growData(6).
		if (dataReadLen >= 0) {
			int offset = this.getSize();
			if (this.getCapacity() < offset + dataReadLen) {
				this.setCapacity(offset + dataReadLen);
			}

			this.buffer.position(offset);
			this.buffer.put(data, 0, dataReadLen);
			this.growData(dataReadLen);
		}

		//else, EOF reached

		return dataReadLen;
	}

	/**
	 * Loops until bytesToRead bytes are appended or the stream ends, so the returned total is
	 * below bytesToRead only when the end came first.
	 */
	public int appendFromStreamExact(java.io.InputStream is, int bytesToRead) throws java.io.IOException, SspiException {
		int bytesTotal = 0;
		int thisRead;
		byte[] data = new byte[bytesToRead];

		this.setCapacity(this.getSize() + bytesToRead);    //ensures final buffer is big enough once loop completes
		while (bytesTotal < bytesToRead) {
			thisRead = this.appendFromStream(is, data, bytesToRead - bytesTotal);
			if (thisRead < 0) {
				break;    //EOF reached before all bytes were read
			}
			bytesTotal += thisRead;
		}

		return bytesTotal;
	}

	public void writeToStream(java.io.OutputStream os) throws java.io.IOException, SspiException {
		int size = this.getSize();
		byte[] data;

		// Writes nothing for an empty blob; otherwise it copies every byte from position 0 up to
		// the size and writes them in one call.
		if (size > 0) {
			data = new byte[this.getSize()];
			this.buffer.position(0);
			this.buffer.get(data);
			os.write(data);
		}
	}

	public void unreadToStream(java.io.PushbackInputStream is) throws java.io.IOException, SspiException {
		this.unreadToStream(is, 0);
	}

	/**
	 * Returns the bytes from offset up to the size, or null when offset is at or past the size;
	 * for example, size 8 and offset 3 give 5 bytes.
	 */
	public byte[] getRemainingData(int offset) throws SspiException {
		byte[] remainingData = null;
		int size = this.getSize();

		if (offset < size) {
			remainingData = new byte[size - offset];
			this.buffer.position(offset);
			this.buffer.get(remainingData);
		}

		return remainingData;
	}

	/**
	 * Pushes the bytes past offset back onto the stream so its next read returns them first, and
	 * does nothing when none remain.
	 */
	public void unreadToStream(java.io.PushbackInputStream is, int offset) throws java.io.IOException, SspiException {
		byte[] data = this.getRemainingData(offset);

		if (data != null && data.length > 0) {
			is.unread(data);
		}
	}

	/**
	 * Copies len bytes from the start of the blob into data at offset; a len of zero or less
	 * copies nothing.
	 */
	public void copyOut(byte[] data, int offset, int len) {
		if (len > 0) {
			this.buffer.position(0);
			this.buffer.get(data, offset, len);
		}
	}

	public void reset() throws SspiException {
		this.setCapacity(0);
	}

	/**
	 * Uses the same order as the stream appends (ensure capacity, write at the size, then
	 * growData) for bytes already in memory.
	 */
	public void append(byte[] data, int offset, int len) throws SspiException {
		int size = this.getSize();

		if (this.getCapacity() < size + len) {
			this.setCapacity(size + len);
		}

		this.buffer.position(size);
		this.buffer.put(data, offset, len);
		this.growData(len);
	}
}
