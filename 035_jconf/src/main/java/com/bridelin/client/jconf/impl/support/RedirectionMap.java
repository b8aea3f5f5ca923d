package com.bridelin.client.jconf.impl.support;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.ITemplateCloneable;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.GenericNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Class represents data storage for "redirects"
 */
public abstract class RedirectionMap<TRecord extends RedirectionMap.RedirectionRecord, TImpl extends RedirectionMap>
        implements ITemplateCloneable<TImpl>, ICloneable<TImpl> {
    /**
     * A single "redirect" record, holding the resolved node
     * 
     */
    public static abstract class RedirectionRecord<TRecord extends RedirectionRecord> implements ITemplateCloneable<TRecord>,
                                                                                                ICloneable<TRecord> {
        protected GenericNode resolvedNode;

        public GenericNode getResolvedNode() throws InternalErrorJConfException {
            return resolvedNode;
        }

        public void setResolvedNode(GenericNode resolvedNode) {
            this.resolvedNode = resolvedNode;
        }

        public RedirectionRecord(GenericNode resolvedNode) {
            this.resolvedNode = resolvedNode;
        }
    }

    /**
     * All access goes through the synchronized wrappers, which lock on this map object.
     */
    protected Map<String, TRecord> storageMap = new HashMap<String, TRecord>();

    /**
     * Synchronized wrapper around "put" method of Map
     * 
     * @param key
     * @param val
     */
    public synchronized TRecord put(String key, TRecord val) {
        // Returns the record previously stored under the key, or null.
        return storageMap.put(key, val);
    }

    /**
     * Synchronized wrapper around "get" method of Map
     * 
     * @param key
     */
    public synchronized TRecord get(String key) {
        return storageMap.get(key);
    }

    public synchronized boolean isEmpty() {
        return storageMap.isEmpty();
    }

    public synchronized boolean containsKey(String key) {
        return storageMap.containsKey(key);
    }

    public synchronized Collection<TRecord> values() {
        // This is the backing map's live view, not a copy. Later puts show through it after the
        // lock is released.
        return storageMap.values();
    }

    /**
     * Implemented by instantiate appropriate implementation of RedirectionMap,
     * that will be available for implementation specific actions. See method
     * cloneForTemplatePurposes.
     */
    protected abstract TImpl getNewInstanceOfMap(GenericNode newOwner);

    @Override
    /**
     * Returns deep copy of this object. Every value is clone itself.
     */
    public synchronized TImpl cloneForTemplatePurposes(IGenericNode node) throws JConfException {
        // The subclass supplies the empty target map. Keys are kept and each record is
        // template-cloned for the same node, all under this map's lock.
        TImpl clonedImplMap = getNewInstanceOfMap((GenericNode) node);
        for (Map.Entry<String, TRecord> entry : storageMap.entrySet()) {
            clonedImplMap.put(entry.getKey(), (RedirectionRecord) entry.getValue().cloneForTemplatePurposes(node));
        }
        return clonedImplMap;

    }

    @Override
    public synchronized TImpl deepClone(IGenericNode node) throws JConfException {
        // Same as the template clone, except each record is deep-cloned.
        TImpl clonedImplMap = getNewInstanceOfMap((GenericNode) node);
        for (Map.Entry<String, TRecord> entry : storageMap.entrySet()) {
            clonedImplMap.put(entry.getKey(), (RedirectionRecord) entry.getValue().deepClone(node));
        }
        return clonedImplMap;
    }

}
