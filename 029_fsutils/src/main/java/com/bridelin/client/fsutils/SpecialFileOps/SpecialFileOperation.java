package com.bridelin.client.fsutils.SpecialFileOps;

import com.bridelin.client.fsutils.FileAccessDeniedException;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.fsutils.FileNotFoundException;
import com.bridelin.client.fsutils.FileOpNotSupportedException;

/**
 * Advanced local file operations that are not supported in all JVMs. Operations
 * of this interface make use of features beyond what java.io.File and 
 * java.nio.* API provide.
 * Beware that not all OS support these calls.
 */
public interface SpecialFileOperation {
	
    /**
     * Exchange data between path1 and path2. "Special fileops" like exchangedata(2) 
     * are used whenever possible.
     * 
     * Only available on some platforms, 
     * call isExchangeDataSupported() beforehand to detect availability.
     *
     * @param path1 Actual path1 as seen by the local file system.
     * @param path2 Actual path2 as seen by the local file system.
     **/	
	public void exchangeData(java.lang.String path1, java.lang.String path2)
        throws FileNotFoundException, FileAccessDeniedException, FileOpNotSupportedException, 
			FileException;
	
	
	/** 
     * @return true if exchangeData(...) is supported.  
     **/	
	public boolean isExchangeDataSupported();

}
