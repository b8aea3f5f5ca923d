/*
 * Wraps one configuration node as a typed String setting and applies writes directly, without a
 * transaction. An unset node reads as null. getParent wraps the parent node as a plain
 * VolumeSettings. createTransactionalInstance leads to the transactional view by building a
 * Server_T from a node and a transaction passed in by the caller, independent of the node this
 * wrapper holds.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Server implements IServer {   
		/**
		 * Non-null after construction, so the methods below do not check it.
		 */
		private IGenericNode genericNode;
		
		public Server(IGenericNode genericNode) throws JConfException{
			if( genericNode != null ){
				this.genericNode = genericNode;
			}else{
				throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );				
			}
		}
		
		public String getValue( ) {
			Object _value = this.genericNode.getValue();
					
			// An unset node returns null instead of failing the cast.
			if( _value == null)
				return null;
			
			// A stored value that is not a String, such as a Boolean, throws ClassCastException.
			String value = (String)_value;
			return value;
		}		
			
		public void setValue( String value ) throws JConfException {
			// Written immediately; no transaction is involved.
			this.genericNode.setValue(  (Object) value );
		}
			
		public VolumeSettings getParent( ) throws JConfException {
			// Returns null when the node has no parent.
			if( this.genericNode.getParent() != null  )
				return new VolumeSettings( this.genericNode.getParent() );
			else
				return null;		
		}
		
		public IGenericNode findListElement( String regEx ) throws JConfException{
			return this.genericNode.getSubNode( regEx );
		}	
				
		public IGenericNode[] findListElementsByRegEx( String regEx ) throws JConfException{
			return this.genericNode.getAllSubNodesWithDescAsRegEx( regEx );
		}

		public IGenericNode[] findListElementsByDesc( String description ) throws JConfException {
			return this.genericNode.getAllSubNodes( description );
		}
		
		public IGenericNode[] getElementsInArray(){
			return this.genericNode.getListElements();
		}
		
		public IGenericNode addNewListElement( ) throws JConfException{
			// List additions and removals are also applied without a transaction.
			return this.genericNode.addNewListElement();
		}
		
		public IGenericNode addNewListElement( String name )throws JConfException{
			return this.genericNode.addNewListElement( name );
		}
		
		public void removeListElement( IGenericNode listElement )throws JConfException{
			this.genericNode.removeListElement( listElement);
		}
		public IServer_T createTransactionalInstance(ITransactionalGenericNode genericNode, IConfigTransaction transaction )throws JConfException
			{
					return new Server_T( genericNode, transaction );	
			} 
			
		
		public IGenericNode getGenericNode(){
			return this.genericNode;
		}	
	}
