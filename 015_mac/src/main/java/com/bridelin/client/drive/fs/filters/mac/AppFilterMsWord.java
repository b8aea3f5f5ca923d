/*
 * Tunes how file operations are handled when the context passes a process check built from the
 * name "Microsoft Word", by setting flags and timeouts on the per-operation context objects. Each
 * acting hook skips a context already marked processed, consults the checker, sets its options and
 * marks the context processed with this filter. Two name tests drive most choices:
 * temporary-looking names are kept local and get an empty-file upload, and HTML names may be
 * recreated after deletion. Close handling splits "._" files from others, and rename re-derives
 * the local flag after the move.
 */
package com.bridelin.client.drive.fs.filters.mac;

import com.bridelin.client.drive.fs.api.Directory;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.filters.AppFilter;
import com.bridelin.client.drive.fs.filters.CloseContext;
import com.bridelin.client.drive.fs.filters.CreateFileContext;
import com.bridelin.client.drive.fs.filters.CreateNodeContext;
import com.bridelin.client.drive.fs.filters.DeleteContext;
import com.bridelin.client.drive.fs.filters.OpenContext;
import com.bridelin.client.drive.fs.filters.RenameContext;
import com.bridelin.client.drive.fs.filters.SingleProcessChecker;
import com.bridelin.client.drive.service.config.user.dirman.AppFilterInfo;

import java.util.logging.Logger;

public class AppFilterMsWord implements AppFilter
{
    private static final Logger logger;
    
    static {
        logger = Logger.getLogger(AppFilterMsWord.class.getName());
    }
    
    private SingleProcessChecker processChecker;
    private final AppFilterInfo appFilterInfo;
    
    public AppFilterMsWord(AppFilterInfo appFilterInfo)
    {
        this.appFilterInfo = appFilterInfo;
        this.processChecker = new SingleProcessChecker("Microsoft Word");
    }
    
    private boolean checkProcessCtx(FsContext fsCtx){        
        return processChecker.checkProcess(fsCtx);
    }
    
    /**
     * Lower-cases the name and needs the whole string to end in one of five suffixes: "Doc.TMP"
     * matches as "doc.tmp", but "a.tmp.docx" does not.
     */
    private boolean isTempFileName(String fileName){
    	return fileName.toLowerCase().matches("(.*\\.tmp)|(.*\\.htm_)|(.*\\.ht_)|(.*\\.rcv)|(.*\\.rc_)");
    }
    
    /**
     * Same whole-name test for ".html" or ".htm", ignoring case; "index.HTM" matches, "page.html5"
     * does not.
     */
    private boolean isHtmlFileName(String fileName){
    	return fileName.toLowerCase().matches("(.*\\.html)|(.*\\.htm)");
    }
    
    public void preOpen(FsContext fsCtx, Node n, OpenContext openCtx) 
    {
        if (!openCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // The context is marked processed only when a check-before-open timeout value is
            // configured; otherwise it is left for other filters.
            if (appFilterInfo.getCheckBeforeOpenTimeout().getGenericNode().getValue() != null) {
                //set check before open/create
                openCtx.setCheckBeforeOpen(true);
                openCtx.setCheckBeforeOpenTimeout(appFilterInfo.getCheckBeforeOpenTimeout().getValue());
                
                if (n.getName().equals("PkgInfo") && (n.getParentNode() != null)
                        && n.getParentNode().getName().equals("Contents")) {
                    openCtx.setAutolockForbidden(true);
                } 
                openCtx.setProcessed(this);
            }
        }
    }

    public void postOpen(FsContext fsCtx, Node n, OpenContext openCtx) 
    {
    }

    public void preClose(FsContext fsCtx, Node n, CloseContext closeCtx) 
    {
        if (!closeCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            
            // The "._." test runs before the "._" test, so "._.x" gets no options and stays
            // unprocessed, while "._x" falls into the postpone branch.
            if (!n.getName().startsWith("._.")) {
                if (n.getName().startsWith("._")) {
                    // Only "._" files get a postponed upload (3000); all other names get a block
                    // timeout of 2000 instead.
                    closeCtx.setPostponeUploadOnLastClose(3000);
                } else {
                    //TODO: it should be more gracefully implemented
                    closeCtx.setBlockTimeout(2000); //allow closing but before it is postponed we will block
                }
                                
                closeCtx.setProcessed(this);
            }
        }
    }

    public void postClose(FsContext fsCtx, Node n, CloseContext closeCtx)
    {
    }

    public boolean preCreateNode(FsContext fsCtx, Directory parent, Node n, CreateFileContext createCtx) 
    {
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx)) {
               
            // Non-temp names get no options here but the context is still marked processed below.
            if (isTempFileName(n.getName())){                
                createCtx.setNodeLocalFlag(true);
                // Both the empty-file upload flag and its delay come from appFilterInfo, not fixed
                // values.
                createCtx.setUploadEmptyFile(appFilterInfo.getUploadEmptyFile().getValue(), appFilterInfo.getDelayedUploadTime().getValue());
            }    
            
            createCtx.setProcessed(this);
        }
        return true;
    }    

    public void postCreateNode(FsContext fsCtx, Node n, CreateFileContext createCtx) 
    {
    }
    
    public boolean preCreateDirectory(FsContext fsCtx, Directory parent, Directory newDir, CreateNodeContext createCtx)
    {
        // Marks directory creations processed without setting options, so later filters will not
        // act on them.
        if (!createCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            createCtx.setProcessed(this);
        }        
        return true;
    }

    public void postCreateDirectory(FsContext fsCtx, Node n, CreateNodeContext createCtx) 
    {
    }

    public boolean preRename(FsContext fsCtx, Node n, Directory target, String newName, RenameContext renameCtx) 
    {
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            // Tests the new name, so renaming a document to "x.tmp" keeps it local.
            if (isTempFileName(newName)){
                renameCtx.setRenamedNodeLocalFlag(true);
            }
            
            // Recreation is enabled with 12000 for every rename, not only temp names.
            renameCtx.setEnableRecreate( true, 12000); //TODO: check is this timeout value OK?
            
            renameCtx.setProcessed(this);
        }
        return true;
    }

    public boolean postRename(FsContext fsCtx, Node n, Directory oldSource, String oldName, RenameContext renameCtx) 
    {            
        if (!renameCtx.isProcessed() && checkProcessCtx(fsCtx)) {
            
            // Applies only when the node is local but its parent is not; the flag then follows the
            // current name, so "~a.tmp" stays local and "a.docx" is cleared.
            if (n.isLocal() && (!n.getParentNode().isLocal())) {
	            if (isTempFileName(n.getName())) {
	                renameCtx.setRenamedNodeLocalFlag(true);
	            } else {
	                renameCtx.setRenamedNodeLocalFlag(false);
	            }
            }
            
            renameCtx.setProcessed(this);
        }
        
        return true;
    }

    public boolean preDelete(FsContext fsCtx, Node n, DeleteContext deleteCtx) 
    {
        if (!deleteCtx.isProcessed() && checkProcessCtx(fsCtx)) {
        
            // Only HTML names get recreation on delete; other deletions are still marked processed
            // with no options.
            if (isHtmlFileName(n.getName())){
                deleteCtx.setEnableRecreate(true, 12000);
            }
        
            deleteCtx.setProcessed(this);
        }
        return true;
    }

    public boolean postDelete(FsContext fsCtx, Node deleted, DeleteContext deleteCtx)
    {
        return true;
    }    
}
