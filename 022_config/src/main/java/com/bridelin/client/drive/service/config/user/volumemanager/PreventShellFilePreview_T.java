/*
 * Wraps one transactional configuration node as a typed boolean setting. Unset reads become false.
 * Each value write and each list change carries the transaction given to the constructor, while
 * lookups and reads go to the node without it. getParent and createInstance return wrappers bound
 * to that same transaction, so a caller moving from this setting to its parent or to sibling nodes
 * stays in one transaction.
 */
package com.bridelin.client.drive.service.config.user.volumemanager;

import com.bridelin.client.jconf.api.IConfigTransaction;
import com.bridelin.client.jconf.api.ITransactionalGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;

public class PreventShellFilePreview_T implements IPreventShellFilePreview_T{   
		/**
		 * Checked for null in the constructor and never reassigned.
		 */
		private ITransactionalGenericNode genericNode;
		/**
		 * Stored without a null check and handed to each write below.
		 */
		IConfigTransaction transaction;
		
		public PreventShellFilePreview_T(ITransactionalGenericNode genericNode, IConfigTransaction transaction ) throws JConfException{
			if( genericNode != null ){
				this.genericNode = genericNode;
				this.transaction = transaction; 
			}else{
				throw new IllegalArgumentJConfExcpetion( IllegalArgumentJConfExcpetion.canNotBeNull, "GenericNode was null during typed wrrapers init." );				
			}
		}
		
		public boolean getValue( ) {
			Object _value = this.genericNode.getValue();
					
			// An unset node yields false, so this reads the same as an explicit false.
			if( _value == null)
				return false;
			
			// Unboxing: Boolean.FALSE gives false, and a non-Boolean value throws
			// ClassCastException.
			boolean value = (Boolean)_value;
			return value;
		}		
			
		public void setValue( boolean value ) throws JConfException {
			// The boxed value is recorded through this wrapper's transaction.
			this.genericNode.setValue( this.transaction, (Object) value );
		}
			
		public VolumeSettings_T getParent( ) throws JConfException {
			// Returns null at the root; otherwise the parent is wrapped as a VolumeSettings_T that
			// shares the transaction.
			if( this.genericNode.getParent() != null  )
				return new VolumeSettings_T( this.genericNode.getParent(), this.transaction );
			else
				return null;		
		}
		
		public ITransactionalGenericNode findListElement( String regEx ) throws JConfException{
			// Lookups do not take the transaction; only the add, remove and set calls pass it.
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
		public PreventShellFilePreview_T createInstance(ITransactionalGenericNode genericNode )throws JConfException
			{
					return new PreventShellFilePreview_T( genericNode, this.transaction );	
			} 
			
		
		public ITransactionalGenericNode getGenericNode(){
			return this.genericNode;
		}	
	}
