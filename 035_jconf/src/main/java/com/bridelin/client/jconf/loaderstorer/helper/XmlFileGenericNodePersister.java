/*
 * Loads configuration nodes from XML files and writes them back through one shared
 * GenericNodePersister built around an XmlGenericNodeLoader. The four public load methods all go
 * through loadInternal, which wraps the file in a FileSource with a level and a sign-validation
 * flag, and tells every error listener which file is being read for the length of the load.
 * Storing first writes the whole output into a temporary file beside the target and syncs it to
 * disk. Only then is the old file moved to a backup, the temporary file moved into its place and
 * the backup deleted, with the backup moved back if the last move fails.
 */
package com.bridelin.client.jconf.loaderstorer.helper;

import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.loaderstorer.GenericNodePersister;
import com.bridelin.client.jconf.loaderstorer.formats.xml.XmlGenericNodeLoader;
import com.bridelin.client.jconf.loaderstorer.formats.xml.XmlGenericNodeStorer;
import com.bridelin.client.jconf.loaderstorer.sources.FileSource;
import com.bridelin.client.jconf.loaderstorer.sources.ILoadableSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.logging.Logger;

/**
 * Loads configuration information held inside the ILoadStoreCapableGenericNode
 * from xml files and stores it back, using a temporary file and a backup of the
 * previous file while saving.
 */

public class XmlFileGenericNodePersister
{

    /**
     * These suffixes are appended to the full target name, so storing to "user.xml" writes
     * "user.xml.tmp" and backs up to "user.xml.bck_old", both in the target's directory.
     */
    private static final String SAFESAVE_TMP_CONFIG_FILE_EXT = ".tmp";
    private static final String SAFESAVE_BACKUP_CONFIG_FILE_EXT = ".bck_old";
    private static final Logger logger = Logger.getLogger(XmlFileGenericNodePersister.class.getName());

    /**
     * The same instance serves loading and storing, and its loader's error handlers are the
     * listeners that loadInternal labels with the current file name.
     */
    GenericNodePersister gnp  = new GenericNodePersister(new XmlGenericNodeLoader(true));
    
    public GenericNodePersister getWrappedGenericNodePersister()
        {
            return gnp;
        }
    
    // <editor-fold defaultstate="collapsed" desc="Load implementation area">

    public ILoadStoreCapableGenericNode loadNodeFromXmlFileBase(String filename) throws StopLoadingStoringException
    {
        // A null node and level 0 make this a fresh load rather than an update of an existing
        // node.
        return loadInternal(filename, null, 0, false);
    }

    public ILoadStoreCapableGenericNode loadNodeFromXmlFileBaseWithSignValidation(String filename) throws StopLoadingStoringException
    {
        return loadInternal(filename, null, 0, true);
    }

    public ILoadStoreCapableGenericNode updateNodeFromXmlFileOnLevel(String filename,
                                                                      ILoadStoreCapableGenericNode nodeToUpdate, int level) throws StopLoadingStoringException
    {
        return loadInternal(filename, nodeToUpdate, level, false);
    }

    public ILoadStoreCapableGenericNode updateNodeFromXmlFileOnLevelWithSignValidation(String filename,
                                                                      ILoadStoreCapableGenericNode nodeToUpdate, int level) throws StopLoadingStoringException
    {
        return loadInternal(filename, nodeToUpdate, level, true);
    }

