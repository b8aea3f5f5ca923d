package com.bridelin.client.jconf.loaderstorer.sources;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Represents a file source of {@link JConfElement}s.
 *
 */
public class FileSource implements ILoadableSource {

	File file;

	int level;

	boolean validateSign;

	/**
	 * Constructor
	 * 
	 * @param file - File to read from
	 * @param level - Preference level (greater value means higher priority)
	 * @param validateSign - if signature check should be performed
	 */
	public FileSource(File file, int level, boolean validateSign) {
		this.file = file;
		this.level = level;
		this.validateSign = validateSign;
	}

	/**
	 * @see ILoadableSource#getInputStream()
	 */
	public InputStream getInputStream() throws StopLoadingStoringException {
		try {
			// Each call opens a new stream on the file; the caller owns it and must close it.
			return new FileInputStream(file);
		} catch (FileNotFoundException ex) {
			// A missing or unopenable file is turned into a StopLoadingStoringException with code
			// 12, keeping the original exception as the cause.
			StopLoadingStoringException e = new StopLoadingStoringException(ILoaderStorerErrorListener.anExceptionOccured, ex);
			throw e;
		}
	}

	/**
	 * @see ILoadableSource#getLoadLevel()
	 */
	public int getLoadLevel() {
		return level;
	}

	/**
	 * @see ILoadableSource#mustValidateSign()
	 */
	public boolean mustValidateSign() {
		return validateSign;
	}
}
