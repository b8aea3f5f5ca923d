/*
 * Declares the remotable contract for a configuration entry that holds one int value under an
 * IAppFilterInfo parent. Its list elements are looked up, created and removed as IGenericNode
 * objects. createTransactionalInstance takes an ITransactionalGenericNode and an
 * IConfigTransaction and returns IPostCloseDelay_T, whose members mirror these in transactional
 * form.
 */
package com.bridelin.client.drive.service.config.user.dirman;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.JConfException;

public interface IPostCloseDelay extends Remotable	{

	int getValue( );

	/**
	 * The int parameter carries no range or unit in its signature. Any rejection reaches the
	 * caller as JConfException.
	 */
	void setValue( int value )
		throws JConfException;

	IAppFilterInfo getParent( )
		throws JConfException;

	IGenericNode findListElement( String strElementName )
		throws JConfException;

	IGenericNode[] findListElementsByRegEx( String strRegEx )
		throws JConfException;

	IGenericNode[] findListElementsByDesc( String strMatchWord )
		throws JConfException;

	IGenericNode[] getElementsInArray( );

	IGenericNode addNewListElement( )
		throws JConfException;

	IGenericNode addNewListElement( String desiredNode )
		throws JConfException;

	void removeListElement( IGenericNode targetedElement )
		throws JConfException;

	IPostCloseDelay_T createTransactionalInstance( ITransactionalGenericNode transGeneric, IConfigTransaction ict )
		throws JConfException;	
	
	IGenericNode getGenericNode(  );
}
