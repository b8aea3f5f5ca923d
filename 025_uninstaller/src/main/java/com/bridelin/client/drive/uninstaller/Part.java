package com.bridelin.client.drive.uninstaller;

import com.bridelin.client.drive.gui.statusmonitor.SizeUnit;
import com.bridelin.client.utils.SysUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A group of files and folders that the wizard removes together.
 */
public class Part {

    private static Logger logger = Logger.getLogger(Part.class.getName());

    private String name;
    private boolean remove = false;
    private List<File> files = new ArrayList<File>();
    /**
     * Removed after the files, in the order added, and only if they are empty by then.
     */
    private List<File> foldersToDeleteIfEmpty = new ArrayList<File>();

    public Part(File file, String name) {
        this(name);
        addFile(file);
    }

    public Part(String name) {
        this.name = name;
    }

    public boolean isRemove() {
        return remove;
    }

    public void setRemove(boolean remove) {
        this.remove = remove;
    }

    public String getName() {
        return name;
    }

    public void addFile(File file) {
        files.add(file);
    }

    public void addFolderToDeletedIfEmpty(File folder) {
        foldersToDeleteIfEmpty.add(folder);
    }

    /**
     * The total size of the existing files and folders, e.g. "4.8 MB".
     */
    public String getTextSize() {
        long size = 0;
        for (File file : files) {
            size += getSize(file);
        }
        return new SizeUnit(size).toString();
    }

    private static long getSize(File file) {
        if (file.isDirectory()) {
            long size = 0;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += getSize(child);
                }
            }
            return size;
        }
        return file.length();
    }

    /**
     * Uses the authorization that the caller has created. Failures are only logged.
     */
    public void deletePartFromDist() {
        for (File file : files) {
            if (!SysUtils.authorizationExecuteWithPrivileges("/bin/rm", new String[] {"-rf", file.getAbsolutePath()})) {
                logger.log(Level.SEVERE, "Cannot remove " + file.getAbsolutePath());
            }
        }

        for (File folder : foldersToDeleteIfEmpty) {
            String[] content = folder.list();
            if (content != null && content.length == 0) {
                if (!SysUtils.authorizationExecuteWithPrivileges("/bin/rmdir", new String[] {folder.getAbsolutePath()})) {
                    logger.log(Level.SEVERE, "Cannot remove " + folder.getAbsolutePath());
                }
            }
        }
    }
}
