/*
 * Packages the command context of a plugin invocation with one node wrapper per path in that
 * context. Callers build it with getVersioningInvokeContext and then read the wrapper and the
 * nodes.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.CommandContext;

import java.util.logging.Logger;

public class VersioningInvokeContext {

    private final static Logger logger = Logger.getLogger(VersioningInvokeContext.class.getName());
    
    
    CommandContextWrapper contextWrapper = null;
    NodeWrapper[] nodes  = null;
    
    
    public VersioningInvokeContext(CommandContextWrapper contextWrapper, NodeWrapper[] nodes){
        // Same precondition as the create context: at least one node, so hasMultipleNodes and
        // index 0 are always valid.
        if(contextWrapper==null || nodes==null || nodes.length==0)
            throw new IllegalArgumentException("All parameters must not be null and nodes must have at least one element.");
        
        this.contextWrapper = contextWrapper;
        this.nodes = nodes;
    }
    
    
    public CommandContextWrapper getContextWrapper(){
        return contextWrapper;
    }
    
    
    public boolean hasMultipleNodes(){
        return (nodes.length>1);
    }
    
    
    public NodeWrapper[] getNodes(){
                
        return nodes;
    }
    
    
    public static VersioningInvokeContext getVersioningInvokeContext(CommandContext context){
        if(context==null)
            throw new IllegalArgumentException("context cannot be null");
        
        CommandContextWrapper contextWrapper = new CommandContextWrapper(context);
        // A context whose PathArray is empty produces an empty node array, which the constructor
        // then rejects with IllegalArgumentException.
        NodeWrapper[] nodes = new NodeWrapper[context.PathArray.length];
        
        for(int i=0; i<nodes.length; i++){
            // Keeps the order of PathArray, so nodes[i] matches the i-th path.
            nodes[i] = NodeWrapper.createInstance(context.PathArray[i]);
        }
        
        
        return new VersioningInvokeContext(contextWrapper, nodes);
    }
    

    
}