    private ILoadStoreCapableGenericNode loadInternal(String filename, ILoadStoreCapableGenericNode nodeToUpdate,
                                                      int level, boolean validateSign) throws StopLoadingStoringException
    {
        File fromFile = new File(filename);
        ILoadableSource source = new FileSource(fromFile, level, validateSign);

        // Listeners get the file name before loading so that errors reported during gnp.load can
        // name their source; if load throws, the reset to "UNKNOWN" below is skipped and the
        // listeners keep this name.
        for(ILoaderStorerErrorListener errorHandler : getWrappedGenericNodePersister().getLoader().getErrorHandlers())
        {
            errorHandler.setCurrentLoadingSourcePath(filename);
        }

        ILoadStoreCapableGenericNode root = gnp.load(source, nodeToUpdate);
        
        for(ILoaderStorerErrorListener errorHandler : getWrappedGenericNodePersister().getLoader().getErrorHandlers())
        {
            errorHandler.setCurrentLoadingSourcePath("UNKNOWN");
        }

        return root;
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Store implementation area">
    private void storeUserChangesToXmlFileInternal(ILoadStoreCapableGenericNode node, String filename, boolean storeAll) throws StopLoadingStoringException, IOException
    {
        File userConfigFile = new File(filename);
        File userConfigFileTmp = new File(filename + SAFESAVE_TMP_CONFIG_FILE_EXT);
        File userConfigFileBackup = new File(filename + SAFESAVE_BACKUP_CONFIG_FILE_EXT);

        boolean fileSaved = false;

        // Missing parent directories are created first, because the temporary file sits in the
        // target's directory and createNewFile would fail without them.
        if(!userConfigFileTmp.exists())
        {
            File parentDirectory = userConfigFileTmp.getParentFile();
            if(parentDirectory != null && !parentDirectory.exists())
            {
                parentDirectory.mkdirs();
            }
            
            userConfigFileTmp.createNewFile();
        }
            

        FileOutputStream os = null;
        try
        {
            // Opening the stream truncates a temporary file left over from an earlier attempt, so
            // stale content never reaches the target.
            os = new FileOutputStream(userConfigFileTmp);
            gnp.store(node, new XmlGenericNodeStorer(storeAll), os);
            // The sync forces the written bytes to disk before any rename, so the file later moved
            // into place is complete; fileSaved becomes true only after both store and sync have
            // returned normally.
            os.getFD().sync();
            fileSaved = true;
        }
        catch(FileNotFoundException ex)
        {
            // hard failure - no recovery
            throw (new StopLoadingStoringException(ILoaderStorerErrorListener.anExceptionOccured, ex));
        }
        finally
        {
            if(os!=null)
            {
                os.close();
                os = null;
            }
        }

        // move current userconfig.xml to userconfig.xml.bck_old
        // move new userconfig.xml.tmp to userconfig.xml

        if(fileSaved)
        {
            // Starting at true lets a first save, where no previous file exists, go straight to
            // moving the temporary file into place.
            boolean renameToBackupSucceeded = true;

            // when no previous config exists there is nothing to back up
            if(userConfigFile.exists())
            {
                renameToBackupSucceeded = renameWithOverwrite(userConfigFile, userConfigFileBackup);
            }

            // If the backup move fails, the original file keeps its name and content and the new
            // data stays only in the temporary file.
            if(!renameToBackupSucceeded)
            {
                logger.warning("Could not move old user config to backup during safesave. The config was not saved.");
            }
            else
            {
                boolean renameFromTmpSucceeded = userConfigFileTmp.renameTo(userConfigFile);
                if(!renameFromTmpSucceeded)
                {
                    logger.warning("Could not move from new user config to current during safesave. Will try to move backup back.");

                    // When the temporary file cannot take the target's name, the old content is
                    // moved back from the backup so the target name points to the previous
                    // configuration again.
                    boolean renameBackupBackOnFailureSucceeded = renameWithOverwrite(userConfigFileBackup, userConfigFile);
                    if(!renameBackupBackOnFailureSucceeded)
                    {
                        logger.warning("Could not move from backup config to current during safesave. The new onfig was not saved and the old was lost, but can be accessed in the file: " + userConfigFileBackup);
                    }
                    else
                    {
                        logger.warning("Move of the backup config back to current succeeded, but the new changes has not been saved.");
                    }
                }
                else
                {
                    // The backup is removed only after the new file is in place, so at every step
                    // one complete copy exists under the target name, the backup name or the
                    // temporary name.
                    if(userConfigFileBackup.exists())
                    {
                        boolean deleteSucceeded = userConfigFileBackup.delete();
                        if(!deleteSucceeded)
                        {
                            logger.warning("Delete of backup user config did not succeeded.");
                        }
                    }
                }
            }

        }

    }

    /**
     * Renames fromFile to toFile, deleting toFile first if it exists.
     * @return true if the rename succeeded.
     */
    public boolean renameWithOverwrite(File fromFile, File toFile)
    {
        // With no existing toFile the delete is skipped and only the rename decides the result; if
        // the delete fails, the rename is not tried and false is returned.
        boolean success = true;

        if(toFile.exists())
        {
            success = toFile.delete();
        }

        if(success)
        {
            success = fromFile.renameTo(toFile);
        }
        return success;
    }

    /**
     * Stores only changes that has been done to loaded configuration.
     * @param node
     * @param filename
     * @throws com.bridelin.client.jconf.api.exception.StopLoadingStoringException
     * @throws java.io.IOException
     */
    public void storeUserChangesToXmlFile(ILoadStoreCapableGenericNode node, String filename) throws StopLoadingStoringException, IOException
    {
        // A false storeAll makes XmlGenericNodeStorer write only what changed since loading.
        storeUserChangesToXmlFileInternal(node, filename, false);
    }

    /**
     * Stores the whole configuration, not only the changes.
     * @param node
     * @param filename
     * @throws com.bridelin.client.jconf.api.exception.StopLoadingStoringException
     * @throws java.io.IOException
     */
    public void storeUserChangesToXmlFileAll(ILoadStoreCapableGenericNode node, String filename) throws StopLoadingStoringException, IOException
    {
        // A true storeAll makes the storer write the complete tree, and it goes through the same
        // temporary file and backup steps.
        storeUserChangesToXmlFileInternal(node, filename, true);
    }	

    // </editor-fold>

}
