package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.RemoteAttribute;

/**
 * webdav Implementation of Attribute Class
 *
 */
public class WDAttribute implements RemoteAttribute {
    /** Holds value of property action. */
    private int action = 0;
    private String name;
    private String namespace;
    private String value;
    
    /** Creates a new instance of WDAttribute */
    public WDAttribute() {
    }
    
    /**
     * Arguments come in the order namespace, name, value; swapping the first two still compiles
     * because all three are Strings.
     */
    WDAttribute(String ns,String n,String v){
        name=n;
        namespace=ns;
        value=v;
    }
    
    /**
     * Same argument order, plus the action. The no-argument and three-argument constructors leave
     * action at 0. The public no-argument constructor leaves name, namespace and value null until
     * their setters run.
     */
    WDAttribute(String ns,String n,String v,int action){
        name=n;
        namespace=ns;
        value=v;
        this.action=action;
    }    
    
    /** Getter for property name.
     * @return Value of property name.
     *
     */
    public String getName() {
        return name;
    }
    
    /** Getter for property namespace.
     * @return Value of property namespace.
     *
     */
    public String getNamespace() {
        return namespace;
    }
    
    /** Getter for property value.
     * @return Value of property value.
     *
     */
    public String getValue() {
        return value;
    }
    
    /** Getter for property action.
     * @return Value of property action.
     *
     */
    public int getAction() {
        return this.action;
    }
    
    /** Setter for property namespace.
     * @param namespace New value of property namespace.
     *
     */
    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }
    
    /** Setter for property name.
     * @param name New value of property name.
     *
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /** Setter for property value.
     * @param value New value of property value.
     *
     */
    public void setValue(String value) {
        this.value = value;
    }
    
    /** Setter for property action.
     * @param action New value of property action.
     *
     */
    public void setAction(int action) {
        this.action = action;
    }
    
}
