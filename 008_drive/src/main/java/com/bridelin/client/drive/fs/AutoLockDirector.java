package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.api.FsApiException;
import com.bridelin.client.drive.fs.api.FsContext;
import com.bridelin.client.drive.fs.api.FsContextHelper;
import com.bridelin.client.drive.fs.api.Node;
import com.bridelin.client.drive.fs.api.OpenedFileInstanceContext;
import com.bridelin.client.drive.fs.api.VolumeNotMountedException;
import com.bridelin.client.drive.fs.nodes.FsFile;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.drive.operations.LockOperation;
import com.bridelin.client.drive.operations.UnlockOperation;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Routes lock and unlock requests to the AutoLockContextItem stored under the file's full local
 * path, creating an item when needed.
 */
public class AutoLockDirector
{
    
    /**
     * The two-argument constructor sets proceedOnlyIfAutolockContextExists to false.
     */
    public static class LockHints
    {

        private Node.OpenMode mode;
        private boolean ignoreLocalFlag;
        private boolean proceedOnlyIfAutolockContextExists;

        public LockHints(Node.OpenMode mode, boolean ignoreLocalFlag)
        {
            this(mode, ignoreLocalFlag, false);
        }

        public LockHints(Node.OpenMode mode, boolean ignoreLocalFlag, boolean proceedOnlyIfAutolockContextExists)
        {

            this.mode = mode;
            this.ignoreLocalFlag = ignoreLocalFlag;
            this.proceedOnlyIfAutolockContextExists = proceedOnlyIfAutolockContextExists;
        }

        public Node.OpenMode getMode()
        {
            return mode;
        }

        public boolean isIgnoreLocalFlag()
        {
            return ignoreLocalFlag;
        }

        public boolean isProceedOnlyIfAutolockContextExists()
        {
            return proceedOnlyIfAutolockContextExists;
        }
    }

    /**
     * Writes to standard output, not the logger, and does nothing when the context has no
     * opened-file instance.
     */
    private static void logLock(String action, FsFile n, FsContext fsCtx)
    {
        OpenedFileInstanceContext fiCtx = FsContextHelper.getFileInstanceContext(fsCtx);
        if (fiCtx == null)
        {
            return;
        }

        String procName = FsContextHelper.getProcessName(fiCtx);
        System.out.println(action + "procname=" + procName + ", filename=" + n.getName() + ", file.isLocked=" + n.isLocked() + ", node=" + n.getClass().getName() + "@" + Integer.toHexString(n.hashCode()));
    }

    public void lockNode(Node n, FsContext fsCtx, LockHints lockHints) throws FsApiException
    {
        // Nodes that are not files are ignored without error.
        if (n instanceof FsFile) // Zkontrolujeme typ
        {
            // Assumes the context's volume is an FsVolume; any other volume type fails the cast.
            Tree tree = ((FsVolume) fsCtx.getVolume()).getTree();
            AutoLockContext ctx = tree.getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
            String fullLocalFilePath = ((FsFile) n).getPath(); // Ziskame plnou lokalni cestu k souboru
            AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item

            if (ctxItem == null) // Pokud nic neexistuje, vytvorime novy ctxItem, zkusime zamknout, pokud je uspesne zamknut tak item ulozime do mapy
            {
                // With this hint, no new item is created for an untracked path.
                if (lockHints.isProceedOnlyIfAutolockContextExists())
                {
                    return;
                }
                ctxItem = new AutoLockContextItem(fsCtx, fullLocalFilePath, tree, ctx);
                ctxItem.lockNode(fsCtx, lockHints);
                // The new item is kept only if it auto-locked, started refreshing, or the node was
                // local. Otherwise it is dropped, so a later call starts fresh.
                if (ctxItem.getLockStatus() == AutoLockContextItem.LockStatus.AUTO_LOCKED || ctxItem.isRefreshRunning() || ctxItem.nodeWasLocal())
                {
                    ctx.put(fullLocalFilePath, ctxItem);
                }

            } else if (ctxItem.getLockStatus() == AutoLockContextItem.LockStatus.AUTO_LOCKED || ctxItem.isRefreshRunning()) //Pokud je soubor zamknut nebo bezi obnova zamku, aktualizujeme existujici zamek
            {

                // An existing lock or running refresh is taken over by this opener instead of
                // locking again.
                ctxItem.lockNodeUpdating((FsFile) n, fsCtx, lockHints); //prevzit lock

            } else //Pokud neni soubor zamknut tak soubor zamkneme
            {
                // Reuses the existing item to lock a file that is currently not locked.
                ctxItem.lockNode(fsCtx, lockHints);
            }

        }
    }

