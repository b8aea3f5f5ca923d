/*
 * Declares the transactional counterpart of IWindowPositionList, whose parent is IBridelinUI_T and
 * whose list entries come back as typed IWindowPosition_T views. Only getGenericNode falls back to
 * a raw ITransactionalGenericNode. removeListElement takes a typed entry, so an entry found here
 * can be passed straight back to it.
 */
package com.bridelin.client.drive.gui.config.gen.xythosui;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

//////
//
// Interface:	IWindowPositionList_T
//
//////

public interface IWindowPositionList_T extends Remotable {
	public Object getValue();
	public void setValue(Object value) throws JConfException;
	public IBridelinUI_T getParent() throws JConfException;

		public IWindowPosition_T findListElement(String desc) throws JConfException;  
		public IWindowPosition_T[] findListElementsByRegEx(String regex) throws JConfException; 
		public IWindowPosition_T[] findListElementsByDesc(String desc) throws JConfException; 
		/**
		 * As in the plain list, this may throw JConfException.
		 */
		public IWindowPosition_T[] getElementsInArray() throws JConfException;  
		public IWindowPosition_T addNewListElement() throws JConfException; 
		public IWindowPosition_T addNewListElement(String desc) throws JConfException;  
		public void removeListElement(IWindowPosition_T el) throws JConfException; 
	public ITransactionalGenericNode getGenericNode();
}
