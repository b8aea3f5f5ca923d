package com.bridelin.client.fsutils.SpecialFileOps;

import com.bridelin.client.fsutils.FileAccessDeniedException;
import com.bridelin.client.fsutils.FileException;
import com.bridelin.client.fsutils.FileNotFoundException;
import com.bridelin.client.fsutils.FileOpNotSupportedException;

public class WinSpecialFileOps implements SpecialFileOperation {
	
    /**
     * Not supported on Windows; always throws UnsupportedOperationException.
     *
     * @param path1 Actual path1 as seen by the local file system.
     * @param path2 Actual path2 as seen by the local file system.
     **/	
	public void exchangeData(java.lang.String path1, java.lang.String path2)
		throws FileNotFoundException, FileAccessDeniedException, 
			FileOpNotSupportedException, FileException {
		
		// This is an unchecked exception, not the declared FileOpNotSupportedException. Callers
		// catching only the declared types will not catch it, so they must check
		// isExchangeDataSupported() first.
		throw new UnsupportedOperationException("Not supported yet.");
	}
	
	
    /**
     * Returns false: exchangeData(...) is not supported on Windows.
     **/	
	public boolean isExchangeDataSupported() {
		// Returning false is what tells callers to skip exchangeData, which otherwise throws.
		return false;
	}

}
