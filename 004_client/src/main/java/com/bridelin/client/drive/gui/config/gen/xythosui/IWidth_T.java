/*
 * Declares the transactional view of an int-valued width node whose parent is IWindowPosition_T.
 * It has no named children, yet it keeps the same list calls as its siblings, taking and returning
 * ITransactionalGenericNode.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IWidth_T
//
//////

public interface IWidth_T extends Remotable {
	/**
	 * A primitive int cannot report an unset value; the Left_T and Top_T classes in this package
	 * map a null node value to 0.
	 */
	public int getValue();
	public void setValue(int value) throws JConfException;
	public IWindowPosition_T getParent() throws JConfException;

		public ITransactionalGenericNode findListElement(String desc) throws JConfException;
		public ITransactionalGenericNode[] findListElementsByRegEx(String regex) throws JConfException;
		public ITransactionalGenericNode[] findListElementsByDesc(String desc) throws JConfException;
		public ITransactionalGenericNode[] getElementsInArray();
		public ITransactionalGenericNode addNewListElement() throws JConfException;
		public ITransactionalGenericNode addNewListElement(String desc) throws JConfException;
		public void removeListElement(ITransactionalGenericNode el) throws JConfException;
	public ITransactionalGenericNode getGenericNode();
}
