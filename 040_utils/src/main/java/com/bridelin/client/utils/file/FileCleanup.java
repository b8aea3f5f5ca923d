package com.bridelin.client.utils.file;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is used to delete files and directories that cannot be deleted
 * reliably at the time when it is necessary (eg. files still held open).
 *
 * Application has to call "markForDeletion" for every such file; the path is
 * written to the storage file to make sure these files will be eventually
 * cleared.
 *
 * Calling "deleteFiles" deletes all files that have been marked for deletion
 * so far, including those loaded from the storage file (stored from last run).
 */
public class FileCleanup {
    
    /**
     * Holds paths of files that will be finally deleted.
     */
    private List<String> deleteList = Collections.synchronizedList(new LinkedList<String>());
        
    /**
     * Name added to file name which will be deleted later
     */
    private static final String DELETE_NAME_SUFFIX = ".delete";

    /**
     * The path to file where deleted files are stored from one session to other for later deletion.
     */
    private String storageName = null;
    /**
     * Reads files to be deleted from file
     * @param storageName
     */
    private void initialize(String storageName) {
        // The storage file holds one path per line, and duplicate lines are skipped. A missing
        // file means nothing was stored yet.
        BufferedReader input = null;
        try {

            if(storageName != null){
                this.storageName=storageName;
                input = new BufferedReader(new FileReader(this.storageName));
                String fileName = input.readLine();
                while(fileName != null){
                    if(!deleteList.contains(fileName)){
                        deleteList.add(fileName);
                    }
                    fileName = input.readLine();                    
                }
            }

        } catch (FileNotFoundException ex) {
            /* Do nothing, no files have been stored yet */
        } catch (IOException ex) {
            Logger.getLogger(FileCleanup.class.getName()).log(Level.SEVERE, null, ex);
        }finally {
            if (input != null){
                try {
                    input.close();
                } catch (IOException ex) {
                    Logger.getLogger(FileCleanup.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * constructor called by the client program, storageName is the path of the file
     * where paths to be deleted are stored.
     * @param storageName
     */
    public FileCleanup(String storageName) {
        initialize(storageName);
    }

    /**
     * Returns file with different name than input name, such file that does
     * not yet exist. The name is appended with DELETE_NAME_SUFFIX and number.
     * @param name The original file name.
     * @return File name not yet used
     */
    private static File getRenamedName(String name) {
        // For "a.txt", the names tried are "a.txt.delete", then "a.txt.delete1", then
        // "a.txt.delete2", and so on.
        File newFileName= new File(name + DELETE_NAME_SUFFIX);
        int index = 1;
        while (newFileName.exists()) {
            newFileName= new File(name + DELETE_NAME_SUFFIX + index);
            index++;
        }
        return newFileName;
    }


    /**
     * Adds the file to the delete list and saves the list to the storage file.
     */
    public void markForDeletion(File file) {
        // The absolute path is stored, so the entry does not depend on the working directory of a
        // later run.
        if(!deleteList.contains(file.getAbsolutePath())){
            deleteList.add(file.getAbsolutePath());
        }
        // The list is written at once, so the mark survives if the program ends before deleteFiles
        // runs.
        saveDeleteList();
    }

    /**
     * Deletes directory and all files in directory. If some files in folder
     * cannot be deleted, they are renamed.
     * Returns false if the path could not be deleted
     * @param pathToDelete
     * @return
     */
    private boolean deletePath(File pathToDelete) {
        // A path that does not exist counts as deleted.
        boolean cleared = true;  /* path does not exist */
        boolean rename = false;
        if (pathToDelete.exists()) {
            if (pathToDelete.isDirectory()) {
                File[] pathsToDelete = pathToDelete.listFiles();
                for (int i = 0; i < pathsToDelete.length; i++) {
                    if (pathsToDelete[i].isDirectory()) { // try to delete folder recursively
                        rename = !deletePath(pathsToDelete[i]);
                    } else {  // try to delete file
                        rename = !pathsToDelete[i].delete();
                    }
                    if (rename){  // file wasn't deleted or it is folder that contains undeleted stuff => rename.
                        // A child that cannot be removed is renamed to free its original name. It
                        // stays inside the directory, so the directory delete below fails.
                        pathsToDelete[i].renameTo(getRenamedName(pathsToDelete[i].getAbsolutePath()));
                    }
                }
            }
            // A directory is deleted only when empty, so any child left behind makes this return
            // false.
            cleared = pathToDelete.delete();
        }
        return cleared;
    }

        /**
     * Starts deleting files and directories contained in delete list.
     * If one cannot be deleted it is renamed and kept in the list for later deletion.
     * @return true when no path marked for deletion failed to be deleted or renamed.
     */
    public boolean deleteFiles() {
        boolean cleared = true;
        // The loop works on a snapshot, so entries can be removed from deleteList and added to it
        // during the loop.
        Object[] deleteListArray=deleteList.toArray();
        File pathToDelete = null;
        for (Object pathNameToDelete : deleteListArray) {
            pathToDelete = new File((String)pathNameToDelete);
            if (deletePath(pathToDelete)) {
                deleteList.remove(pathNameToDelete);
            } else {
                // When a path cannot be deleted, it is renamed to free its original name. cleared
                // becomes false only when this rename also fails.
                File renamedPath = getRenamedName((String)pathNameToDelete);
                if (pathToDelete.renameTo(renamedPath)) {
                    deleteList.remove(pathNameToDelete);
                    deleteList.add(renamedPath.getAbsolutePath());
                } else {
                    cleared = false;
                }
            }
        }
        // Once nothing is left, the storage file is deleted so the next run starts empty.
        // Otherwise the file is rewritten with the entries that remain.
        if (isDeleteListEmpty()) {
            if (storageName != null) {
                new File(storageName).delete();
            }
        } else {
            saveDeleteList();
        }
        return cleared;
    }

    /**
     * Save content of deleteList to the storage file
     */
    private void saveDeleteList() {
        BufferedWriter output = null;
        try {
            // The file is overwritten with the whole current list, not appended to.
            output = new BufferedWriter(new FileWriter(storageName));

            for (String fileName : deleteList) {
                output.write(fileName);
                output.write("\n");
            }

        } catch (IOException ex) {
            Logger.getLogger(FileCleanup.class.getName()).log(Level.SEVERE, null, ex);
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException ex) {
                    Logger.getLogger(FileCleanup.class.getName()).log(Level.SEVERE, null, ex);
                }
            }
        }
    }

    /**
     * @return true if delete list has not registered any file, regardless whether storage
     * file exists or not and its state
     */
    public boolean isDeleteListEmpty(){
        return deleteList.isEmpty();
    }
}
