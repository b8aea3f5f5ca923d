/*
 * Opens a document given its system path through SysUtils.open and reports the outcome as an
 * integer.
 */
package com.bridelin.client.drive.gui.agent.services.usersession;

import com.bridelin.client.drive.agent.services.usersession.UserSessionService;
import com.bridelin.client.utils.SysUtils;

import java.io.File;

public class UserSessionServiceImpl implements UserSessionService {

    @Override
    public int openDocument(String documentSystemPath){
        
        // 1 when the document was opened, 0 otherwise
        int retVal = 0;
        
        File document = new File(documentSystemPath);
        // The return value follows only the boolean from SysUtils.open, and nothing here checks
        // first whether the file exists.
        if(SysUtils.open(document)){
            retVal = 1;
        }
        
        return retVal;
    }
    
    
}
