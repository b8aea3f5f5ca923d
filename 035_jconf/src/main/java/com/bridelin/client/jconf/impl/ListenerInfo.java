/*
 * Holds a listener object together with the node it belongs to and its int type; the values are
 * set in the constructor and read through the IListenerInfo getters.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.IListenerInfo;

/**
 * Value object
 */
public class ListenerInfo implements IListenerInfo {
    Object listener;
    IGenericNode node;
    int type;

    public ListenerInfo(Object listener, IGenericNode node, int type) {
        this.listener = listener;
        this.node = node;
        this.type = type;
    }

    public Object getListener() {
        return listener;
    }

    public IGenericNode getNode() {
        return node;
    }

    public int getListenerType() {
        return type;
    }
}
