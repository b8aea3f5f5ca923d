/*
 * Holds one privilege as a mutable bean: an identifier, a display name, flags for abstract,
 * permitted, inherited and protected, and child privileges that nest into a tree through
 * addPrivilege. Each field is set only through its setter, and nothing checks one value against
 * another.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.DAVPrivilege;

import java.util.ArrayList;
import java.util.List;

public class DAVPrivilegeImpl implements DAVPrivilege {
	
	private String identifier;
	
	private String displayName;
	
	private boolean isAbstract;
	
	/**
	 * The permitted, inherited and protected flags start false and stay so until their setters are
	 * called.
	 */
	private boolean isPermited = false;
	
	private boolean inherited = false;
	
	private boolean protect = false;
	
	/**
	 * Starts empty; as an ArrayList it keeps duplicates and nulls, so addPrivilege always returns
	 * true.
	 */
	private  List<DAVPrivilege> childPrivileges = new ArrayList<DAVPrivilege>();
	
	public boolean addPrivilege(DAVPrivilege privilege){
		return childPrivileges.add(privilege);
	}
	
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean isPermited() {
		return isPermited;
	}

	public void setIsPermited(boolean isPermited) {
		this.isPermited = isPermited;
	}

	/**
	 * Returns the live list, not a copy, so changes made by a caller change this privilege's
	 * children.
	 */
	public List<DAVPrivilege> getChildPrivilege() {
		return childPrivileges;
	}
	
	public boolean isInherited() {
		return inherited;
	}

	public void setInherited(boolean inherited) {
		this.inherited = inherited;
	}

	public boolean isProtected() {
		return protect;
	}

	public void setProtect(boolean protect) {
		this.protect = protect;
	}
	
	public boolean isAbstract() {
		return isAbstract;
	}


	public void setIsAbstract(boolean isAbstract) {
		this.isAbstract = isAbstract;
	}	
}
