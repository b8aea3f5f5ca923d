package com.bridelin.client.jconf.impl.support;

/**
 * Strong listener is a listener, that can not be removed from strong parent.
 * Node holds parent by the strong link, if child is removed from the node and
 * we need remove parent to be dissolved from parent in the next GC. Imagine that 
 * a non-composition parent holds the link as ordinary listener, so it can fall in cyclic link garbage 
 *  
 */
public interface IStrongConstraintListener {
	
}
