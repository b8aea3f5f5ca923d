/*
 * Keeps the autolock items of one tree in a map keyed by full file path, and passes on autolock
 * timing values and process-name lists from the directory settings. Lookups, puts and removes by
 * path all run through methods synchronized on this context. The bulk methods copy the map values
 * into an array first and then call each item. The cancel helpers look an item up by path and
 * cancel it, and the move variant also drops the source entry. A single Timer is created with the
 * context and handed out to whoever schedules autolock work on it.
 */
package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.remoteprotocol.LockInfo;
import com.bridelin.client.drive.remoteprotocol.RemoteResource;
import com.bridelin.client.drive.service.config.user.dirman.AlAppName;
import com.bridelin.client.drive.service.config.user.dirman.AppsThatKeepFileClosedWhileEditing;
import com.bridelin.client.drive.service.config.user.dirman.AutolockSettings;
import com.bridelin.client.drive.service.config.user.dirman.DirmanSettings;
import com.bridelin.client.drive.service.config.user.dirman.NlAppName;
import com.bridelin.client.drive.service.config.user.dirman.UbaAppName;
import com.bridelin.client.jconf.api.exception.JConfException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AutoLockContext
{

    private final AutolockSettings autolockSettings;
    /**
     * This field can be null, and isAppInUnlockByAppList checks for that before reading it.
     */
    private AppsThatKeepFileClosedWhileEditing unlockByAppList;

    /**
     * Constructed through Timer(String), so its single background thread is named
     * "AutolockCtxTimer" and is not a daemon thread.
     */
    private final Timer autolockTimer = new Timer("AutolockCtxTimer");

    AutoLockContext(DirmanSettings dirmanSettings)
    {
        autolockSettings = dirmanSettings.getAutolockSettings();
        unlockByAppList = dirmanSettings.getAppsThatKeepFileClosedWhileEditing();
    }

    /**
     * Copies the lock info of the AutoLockContextItem associated with the node
     * into the node's resource item, if the item is locked and has lock info.
     *
     * @param node Node to search in AutoLockContext
     */
    public void addLockInfoToNodeIfAny(FsNode node)
    {

        String path = node.getPath();
        
        AutoLockContextItem item = get(path);
        // The method stops here if the path has no item or the item reports NOT_LOCKED.
        if (item == null || item.getLockStatus() == AutoLockContextItem.LockStatus.NOT_LOCKED)
        {
            //no context or node isn't locked
            return;
        } else
        {
            RemoteResource rs = item.getResourceItem();
            // An item that is locked but has no resource, or whose resource has no lock info,
            // leaves the node unchanged.
            if (rs == null)
            {
                return;
            }
            LockInfo lockInfo = rs.getLockInfo();
            if (lockInfo != null)
            {
                node.getResourceItem().updateFrom(item.getResourceItem());
            }
        }
    }

    synchronized void finish()
    {
        // The loop runs over a snapshot array, not the live value view. An item call that
        // re-enters put or remove on this context works because synchronized is reentrant, and it
        // does not disturb the loop.
        Collection<AutoLockContextItem> autoLocks = contextMap.values();
        AutoLockContextItem[] autoLocksArr = new AutoLockContextItem[autoLocks.size()];
        autoLocksArr = autoLocks.toArray(autoLocksArr);
        for (AutoLockContextItem item : autoLocksArr)
        {
            item.finish();

        }
    }

    synchronized void onVolumeUnmount(FsVolume volume)
    {
        Collection<AutoLockContextItem> autoLocks = contextMap.values();
        AutoLockContextItem[] autoLocksArr = new AutoLockContextItem[autoLocks.size()];
        autoLocksArr = autoLocks.toArray(autoLocksArr);
        for (AutoLockContextItem item : autoLocksArr)
        {
            item.onVolumeUnmount(volume);
        }

    }

    /**
     * Returns true at the first item that belongs to the volume. An empty map or no match gives
     * false.
     */
    synchronized boolean isBusy(FsVolume volume)
    {
        Collection<AutoLockContextItem> autoLocks = contextMap.values();
        AutoLockContextItem[] autoLocksArr = new AutoLockContextItem[autoLocks.size()];
        autoLocksArr = autoLocks.toArray(autoLocksArr);
        for (AutoLockContextItem item : autoLocksArr)
        {
            if (item.belongsToVolume(volume))
            {
                return true;
            }

        }
        return false;
    }
    
    //background of autolockContextMap, sync methods are for avoiding some inconsistence of autolockContextMap.
    Map<String, AutoLockContextItem> contextMap = new HashMap<>();

    synchronized AutoLockContextItem get(String fsFilePath)
    {
        return contextMap.get(fsFilePath);
    }

    /**
     * Returns the item that was stored for the same path before, or null. A second put for a path
     * replaces the first item.
     */
    synchronized AutoLockContextItem put(String fsFilePath, AutoLockContextItem contextItem)
    {
        return contextMap.put(fsFilePath, contextItem);
    }

    synchronized AutoLockContextItem remove(String fsFilePath)
    {
        return contextMap.remove(fsFilePath);
    }

    public Timer getAutolockTimer()
    {
        return autolockTimer;
    }

    /**
     * The cancelled item stays in the map under its path. The move variant below removes it.
     */
    public synchronized void cancelAutolockAfterDeleteIfAny(String fsPath)
    {
        findAutolockAndCancelIt(fsPath);
    }

    /**
     * When a path has no item, nothing is re-locked. Exceptions from lockNodeInternal reach the
     * caller.
     */
    public synchronized void renewAutolockAfterStealedLockIfAny(FsNode node) throws FsApiException
    {
        AutoLockContextItem item = get(node.getPath());
        if (item != null)
        {
            item.lockNodeInternal(node);
        }
    }

    /**
     * This method is not synchronized itself. Its only caller in this class is
     * cancelAutolockAfterDeleteIfAny, which already holds the lock.
     */
    private void findAutolockAndCancelIt(String fsPath)
    {
        AutoLockContextItem item = get(fsPath);
        if (item != null)
        {
            item.cancel();
        }
    }

    public synchronized void cancelAutolockAfterMoveIfAny(String sourcePath, String targetPath, FsContext fsCtx)
    {

        // The entry is removed before cancelling, and no entry is created under targetPath, so
        // afterwards neither path has an item.
        AutoLockContextItem item = remove(sourcePath);
        if (item != null)
        {
            item.cancel();
        }
    }

    /**
     * Each getter reads the current setting on every call and caches nothing, so a changed setting
     * applies to the next caller.
     */
    public long getLockTimeout()
    {
        return autolockSettings.getLockTimeout().getValue();
    }

    public long getRefreshPeriod()
    {
        return autolockSettings.getRefreshPeriod().getValue();

    }

    public long getUnlockByAppDelay()
    {
        return autolockSettings.getUnblockFileAfterAppCloseTimeout().getValue();
    }

    public long getNormalUnlockDelay()
    {
        return autolockSettings.getNormalUnlockDelay().getValue();
    }

    /**
     * Names match regardless of case, so "editor.exe" matches a configured "EDITOR.EXE". A missing
     * list, no match, or a JConfException while reading the list all give false, and the exception
     * is logged as a warning.
     */
    public boolean isAppInUnlockByAppList(String procName)
    {
        try
        {
            if (unlockByAppList != null)
            {
                UbaAppName[] appNames = unlockByAppList.getElementsInArray();
                for (UbaAppName appName : appNames)
                {
                    if (appName.getValue().equalsIgnoreCase(procName))
                    {
                        return true;
                    }
                }
                return false; // no item was found. if there was item, we would returned it
            } else
            {
                return false; //list not exists
            }
        } catch (JConfException ex)
        {
            Logger.getLogger(AutoLockContext.class.getName()).log(Level.WARNING, "Can not determine if app " + procName + "is in unlockbyapp list.", ex);
            return false;
        }

    }

    public boolean isAppInNeverLockList(String procName)
    {
        try
        {
            // Unlike the unlock-by-app list, this list comes from autolockSettings and is not
            // checked for null.
            NlAppName[] appNames = autolockSettings.getNeverLockList().getElementsInArray();
            for (NlAppName appName : appNames)
            {
                if (appName.getValue().equalsIgnoreCase(procName))
                {
                    return true;
                }
            }
            return false; // no item was found. if there was item, we would returned it
        } catch (JConfException ex)
        {
            Logger.getLogger(AutoLockContext.class.getName()).log(Level.WARNING, "Can not determine if app " + procName + "is in neverlock list.", ex);
            return false;
        }

    }

    public boolean isAppInAlwaysLockList(String procName)
    {
        try
        {
            // Matches the same way as the never-lock check: case-insensitive, with false on no
            // match or on a JConfException.
            AlAppName[] appNames = autolockSettings.getAlwaysLockList().getElementsInArray();
            for (AlAppName appName : appNames)
            {
                if (appName.getValue().equalsIgnoreCase(procName))
                {
                    return true;
                }
            }
            return false; // no item was found. if there was item, we would returned it
        } catch (JConfException ex)
        {
            Logger.getLogger(AutoLockContext.class.getName()).log(Level.WARNING, "Can not determine if app " + procName + "is in alwayslock list.", ex);
            return false;
        }

    }

}
