/*
 * Declares the transactional mirror of IPreCloseDelay, with the same int accessors and
 * list-element operations. Every node returned or accepted is an ITransactionalGenericNode, and
 * getParent yields IAppFilterInfo_T. No createTransactionalInstance is declared here.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IPreCloseDelay_T extends Remotable	{

	int getValue( );

	void setValue( int value )
		throws JConfException;

	IAppFilterInfo_T getParent( )
		throws JConfException;

	ITransactionalGenericNode findListElement( String strElementName )
		throws JConfException;

	ITransactionalGenericNode[] findListElementsByRegEx( String strRegEx )
		throws JConfException;

	ITransactionalGenericNode[] findListElementsByDesc( String strMatchWord )
		throws JConfException;

	ITransactionalGenericNode[] getElementsInArray( );

	ITransactionalGenericNode addNewListElement( )
		throws JConfException;

	/**
	 * This overload takes a desiredNode string, while the one above takes no argument. Both return
	 * an ITransactionalGenericNode and may throw JConfException.
	 */
	ITransactionalGenericNode addNewListElement( String desiredNode )
		throws JConfException;

	void removeListElement( ITransactionalGenericNode targetedElement )
		throws JConfException;

	ITransactionalGenericNode getGenericNode(  );
}
