package com.bridelin.client.jconf.impl.support;

/**
 * Listener on a node property. As soon as not atomic commands are executed
 * (SignalBeforeValeChange etc), all listeners on this node will be blocked.
 * Atomic listener is the only one, that is able to call all operations on the
 * node (like setValue etc). There is no guarantee about mutual atomicity just
 * within one listener
 * 
 */
public interface IAtomicListener {

}