    public void lockNodeManually(FsContext fsContext, Node n, Tree tree, long timeout) throws FsApiException
    {
        AutoLockContext ctx = tree.getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
        String fullLocalFilePath = n.getPath(); // Ziskame plnou lokalni cestu k souboru
        AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item

        if (ctxItem == null) // Pokud nic neexistuje, vytvorime novy ctxItem, zkusime zamknout, pokud je uspesne zamknut tak item ulozime do mapy
        {
            ctxItem = new AutoLockContextItem(fsContext, fullLocalFilePath, tree, ctx);
            // On failure this throws and the item is not stored, so only successfully locked
            // manual items enter the map.
            LockOperation op = ctxItem.lockNodeManually(fsContext, (FsNode) n, timeout);
            if (!op.isSuccessfullyLocked())
            {
                throw FsApiException.getTranslatedException("Cannot lock node: " + n, op.getException());
            }

            ctx.put(fullLocalFilePath, ctxItem);
        } else //Pokud item existuje, zmenime zamek na manualni
        {
            // An existing item is converted to a manual lock instead; timeout is not used in this
            // branch.
            ctxItem.changeToManualLock((FsNode) n);

        }
    }

    public void unlockNodeManually(FsContext fsContext, Node n, Tree tree, boolean isSynchronousUnlock) throws FsApiException
    {

        AutoLockContext ctx = tree.getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
        String fullLocalFilePath = n.getPath(); // Ziskame plnou lokalni cestu k souboru
        AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item

        // A tracked item handles its own unlock. isSynchronousUnlock is used only for untracked
        // nodes.
        if (ctxItem != null)
        {
            ctxItem.unlockNodeManually(fsContext, (FsNode) n);
        } else
        {
            UnlockOperation uo = ((FsNode) n).unlock(fsContext, isSynchronousUnlock);
            try
            {
                // Blocks until the unlock finishes; an interruption is rethrown as FsApiException.
                uo.waitForFinish();
            } catch (InterruptedException ex)
            {
                throw new FsApiException("Manual unlock failed", ex);
            }

            if (!uo.isSuccessfullyUnlocked())
            {
                throw FsApiException.getTranslatedException("Manual unlock failed", uo.getException());
            }

        }

    }
    /**
     * Only informs an existing item; untracked files are ignored.
     */
    public void localFlagHasChangedBecauseOfUpload(Node node, Tree tree) throws FsApiException
    {
          if (node instanceof FsFile) // Zkontrolujeme typ
        {

            AutoLockContext ctx = tree.getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
            String fullLocalFilePath = ((FsFile) node).getPath(); // Ziskame plnou lokalni cestu k souboru
            AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item
            if (ctxItem != null)
            {
                ctxItem.localFlagHasChangedBecauseOfUpload((FsFile) node);
            }
        }
    }

    public void unlockNode(Node n, FsContext fsCtx) throws FsApiException
    {
        if (n instanceof FsFile) // Zkontrolujeme typ
        {

            AutoLockContext ctx = ((FsVolume) fsCtx.getVolume()).getTree().getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
            String fullLocalFilePath = ((FsFile) n).getPath(); // Ziskame plnou lokalni cestu k souboru
            AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item
            if (ctxItem != null)
            {
                // Files without an item are left alone.
                ctxItem.unlockNode(fsCtx);
            }
        }
    }

    private static final Logger logger = Logger.getLogger(AutoLockDirector.class.getName());

    public void newlyCreatedOrLocalNodeDeleted(final Node n, FsContext fsCtx) throws VolumeNotMountedException
    {
        if (n instanceof FsFile) // Zkontrolujeme typ
        {
            final FsFile file = (FsFile) n;
            AutoLockContext ctx = ((FsVolume) fsCtx.getVolume()).getTree().getAutoLockContext(); // Ziskame kontext pro autolock pripojeneho stromu
            String fullLocalFilePath = file.getPath(); // Ziskame plnou lokalni cestu k souboru

            // If the deleted file is auto-locked, remove the lock and cancel its autolock context item.
            AutoLockContextItem ctxItem = ctx.get(fullLocalFilePath); // Ziskame k dane plne lokalni ceste odpovidajici item
            // Only AUTO_LOCKED items are unlocked here; manual locks and other states are
            // untouched.
            if (ctxItem != null && ctxItem.getLockStatus() == AutoLockContextItem.LockStatus.AUTO_LOCKED)
            {
                // Synchronous unlock, so the result is checked straight away without waiting.
                UnlockOperation unlockOp = file.unlock(fsCtx, true);
                if (unlockOp.isSuccessfullyUnlocked())
                {
                    // The item is cancelled only after a successful unlock. On failure it stays in
                    // the map and a warning is logged.
                    ctxItem.cancel();
                } else
                {
                    logger.log(Level.WARNING, "Could not unlock node in newlyCreatedOrLocalNodeDeleted: {0}", file.getPath());
                }
            }
        }
    }
}
