/*
 * Remote-callable registry of per-node change listeners, split by what changes (value, list,
 * section or link) and by when it fires (before or after the change). Every kind can be registered
 * as a live listener object. The before-change kinds can also be registered by a class name and
 * class-loader string, and those calls return an ICustomizableListener for the listener they set
 * up. The remove methods take the listener object that was added earlier and declare
 * JConfException, so a removal can be refused. getListeners reports the registered listeners by
 * the type codes 0 to 7 declared in IListenerInfo.
 */
package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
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

public interface IListenerHandler extends Remotable {

    void addBeforeValueChangeListener(IBeforeValueChangeListener listener);

    /**
     * Name-based variant: the listener is given as a class name plus a class-loader string instead
     * of an object, an ICustomizableListener is returned for it, and a JConfException reports that
     * it could not be set up.
     */
    ICustomizableListener addBeforeValueChangeListener(String className, String classLoader) throws JConfException;

	void addAfterValueChangeListener(IAfterValueChangeListener listener);

    void addBeforeListChangeListener(IBeforeListChangeListener listener);

	ICustomizableListener addBeforeListChangeListener(String className, String classLoader) throws JConfException;

	/**
	 * The name-based form exists only for the before-change kinds; after-change listeners are
	 * added only as objects.
	 */
	ICustomizableListener addBeforeLinkChangeListener(String className, String classLoader) throws JConfException;

	void addAfterListChangeListener(IAfterListChangeListener listener);

	void addBeforeSectionChangeListener(IBeforeSectionChangeListener listener);

	void addBeforeLinkChangeListener(IBeforeLinkChangeListener listener);

	ICustomizableListener addBeforeSectionChangeListener(String className, String classLoader) throws JConfException;

	void addAfterSectionChangeListener(IAfterSectionChangeListener listener);

	void addAfterLinkChangeListener(IAfterLinkChangeListener listener);

	/**
	 * Removal matches the listener instance passed to the add call, so callers must keep that
	 * reference to remove it later.
	 */
	void removeBeforeSectionChangeListener(IBeforeSectionChangeListener listener) throws JConfException;

	void removeBeforeLinkChangeListener(IBeforeLinkChangeListener listener) throws JConfException;

	void removeBeforeListChangeListener(IBeforeListChangeListener listener) throws JConfException;

	void removeBeforeValueChangeListener(IBeforeValueChangeListener listener) throws JConfException;

	void removeAfterSectionChangeListener(IAfterSectionChangeListener listener) throws JConfException;

    void removeAfterListChangeListener(IAfterListChangeListener listener) throws JConfException;

    void removeAfterValueChangeListener(IAfterValueChangeListener listener) throws JConfException;

	/**
	 * Returns listeners registered on node. Empty array is for no listeners registered on node.
	 * Null is for error purposes. There could be various reason, but the most typical error could be
	 * fact that user had been logged off (session was lost).
	 *
	 * @param listenerType listener type from IListenerInfo
	 * @return
	 */
	IListenerInfo[] getListeners(int listenerType);
}
