/*
 * Keeps one node's change listeners in eight storages, split by what changes (value, list element,
 * section child, link) and by timing (before or after), and delivers events to them through
 * command objects. A caller builds a command, such as a signal that a value is going to change,
 * and hands it to signal, signalAtomic or signalNonAtomic. Before-commands run at once with the
 * current thread marked read-only. After-commands are dropped on a cloned owner, queued in the
 * transaction part while commit mode is on, or else run at once. The atomic flag on a command
 * decides whether only IAtomicListener listeners or only the others are called, and section-commit
 * commands walk the old tree depth-first before notifying the node itself.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.ipc.IPCException;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IListenerHandler;
import com.bridelin.client.jconf.api.IListenerInfo;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.listeners.ICustomizableListener;
import com.bridelin.client.jconf.api.listeners.link.IAfterLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.link.IBeforeLinkChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IAfterListChangeListener;
import com.bridelin.client.jconf.api.listeners.list.IBeforeListChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IAfterSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.section.IBeforeSectionChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IAfterValueChangeListener;
import com.bridelin.client.jconf.api.listeners.value.IBeforeValueChangeListener;
import com.bridelin.client.jconf.impl.support.IAtomicListener;
import com.bridelin.client.jconf.impl.support.IListenerNotificationCommand;
import com.bridelin.client.jconf.impl.support.ListenerStorage;
import com.bridelin.client.jconf.impl.valuetypes.CustomClassHelper;
import com.bridelin.client.jconf.utils.JConfUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * ListenerPart of the GenericNode which manages all event listeners and notification mechanism.
 */
public class ListenerPart extends AbstractNodePart<ListenerPart> implements IListenerHandler {
    /**
     * Each listener kind has its own storage, and the integer handed to each constructor is
     * interpreted by ListenerStorage. Notification loops read these storages through the InArray
     * getters. Both clone methods replace all eight with the result of the storage's own clone
     * method for the new owner.
     */
    private ListenerStorage<IAfterListChangeListener> afterListChangeListenerList = new ListenerStorage<IAfterListChangeListener>(2);
    private ListenerStorage<IBeforeListChangeListener> beforeListChangeListenerList = new ListenerStorage<IBeforeListChangeListener>(5);
    private ListenerStorage<IAfterSectionChangeListener> afterSectionChangeListenerList = new ListenerStorage<IAfterSectionChangeListener>(1);
    private ListenerStorage<IBeforeSectionChangeListener> beforeSectionChangeListenerList = new ListenerStorage<IBeforeSectionChangeListener>(4);
    private ListenerStorage<IAfterValueChangeListener> afterValueChangeListenerList = new ListenerStorage<IAfterValueChangeListener>(0);
    private ListenerStorage<IBeforeValueChangeListener> beforeValueChangeListenerList = new ListenerStorage<IBeforeValueChangeListener>(3);
    private ListenerStorage<IAfterLinkChangeListener> afterLinkChangeListenerList = new ListenerStorage<IAfterLinkChangeListener>(6);
    private ListenerStorage<IBeforeLinkChangeListener> beforeLinkChangeListenerList = new ListenerStorage<IBeforeLinkChangeListener>(7);

    /**
     * Base of every notification command. Subclasses supply executeInternal and say whether they
     * are before-commands. This class wraps the run with the per-thread read-only switch and
     * filters listeners by the atomic flag.
     */
    protected abstract static class AbstractNotificationCommand implements IListenerNotificationCommand {

        /**
         * Defaults to false, so a command passed straight to signal without signalAtomic reaches
         * only listeners that do not implement IAtomicListener.
         */
        private boolean isAtomic = false;
        /**
         * The node whose listeners the event concerns, which is also the node passed to them. The
         * two section commands set it to null and work from originalNode instead.
         */
        GenericNode owner;

        public AbstractNotificationCommand(GenericNode owner) {
            this.owner = owner;
        }

        /**
         * For before-commands the thread is marked read-only while listeners run. The finally
         * clears the flag even when a listener throws, so the exception propagates without leaving
         * the thread read-only. After-commands run with no change to that flag.
         */
        public void execute() throws JConfException {
            if (isBeforeListenerNotificationCommand())
                GenericNode.setIsReadOnlyForThread(true);
            try {
                executeInternal();
            }
            finally {
                if (isBeforeListenerNotificationCommand())
                    GenericNode.setIsReadOnlyForThread(false);
            }
        }

