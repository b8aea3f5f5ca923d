/*
 * Wraps one transactional configuration node as a typed String setting. Each value write and each
 * list addition or removal passes the transaction captured at construction, while reads and
 * lookups query the node without it. An unset node reads as null. getParent and createInstance
 * build wrappers on that same transaction, so every wrapper reached from this one adds its changes
 * to the same transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class Server_T implements IServer_T{   
		/**
		 * Non-null, as enforced by the constructor.
		 */
		private ITransactionalGenericNode genericNode;
		/**
		 * Stored without a null check and handed to each write.
		 */
		IConfigTransaction transaction;
		
		public Server_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException{
			if( genericNode != null ){
				this.genericNode = genericNode;
				this.transaction = transaction; 
			}else{
				throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );				
			}
		}
		
		public String getValue( ) {
			Object _value = this.genericNode.getValue();
					
			// Returns null for an unset node instead of failing the cast.
			if( _value == null)
				return null;
			
			// A stored value of any type other than String throws ClassCastException.
			String value = (String)_value;
			return value;
		}		
			
		public void setValue( String value ) throws JConfException {
			// Goes through this wrapper's transaction rather than writing directly.
			this.genericNode.setValue( this.transaction, (Object) value );
		}
			
		public VolumeSettings_T getParent( ) throws JConfException {
			// Returns null at the root; otherwise the parent is wrapped as a VolumeSettings_T on
			// the same transaction.
			if( this.genericNode.getParent() != null  )
				return new VolumeSettings_T( this.genericNode.getParent(), this.transaction );
			else
				return null;		
		}
		
		public ITransactionalGenericNode findListElement( String regEx ) throws JConfException{
			// No transaction is passed for lookups; only writes and list changes carry it.
			return this.genericNode.getSubNode( regEx );
		}	
				
		public ITransactionalGenericNode[] findListElementsByRegEx( String regEx ) throws JConfException{
			return this.genericNode.getAllSubNodesWithDescAsRegEx( regEx );
		}

		public ITransactionalGenericNode[] findListElementsByDesc( String description ) throws JConfException {
			return this.genericNode.getAllSubNodes( description );
		}
		
		public ITransactionalGenericNode[] getElementsInArray(){
			return this.genericNode.getListElements();
		}
		
		public ITransactionalGenericNode addNewListElement( ) throws JConfException{
			return this.genericNode.addNewListElement( this.transaction );
		}
		
		public ITransactionalGenericNode addNewListElement( String name )throws JConfException{
			return this.genericNode.addNewListElement( this.transaction, name );
		}
		
		public void removeListElement( ITransactionalGenericNode listElement )throws JConfException{
			this.genericNode.removeListElement( this.transaction, listElement);
		}
		public Server_T createInstance(ITransactionalGenericNode genericNode )throws JConfException
			{
					return new Server_T( genericNode, this.transaction );	
			} 
			
		
		public ITransactionalGenericNode getGenericNode(){
			return this.genericNode;
		}	
	}
