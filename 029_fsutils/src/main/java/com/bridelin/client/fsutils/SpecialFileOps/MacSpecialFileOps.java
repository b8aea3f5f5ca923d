package com.bridelin.client.fsutils.SpecialFileOps;

import com.bridelin.client.fsutils.FileAccessDeniedException;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.fsutils.FileExceptionTranslator;
import com.bridelin.client.fsutils.FileNotFoundException;
import com.bridelin.client.fsutils.FileOpNotSupportedException;
import com.bridelin.client.fsutils.NativeRCException;

public class MacSpecialFileOps implements SpecialFileOperation {
	
    /**
     * Exchange data between path1 and path2 using exchangedata(2).
     * 
     * Only available on some platforms, 
     * call isExchangeDataSupported() beforehand to detect availability.
     *
     * @param path1 Actual path1 as seen by the local file system.
     * @param path2 Actual path2 as seen by the local file system.
     **/	
	public void exchangeData(java.lang.String path1, java.lang.String path2)
		throws FileNotFoundException, FileAccessDeniedException, 
			FileOpNotSupportedException, FileException {
		
        // Null paths are rejected here with an unchecked IllegalArgumentException, which is not in
        // the throws clause, before anything reaches the native layer.
        if (path1==null || path2==null) {
            throw new IllegalArgumentException("path1 or path2 is null.");
        }
		
        try {
            exchangeDataN(path1, path2);
            
        } catch (NativeRCException e) { 
			// The native return-code exception is turned into one of the declared FileException
			// types. path1 is reported as the affected path, and path2 appears only as extra
			// message text.
			throw FileExceptionTranslator.translate(e, path1, "path2: "+path2); 
		}
	}
	
	
    /**
     * Returns true: exchangeData(...) is supported on MacOS X.
     **/	
	public boolean isExchangeDataSupported() {
		// Unconditional, so callers that check this first will always go on to exchangeDataN.
		return true;
	}


	
	/**
     * Exchange data between path1 and path2. 
     * Calls the MacOS X exchangedata(2).
     *
     * @param path1 Actual path1 as seen by the local file system.
     * @param path2 Actual path2 as seen by the local file system.
     * @exception NativeRCException if the native call fails. 
     **/	 
    private native static void exchangeDataN(java.lang.String path1, java.lang.String path2)
        throws NativeRCException;
		
}
