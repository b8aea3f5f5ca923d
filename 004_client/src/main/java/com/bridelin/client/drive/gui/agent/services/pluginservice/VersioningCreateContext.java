/*
 * Gathers one or more nodes and works out which versioning actions the GUI may offer for them. The
 * static getVersioningCreateContext factories first check every node with isVersioningAllowed,
 * then read the global versioning settings from the service to set the three permission flags. The
 * constructor stores those flags with the node array. getVersionState and getCheckOutState then
 * reduce the nodes to one value, which is Mixed as soon as two nodes disagree.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.config.global.IVersioning;
import com.bridelin.client.drive.service.exception.ServiceException;

import java.util.logging.Level;
import java.util.logging.Logger;

public class VersioningCreateContext {

    public static enum VersionState {
        Enabled,
        Disabled,
        Mixed
    }

    public static enum CheckOutState {
        CheckedOut,
        Normal,
        Mixed
    }
    

    private final static Logger logger = Logger.getLogger(VersioningCreateContext.class.getName());
    /**
     * Set only by the constructor, so a context's permissions stay as the factory computed them.
     */
    private boolean allowVersioning = false;
    private boolean allowVersioningStateChange = false;
    private boolean allowCheckoutStateChange = false;
    /**
     * The constructor rejects null and empty arrays, so every method may read nodes[0].
     */
    private NodeWrapper[] nodes = null;
    
    
    public VersioningCreateContext(boolean allowVersioning, 
                                boolean allowVersioningStateChange, 
                                boolean allowCheckoutStateChange,
                                NodeWrapper[] nodes){
        if(nodes==null || nodes.length==0)
            throw new IllegalArgumentException("Nodes cannot be null and must have at least one element");
        
        this.allowVersioning = allowVersioning;
        this.allowVersioningStateChange = allowVersioningStateChange;
        this.allowCheckoutStateChange = allowCheckoutStateChange;
        this.nodes = nodes;
    }
    
    
    
    public boolean isVersioningAllowed(){
        return allowVersioning;
    }
    
    public boolean isVersioningStateChangeAllowed(){
        return allowVersioningStateChange;
    }
    
    public boolean isCheckoutStateChangeAllowed(){
        return allowCheckoutStateChange;
    }
    
    /**
     * For example, nodes that are checked out, then not checked out, give CheckedOut for the first
     * and Normal for the second, so the result is Mixed. Two nodes that are both not checked out
     * give Normal.
     */
    public CheckOutState getCheckOutState(){
        
        
        CheckOutState state = CheckOutState.Mixed;
        
        // The constructor guarantees at least one node, so this branch always runs and the Mixed
        // default is always replaced.
        if(nodes.length>=1){
            state = nodes[0].isCheckedOut() ? CheckOutState.CheckedOut : CheckOutState.Normal;
            
            CheckOutState currState = null;
            // Stops at the first node that differs from the first node's state, since the result
            // can then only be Mixed.
            for(int i=1; i<nodes.length; i++){
                currState = nodes[i].isCheckedOut()? CheckOutState.CheckedOut : CheckOutState.Normal;
                
                if(currState!=state){
                    state = CheckOutState.Mixed;
                    break;
                }
            }
        }
        
        return state;
    }
    
    /**
     * Returns one system path per node, in the same order as the node array.
     */
    public String[] getPathItems(){
        String[] ret = new String[nodes.length];
        for(int i=0; i<nodes.length; i++)
            ret[i] = nodes[i].getSystemNodePath();
        
        return ret;
    }
    
    
    /**
     * Returns the array this context holds, so changes made by the caller are seen by this
     * context.
     */
    public NodeWrapper[] getNodes(){
        return nodes;
    }
    
    
    
    public boolean hasMultipleNodes(){
        return (nodes.length>1);
    }
    
    
    
    
    /**
     * Returns true for an empty array because the loop never runs. In that case the constructor's
     * check rejects the array later.
     */
    private static boolean isVersioningAllowed(NodeWrapper[] nodes){
        // Only file nodes (type 1) that support versioning
        // and are available remotely are allowed
        boolean allowed = true;
        
        for(NodeWrapper node:nodes){
            if(
                (node.getNodeType() != 1) ||
                (!node.supportVersioning() ) ||
                (!node.isAvailableRemotely()
            )){
                allowed = false;
                break;
            }
        }
        
        return allowed;
    }
    
    
    
    
    /**
     * Built the same way as getCheckOutState, from isVersioned. Enabled or Disabled means all
     * nodes agree.
     */
    public VersionState getVersionState(){
        
        VersionState state = VersionState.Mixed;
        
        if(nodes.length>=1){
            state = nodes[0].isVersioned() ? VersionState.Enabled : VersionState.Disabled;
            
            VersionState currState = null;
            for(int i=1; i<nodes.length; i++){
                currState = nodes[i].isVersioned() ? VersionState.Enabled : VersionState.Disabled;

                if(currState!=state){
                    state = VersionState.Mixed;
                    break;
                }
            }
        }
        
        return state;
    }
    
    
    
    
    /**
     * Wraps a single path in a one-node array and uses the array factory, so both entry points
     * share the same permission logic.
     */
    public static VersioningCreateContext getVersioningCreateContext(String path){
        if(path==null)
            throw new IllegalArgumentException("path cannot be null");
        
        NodeWrapper[] nodes = new NodeWrapper[1];
        nodes[0] = NodeWrapper.createInstance(path);
        
        return getVersioningCreateContext(nodes);
    }

    
    
    public static VersioningCreateContext getVersioningCreateContext(NodeWrapper[] nodes){
        if(nodes==null)
            throw new IllegalArgumentException("nodes cannot be null");
        
        boolean allowVersioning = isVersioningAllowed(nodes);
        boolean allowVersioningStateChange = false;
        boolean allowCheckoutStateChange = false;
        IVersioning versioningSettings = null;
        
        // When any node fails the node check, the service is not asked and all three flags stay
        // false.
        if(allowVersioning){
        
            try{
                // A NullPointerException anywhere in this call chain is caught and logged like a
                // ServiceException, which leaves versioningSettings null.
                versioningSettings = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getVersioning();
            }
            catch(ServiceException ex){
                logger.log(Level.WARNING, "Unable to get Versioning global settings.", ex);
            }
            catch(NullPointerException ex){
                logger.log(Level.WARNING, "Unable to get Versioning global settings.", ex);
            }
            
            // If the settings could not be read, versioning and both state changes are denied.
            // Otherwise each flag is the negation of the matching "disable" setting.
            allowVersioning = (versioningSettings==null) ? false : !versioningSettings.getDisableVersioning().getValue();
            allowVersioningStateChange = (versioningSettings==null) ? false : !versioningSettings.getDisableVersioningStateChange().getValue();
            allowCheckoutStateChange = (versioningSettings==null) ? false : !versioningSettings.getDisableCheckoutStateChange().getValue();
            
        }

        
        
        
        
        return new VersioningCreateContext(allowVersioning, allowVersioningStateChange, allowCheckoutStateChange, nodes);
    }
    
    
    
    
    
    
    
    
}