        public boolean isAtomic() {
            return isAtomic;
        }

        /**
         * Set by signalAtomic and signalNonAtomic just before dispatch; it is the only input
         * shouldBeExecuted reads from the command.
         */
        public void setIsAtomic(boolean atomic) {
            isAtomic = atomic;
        }

        /**
         * Splits delivery into two passes: an atomic command calls only IAtomicListener instances
         * and a non-atomic one calls only the rest, so a filtered listener is reached by exactly
         * one of the two. Example: isAtomic true with a plain listener fails both tests and
         * returns false.
         */
        public boolean shouldBeExecuted(Object listener) {
            if (isAtomic() && listener instanceof IAtomicListener)
                return true;
            if (!isAtomic() && !(listener instanceof IAtomicListener))
                return true;
            return false;
        }
        /**
         * execute wraps this method, so subclasses write only the listener loop here and leave the
         * read-only handling to execute.
         */
        protected abstract void executeInternal() throws JConfException;
    }

    /**
     * Before-command for a value change: each matching before-value listener gets the node and the
     * value it is about to take. A listener exception ends the loop, leaves later listeners
     * uncalled, and propagates out of signal.
     */
    protected static class SignalValueIsGoingToChangeCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {

        Object newValue;
        SignalValueIsGoingToChangeCommand(GenericNode owner, Object newValue) {
            super(owner);
            this.newValue = newValue;
        }
        public void executeInternal() throws JConfException{
            for (IBeforeValueChangeListener elem: owner.getListenerPart().getBeforeValueChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.valueIsGoingToChange(owner, newValue);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * After-command for a value change, carrying the value the node held before the change.
     */
    protected static class SignalValueHasChangedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {

        Object oldValue;

        SignalValueHasChangedCommand(GenericNode owner, Object oldValue) {
            super(owner);
            this.oldValue = oldValue;
        }

        /**
         * Unlike the other loops, an IPCException is caught per listener, so the remaining
         * listeners are still notified; any other exception stops the loop.
         */
        public void executeInternal() throws JConfException{
            for (IAfterValueChangeListener elem: owner.getListenerPart().getAfterValueChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    try {
                        elem.valueHasChanged(owner, oldValue);
                    } catch (IPCException ex) {
                        // The listener's IPC client is gone: it is dropped, so it stops no change of another client.
                        Logger.getLogger(ListenerPart.class.getName()).log(Level.WARNING, "Removing a listener that failed over IPC", ex);
                        // Removal goes through this node's own ListenerPart, so the failed
                        // listener is not called again for later events on this node.
                        owner.getListenerPart().removeAfterValueChangeListener(elem);
                    }
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * After-command telling after-list listeners that newItem has entered owner's list.
     */
    protected static class SignalNewElementHasBeenAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode newItem;
        SignalNewElementHasBeenAddedCommand(GenericNode owner, GenericNode newItem) {
            super(owner);
            this.newItem = newItem;
        }
        
        public void executeInternal() throws JConfException{
            for (IAfterListChangeListener elem: owner.getListenerPart().getAfterListChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.newElementHasBeenAdded(owner, newItem);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * After-command telling after-list listeners that removedItem has left owner's list.
     */
    protected static class SignalElementHasBeenRemovedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode removedItem;
        SignalElementHasBeenRemovedCommand(GenericNode owner, GenericNode removedItem) {
            super(owner);
            this.removedItem = removedItem;
        }

        public void executeInternal() throws JConfException{
            for (IAfterListChangeListener elem: owner.getListenerPart().getAfterListChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.elementHasBeenRemoved(owner, removedItem);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * Before-command for a list insert, run with the thread read-only; a listener exception
     * propagates out of signal to the caller.
     */
    protected static class SignalElementIsGoingToBeAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode itemToAdd;
        SignalElementIsGoingToBeAddedCommand(GenericNode owner, GenericNode itemToAdd) {
            super(owner);
            this.itemToAdd = itemToAdd;
        }

        public void executeInternal() throws JConfException{
            for (IBeforeListChangeListener elem: owner.getListenerPart().getBeforeListChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.newElementIsGoingToBeAdded(owner, itemToAdd);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * Before-command for a list removal, run with the thread read-only like the insert case.
     */
    protected static class SignalElementIsGoingToBeRemovedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode itemToRemove;
        SignalElementIsGoingToBeRemovedCommand(GenericNode owner, GenericNode itemToRemove) {
            super(owner);
            this.itemToRemove = itemToRemove;
        }

        public void executeInternal() throws JConfException{
            for (IBeforeListChangeListener elem: owner.getListenerPart().getBeforeListChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.elementIsGoingToBeRemoved(owner, itemToRemove);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * After-command for a new link, passing the LinkRecord to after-link listeners.
     */
    protected static class SignalNewLinkHasBeenAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        LinkPart.LinkRecord newItem;
        SignalNewLinkHasBeenAddedCommand(GenericNode owner, LinkPart.LinkRecord newItem) {
            super(owner);
            this.newItem = newItem;
        }

        public void executeInternal() throws JConfException{
            for (IAfterLinkChangeListener elem: owner.getListenerPart().getAfterLinkChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.newLinkHasBeenAdded(owner, newItem);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * After-command for a removed link, passing the removed LinkRecord.
     */
    protected static class SignalLinkHasBeenRemovedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        LinkPart.LinkRecord removedItem;
        SignalLinkHasBeenRemovedCommand(GenericNode owner, LinkPart.LinkRecord removedItem) {
            super(owner);
            this.removedItem = removedItem;
        }

        public void executeInternal() throws JConfException{
            for (IAfterLinkChangeListener elem: owner.getListenerPart().getAfterLinkChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.linkHasBeenRemoved(owner, removedItem);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * Before-command for a link about to be added, run with the thread read-only.
     */
    protected static class SignalLinkIsGoingToBeAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        LinkPart.LinkRecord itemToAdd;
        SignalLinkIsGoingToBeAddedCommand(GenericNode owner, LinkPart.LinkRecord itemToAdd) {
            super(owner);
            this.itemToAdd = itemToAdd;
        }

        public void executeInternal() throws JConfException{
            for (IBeforeLinkChangeListener elem: owner.getListenerPart().getBeforeLinkChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.newLinkIsGoingToBeAdded(owner, itemToAdd);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * Before-command for a link about to be removed, run with the thread read-only.
     */
    protected static class SignalLinkIsGoingToBeRemovedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        LinkPart.LinkRecord itemToRemove;
        SignalLinkIsGoingToBeRemovedCommand(GenericNode owner, LinkPart.LinkRecord itemToRemove) {
            super(owner);
            this.itemToRemove = itemToRemove;
        }

        public void executeInternal() throws JConfException{
            for (IBeforeLinkChangeListener elem: owner.getListenerPart().getBeforeLinkChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.linkIsGoingToBeRemoved(owner, itemToRemove);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * Before-command for a new section child. Listeners receive owner and childToAdd.
     */
    protected static class SignalNewChildIsGoingToBeAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode childToAdd;
        String name;
        SignalNewChildIsGoingToBeAddedCommand(GenericNode owner, String name, GenericNode childToAdd) {
            super(owner);
            this.childToAdd = childToAdd;
            this.name = name;
        }
        public void executeInternal() throws JConfException{
            for (IBeforeSectionChangeListener elem: owner.getListenerPart().getBeforeSectionChangeListenerListInArray())
                if (shouldBeExecuted(elem))
                    elem.newChildIsGoingToBeAdded(owner, childToAdd);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }

    /**
     * After-command for an added child. The listener array is fetched once, before the loop
     * starts.
     */
    protected static class SignalNewChildHasBeenAddedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode addedChild;
        String name;
        SignalNewChildHasBeenAddedCommand(GenericNode owner, String name, GenericNode addedChild) {
            super(owner);
            this.addedChild = addedChild;
            this.name = name;
        }
        public void executeInternal() throws JConfException{
            IAfterSectionChangeListener[] afterListeners = owner.getListenerPart().getAfterSectionChangeListenerListInArray();
            for (IAfterSectionChangeListener elem: afterListeners)
                if (shouldBeExecuted(elem))
                    elem.newChildHasBeenAdded(owner, addedChild);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    /**
     * Before-command for committing a whole section. It recurses over the old tree, and only after
     * all descendants have been handled does it call this node's before-section listeners with the
     * old and new node.
     */
    public static class SignalSectionIsGoingToBeChangedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode originalNode;
        GenericNode newNode;

        /**
         * The base owner is null. Routing in signal uses the owner of the ListenerPart it is
         * called on, and this command itself works only from originalNode and newNode.
         */
        public SignalSectionIsGoingToBeChangedCommand(GenericNode originalNode, GenericNode newNode) {
            super(null);
            this.originalNode = originalNode;
            this.newNode = newNode;
        }
        public void executeInternal() throws JConfException{
            // Each child is matched to its counterpart in newNode by identity and gets its own
            // command. Because this is a before-command, signal runs it immediately, so the walk
            // is depth-first and children are notified before their parent.
            GenericNode[] childArr = originalNode.getChildren();
            for (GenericNode origChild: childArr) {
                GenericNode updatedChild = newNode.getSubNode(origChild.getIdentity());
                origChild.getListenerPart().signal(new SignalSectionIsGoingToBeChangedCommand(origChild, updatedChild));
            }
            GenericNode[] elementArr = originalNode.getListElements();
            for (GenericNode origEl: elementArr) {
                GenericNode updatedEl = newNode.getSubNode(origEl.getIdentity());
                if (updatedEl != null) // if the element hasn't been removed already in the new node
                origEl.getListenerPart().signal(new SignalSectionIsGoingToBeChangedCommand(origEl, updatedEl));
            }
            // The template is recursed into only when the original node has one; updatedTempl is
            // whatever newNode returns.
            GenericNode origTempl = originalNode.getTemplate();
            GenericNode updatedTempl = newNode.getTemplate();
            if (originalNode.getTemplate() != null) {
                origTempl.getListenerPart().signal(new SignalSectionIsGoingToBeChangedCommand(origTempl, updatedTempl));
            }

            // There is no shouldBeExecuted filter here, so every before-section listener is
            // called, whatever the atomic flag says.
            for (IBeforeSectionChangeListener elem: originalNode.getListenerPart().getBeforeSectionChangeListenerListInArray())
                elem.sectionIsGoingToBeCommited(originalNode, newNode);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return true;
        }
    }


    /**
     * After-counterpart of the previous command, using the same tree walk. It ends by calling
     * sectionHasBeenCommited, which receives only the original node.
     */
    public static class SignalSectionHasBeenChangedCommand extends AbstractNotificationCommand implements IListenerNotificationCommand {
        GenericNode originalNode;
        GenericNode newNode;

        public SignalSectionHasBeenChangedCommand(GenericNode originalNode, GenericNode newNode) {
            super(null);
            this.originalNode = originalNode;
            this.newNode = newNode;
        }
        public void executeInternal() throws JConfException{
            GenericNode[] childArr = originalNode.getChildren();
            for (GenericNode origChild: childArr) {
                GenericNode updatedChild = newNode.getSubNode(origChild.getIdentity());
                // signal treats each nested command as an after-command. It is skipped for a
                // cloned child and queued in the child's transaction part while commit mode is on,
                // instead of running at once.
                origChild.getListenerPart().signal(new SignalSectionHasBeenChangedCommand(origChild, updatedChild));
            }
            GenericNode[] elementArr = originalNode.getListElements();
            for (GenericNode origEl: elementArr) {
                GenericNode updatedEl = newNode.getSubNode(origEl.getIdentity());
                if (updatedEl != null) // if the element hasn't been removed already in the new node
                    origEl.getListenerPart().signal(new SignalSectionHasBeenChangedCommand(origEl, updatedEl));
            }
            GenericNode origTempl = originalNode.getTemplate();
            GenericNode updatedTempl = newNode.getTemplate();
            if (originalNode.getTemplate() != null) {
                origTempl.getListenerPart().signal(new SignalSectionHasBeenChangedCommand(origTempl, updatedTempl));
            }

            // Every after-section listener is called here, with no atomic filtering.
            for (IAfterSectionChangeListener elem: originalNode.getListenerPart().getAfterSectionChangeListenerListInArray())
                elem.sectionHasBeenCommited(originalNode);
        }

        public boolean isBeforeListenerNotificationCommand() {
            return false;
        }
    }

    protected ListenerPart(GenericNode owner) {
        super(owner);
    }

        /**
         * Builds a part for clonedOwner whose eight storages come from each storage's deepClone
         * for the new owner. The cast requires clonedOwner to be a GenericNode, or a
         * ClassCastException is thrown.
         */
        public ListenerPart deepClone(IGenericNode clonedOwner) throws JConfException {
        ListenerPart clone = new ListenerPart((GenericNode)clonedOwner);
        clone.beforeValueChangeListenerList = getBeforeValueChangeListenerList().deepClone(clonedOwner);
        clone.afterValueChangeListenerList = getAfterValueChangeListenerList().deepClone(clonedOwner);
        clone.beforeListChangeListenerList = getBeforeListChangeListenerList().deepClone(clonedOwner);
        clone.afterListChangeListenerList = getAfterListChangeListenerList().deepClone(clonedOwner);
        clone.beforeSectionChangeListenerList = getBeforeSectionChangeListenerList().deepClone(clonedOwner);
        clone.afterSectionChangeListenerList = getAfterSectionChangeListenerList().deepClone(clonedOwner);
        clone.beforeLinkChangeListenerList = getBeforeLinkChangeListenerList().deepClone(clonedOwner);
        clone.afterLinkChangeListenerList = getAfterLinkChangeListenerList().deepClone(clonedOwner);
        return clone;
    }

    /**
     * Same shape as deepClone, but each storage goes through cloneForTemplatePurposes instead; how
     * that differs is decided by ListenerStorage.
     */
    public ListenerPart cloneForTemplatePurposes(IGenericNode clonedOwner) throws JConfException{
        ListenerPart clone = new ListenerPart((GenericNode)clonedOwner);
        clone.beforeValueChangeListenerList = getBeforeValueChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.afterValueChangeListenerList = getAfterValueChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.beforeListChangeListenerList = getBeforeListChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.afterListChangeListenerList = getAfterListChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.beforeSectionChangeListenerList = getBeforeSectionChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.afterSectionChangeListenerList = getAfterSectionChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.beforeLinkChangeListenerList = getBeforeLinkChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        clone.afterLinkChangeListenerList = getAfterLinkChangeListenerList().cloneForTemplatePurposes(clonedOwner);
        return clone;
    }

    /**
     * Each storage has two getters. The plain one returns the storage for adding, removing and
     * cloning, and the InArray one returns an array used by notification loops and name lookups.
     */
    protected ListenerStorage<IAfterListChangeListener> getAfterListChangeListenerList() {
        return afterListChangeListenerList;
    }

    /**
     * A zero-length array is passed so toArray can size the result itself. When the storage is
     * empty, the loops over the result have nothing to run.
     */
    protected IAfterListChangeListener[] getAfterListChangeListenerListInArray() {
        return afterListChangeListenerList.toArray(new IAfterListChangeListener[0]);
    }

    protected ListenerStorage<IAfterLinkChangeListener> getAfterLinkChangeListenerList() {
        return afterLinkChangeListenerList;
    }

    protected IAfterLinkChangeListener[] getAfterLinkChangeListenerListInArray() {
        return afterLinkChangeListenerList.toArray(new IAfterLinkChangeListener[0]);
    }

    protected ListenerStorage<IBeforeLinkChangeListener> getBeforeLinkChangeListenerList() {
        return beforeLinkChangeListenerList;
    }

    protected IBeforeLinkChangeListener[] getBeforeLinkChangeListenerListInArray() {
        return beforeLinkChangeListenerList.toArray(new IBeforeLinkChangeListener[0]);
    }

    protected ListenerStorage<IBeforeListChangeListener> getBeforeListChangeListenerList() {
        return beforeListChangeListenerList;
    }

    protected IBeforeListChangeListener[] getBeforeListChangeListenerListInArray() {
        return beforeListChangeListenerList.toArray(new IBeforeListChangeListener[0]);
    }

    protected ListenerStorage<IAfterSectionChangeListener> getAfterSectionChangeListenerList() {
        return afterSectionChangeListenerList;
    }

    protected IAfterSectionChangeListener[] getAfterSectionChangeListenerListInArray() {
        return afterSectionChangeListenerList.toArray(new IAfterSectionChangeListener[0]);
    }

    protected ListenerStorage<IBeforeSectionChangeListener> getBeforeSectionChangeListenerList() {
        return beforeSectionChangeListenerList;
    }

    protected IBeforeSectionChangeListener[] getBeforeSectionChangeListenerListInArray() {
        return beforeSectionChangeListenerList.toArray(new IBeforeSectionChangeListener[0]);
    }

    protected ListenerStorage<IAfterValueChangeListener> getAfterValueChangeListenerList() {
        return afterValueChangeListenerList;
    }

    protected IAfterValueChangeListener[] getAfterValueChangeListenerListInArray() {
        return afterValueChangeListenerList.toArray(new IAfterValueChangeListener[0]);
    }

    protected ListenerStorage<IBeforeValueChangeListener> getBeforeValueChangeListenerList() {
        return beforeValueChangeListenerList;
    }

    protected IBeforeValueChangeListener[] getBeforeValueChangeListenerListInArray() {
        return beforeValueChangeListenerList.toArray(new IBeforeValueChangeListener[0]);
    }

    /**
     * Before-commands always run at once, even on a cloned owner or in commit mode. After-commands
     * are discarded when this part's owner is a clone, added to the transaction part's accumulator
     * when commit-changes mode is on, and otherwise run at once.
     */
    public<T extends IListenerNotificationCommand> void signal(T cmd) throws JConfException {
            if (cmd.isBeforeListenerNotificationCommand())
                cmd.execute();
            else {
                if (owner.isClone())
                    return;

                if (owner.getTransactionPart().isCommitChangesModeOn())
                    owner.getTransactionPart().addAfterListenerToTransactionAccumulator(cmd);
                else
                    cmd.execute();
            }
    }

    /**
     * The flag is set on the command object itself, so a command reused later keeps the last value
     * set here.
     */
    public<T extends IListenerNotificationCommand> void signalAtomic(T cmd) throws JConfException {
        cmd.setIsAtomic(true);
        signal(cmd);
    }

    /**
     * Forces the non-atomic pass even if the command was marked atomic earlier.
     */
    public<T extends IListenerNotificationCommand> void signalNonAtomic(T cmd) throws JConfException {
        cmd.setIsAtomic(false);
        signal(cmd);
    }

    /**
     * Rejects any object that is not an ICustomizableListener with the doesNotImplementInterface
     * code, the same code the add-by-name methods use for a wrong listener type. Otherwise params
     * are handed to the listener before it is registered.
     */
    protected void checkAndSetCustomizableListenerParams(Object obj, String params) throws IllegalArgumentJConfExcpetion
    {
          if (!(obj instanceof ICustomizableListener))
                throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotImplementInterface, "ICustomizableListener not implemented.");
          ((ICustomizableListener)obj).setParams(params);
    }

    /**
     * Searches only the four before-storages and sets params on every listener whose name equals
     * name, so same-named listeners all receive them. It throws doesNotExist only when nothing
     * matched. Example: two before-value listeners with the same name both get params, and no
     * exception is thrown.
     */
    protected void passParamsToCustomizableListenerByName(String name, String params) throws IllegalArgumentJConfExcpetion {
        boolean foundatLeastOne = false;
        for (IBeforeListChangeListener listener: getBeforeListChangeListenerListInArray())
            if (listener instanceof ICustomizableListener)
                if (((ICustomizableListener)listener).getListenerName().equals(name)) {
                    ((ICustomizableListener)listener).setParams(params);
                    foundatLeastOne = true;
                }
        for (IBeforeSectionChangeListener listener: getBeforeSectionChangeListenerListInArray())
            if (listener instanceof ICustomizableListener)
                if (((ICustomizableListener)listener).getListenerName().equals(name)) {
                    ((ICustomizableListener)listener).setParams(params);
                    foundatLeastOne = true;
                }
        for (IBeforeValueChangeListener listener: getBeforeValueChangeListenerListInArray())
            if (listener instanceof ICustomizableListener)
                if (((ICustomizableListener)listener).getListenerName().equals(name)) {
                    ((ICustomizableListener)listener).setParams(params);
                    foundatLeastOne = true;
                }
        for (IBeforeLinkChangeListener listener: getBeforeLinkChangeListenerListInArray())
            if (listener instanceof ICustomizableListener)
                if (((ICustomizableListener)listener).getListenerName().equals(name)) {
                    ((ICustomizableListener)listener).setParams(params);
                    foundatLeastOne = true;
                }

        if (! foundatLeastOne)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotExist, "Liistener of the name " + name + " does nto exists");
    }



    public void addBeforeLinkChangeListener(IBeforeLinkChangeListener listener) {
        getBeforeLinkChangeListenerList().add(listener);
    }
    public void removeBeforeLinkChangeListener(IBeforeLinkChangeListener listener) throws JConfException {
        getBeforeLinkChangeListenerList().remove(listener);
    }




    /**
     * Registers the class named clsName as a before listener of each kind it implements, trying
     * value, then list, then section, and finally names the result constraintName. It does nothing
     * while CustomClassHelper.forTypeGen is set.
     */
    void addNewConstraint(String clsName, String params, String constraintName) throws JConfException {
        if (CustomClassHelper.forTypeGen)
            return;
        ICustomizableListener listener = null;
        // A doesNotImplementInterface failure only means the class is not of this kind, so it is
        // swallowed and the next kind is tried; any other code is rethrown. A missing
        // ICustomizableListener raises the same code, so such a class is skipped here as well.
        try {
            listener = addBeforeValueChangeListener(clsName, params);
        } catch (IllegalArgumentJConfExcpetion ex) {
            if (ex.getCode() != IllegalArgumentJConfExcpetion.doesNotImplementInterface)
                throw ex;
        }
        try {
            listener = addBeforeListChangeListener(clsName, params);
        } catch (IllegalArgumentJConfExcpetion ex) {
            if (ex.getCode() != IllegalArgumentJConfExcpetion.doesNotImplementInterface)
                throw ex;
        }
        try {
            listener = addBeforeSectionChangeListener(clsName, params);
        } catch (IllegalArgumentJConfExcpetion ex) {
            if (ex.getCode() != IllegalArgumentJConfExcpetion.doesNotImplementInterface)
                throw ex;
        }

        // The listener is still null only if all three attempts were swallowed. Example: a class
        // implementing IBeforeListChangeListener and ICustomizableListener fails the value
        // attempt, succeeds for list, fails for section, and reaches this check non-null.
        if (listener == null)
            throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.constraintDoesNotImplementAnyIFace, clsName + " constraint does nto implement any of \"before\" listener interfaces");


        // The name is set only on the object returned by the last successful attempt.
        listener.setListenerName(constraintName);

    }


    /**
     * Gathers info from six of the eight storages; the two link storages are not included. Each
     * storage builds its records with this node as owner.
     */
    private List<IListenerInfo> getListenersInArrayOnNode() {
        List<IListenerInfo> listeners = new LinkedList<IListenerInfo>();
        listeners.addAll(afterListChangeListenerList.getListenersInfo(owner));
        listeners.addAll(afterSectionChangeListenerList.getListenersInfo(owner));
        listeners.addAll(afterValueChangeListenerList.getListenersInfo(owner));
        listeners.addAll(beforeListChangeListenerList.getListenersInfo(owner));
        listeners.addAll(beforeSectionChangeListenerList.getListenersInfo(owner));
        listeners.addAll(beforeValueChangeListenerList.getListenersInfo(owner));
        return listeners;
    }

    /**
     * recLevel counts how many levels below this node are still visited. Each step into a child,
     * list element or template lowers it by one, and a negative level returns an empty list.
     * Example: recLevel 1 gives this node's listeners plus those of its direct children, elements
     * and template, whose own sub-nodes are called with -1 and add nothing.
     */
    private List<IListenerInfo> getListenersInArrayRec(int recLevel) {
        if (recLevel < 0)
            return new LinkedList<IListenerInfo>();

        // getListenersInArrayOnNode builds a new list on each call, so sub-results can be appended
        // to it directly.
        List<IListenerInfo> listeners = getListenersInArrayOnNode();
        for (GenericNode child: owner.getChildren())
            listeners.addAll(child.getListenerPart().getListenersInArrayRec(recLevel-1));

        for (GenericNode element: owner.getListElements())
            listeners.addAll(element.getListenerPart().getListenersInArrayRec(recLevel-1));

        if (owner.getTemplate() != null)
            listeners.addAll(owner.getTemplate().getListenerPart().getListenersInArrayRec(recLevel-1));

        return listeners;
    }

    /**
     * Copies the recursive result into an array sized exactly to its length.
     */
    protected IListenerInfo[] getListenersInArray(int recLevel) {
        List<IListenerInfo> listeners = getListenersInArrayRec(recLevel);
        IListenerInfo[] array = new IListenerInfo[listeners.size()];
        return listeners.toArray(array);
    }

    public void addBeforeListChangeListener(IBeforeListChangeListener listener) {
        getBeforeListChangeListenerList().add(listener);
    }

    /**
     * Instantiates the class by name, then requires IBeforeListChangeListener and
     * ICustomizableListener, in that order. params are set before the listener is added, so
     * nothing is registered if either check fails.
     */
    public ICustomizableListener addBeforeListChangeListener(String listenerClassName, String params) throws JConfException {
        Object obj = JConfUtil.createClassInstance(listenerClassName);
        if (!(obj instanceof IBeforeListChangeListener))
               throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotImplementInterface, "IBeforeListChangeListener not implemented by " + listenerClassName);
        checkAndSetCustomizableListenerParams(obj, params);
        addBeforeListChangeListener((IBeforeListChangeListener)(obj));
        return (ICustomizableListener)(obj);
    }

    /**
     * After listeners can only be added as objects. passParamsToCustomizableListenerByName never
     * searches them.
     */
    public void addAfterListChangeListener(IAfterListChangeListener listener) {
        getAfterListChangeListenerList().add(listener);
    }

    public void addBeforeSectionChangeListener(IBeforeSectionChangeListener listener) {
        getBeforeSectionChangeListenerList().add(listener);
    }

    /**
     * Same steps as the list variant, but checks for IBeforeSectionChangeListener and adds to the
     * before-section storage.
     */
    public ICustomizableListener addBeforeSectionChangeListener(String listenerClassName, String params) throws JConfException {
        Object obj = JConfUtil.createClassInstance(listenerClassName);
        if (!(obj instanceof IBeforeSectionChangeListener))
               throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotImplementInterface, "IBeforeSectionChangeListener not implemented by " + listenerClassName);
        checkAndSetCustomizableListenerParams(obj, params);
        addBeforeSectionChangeListener((IBeforeSectionChangeListener)(obj));
        return (ICustomizableListener)(obj);
    }

    public void addAfterSectionChangeListener(IAfterSectionChangeListener listener) {
        getAfterSectionChangeListenerList().add(listener);
    }

    /**
     * recLevel 0 lists only this node's listeners; getListenersInArrayRec shows how deeper levels
     * are counted.
     */
    public IListenerInfo[] getListeners(int recLevel) {
        return getListenersInArray(recLevel);
    }

    /**
     * Removal is by the listener object. removeAfterValueChangeListener is also called by
     * SignalValueHasChangedCommand when a listener fails over IPC.
     */
    public void removeBeforeSectionChangeListener(IBeforeSectionChangeListener listener) throws JConfException {
        getBeforeSectionChangeListenerList().remove(listener);
    }
    public void removeBeforeListChangeListener(IBeforeListChangeListener listener) throws JConfException {
        getBeforeListChangeListenerList().remove(listener);
    }
    public void removeBeforeValueChangeListener(IBeforeValueChangeListener listener) throws JConfException {
        getBeforeValueChangeListenerList().remove(listener);
    }
    public void removeAfterSectionChangeListener(IAfterSectionChangeListener listener) throws JConfException {
        getAfterSectionChangeListenerList().remove(listener);
    }
    public void removeAfterListChangeListener(IAfterListChangeListener listener) throws JConfException {
        getAfterListChangeListenerList().remove(listener);
    }
    public void removeAfterValueChangeListener(IAfterValueChangeListener listener) throws JConfException {
        getAfterValueChangeListenerList().remove(listener);
    }
    public void addBeforeValueChangeListener(IBeforeValueChangeListener listener) {
        getBeforeValueChangeListenerList().add(listener);
    }

    /**
     * Same steps as the list variant, for before-value listeners. addNewConstraint tries this one
     * first.
     */
    public ICustomizableListener addBeforeValueChangeListener(String listenerClassName, String params) throws JConfException {
        Object obj = JConfUtil.createClassInstance(listenerClassName);
        if (!(obj instanceof IBeforeValueChangeListener))
               throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotImplementInterface, "IBeforeValueChangeListener not implemented by " + listenerClassName);
        checkAndSetCustomizableListenerParams(obj, params);
        addBeforeValueChangeListener((IBeforeValueChangeListener)(obj));
        return (ICustomizableListener)(obj);
    }


    public void addAfterValueChangeListener(IAfterValueChangeListener listener) {
        getAfterValueChangeListenerList().add(listener);
    }

    /**
     * Same steps as the list variant, for before-link listeners. addNewConstraint never tries this
     * one.
     */
    public ICustomizableListener addBeforeLinkChangeListener(String listenerClassName, String params) throws JConfException {
        Object obj = JConfUtil.createClassInstance(listenerClassName);
        if (!(obj instanceof IBeforeLinkChangeListener))
               throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotImplementInterface, "IBeforeLinkChangeListener not implemented by " + listenerClassName);
        checkAndSetCustomizableListenerParams(obj, params);
        addBeforeLinkChangeListener((IBeforeLinkChangeListener)(obj));
        return (ICustomizableListener)(obj);
    }

    public void addAfterLinkChangeListener(IAfterLinkChangeListener listener) {
        getAfterLinkChangeListenerList().add(listener);
    }

}
