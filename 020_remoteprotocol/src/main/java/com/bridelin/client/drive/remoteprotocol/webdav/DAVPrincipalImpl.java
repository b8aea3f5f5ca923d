/*
 * A principal with an identifier, a display name and a tree of privileges. getPrivilegesList
 * flattens the tree depth-first, placing each parent before its children. setPrivilege walks that
 * flat list and sets the permitted flag on each DAVPrivilegeImpl whose identifier matches.
 */
package com.bridelin.client.drive.remoteprotocol.webdav;

import com.bridelin.client.drive.remoteprotocol.DAVPrincipal;
import com.bridelin.client.drive.remoteprotocol.DAVPrivilege;

import java.util.ArrayList;
import java.util.List;

public class DAVPrincipalImpl implements DAVPrincipal{
	private String identifier;
	private String displayName;
	private DAVPrivilege privilegesTree;
	
	@Override
	public List<DAVPrivilege> getPrivilegesList()
	{
		return fillLinearListFromTree(privilegesTree, new ArrayList<DAVPrivilege>());
	}
	
	/**
	 * Pre-order walk: root R with children A (which has child A1) and B yields R, A, A1, B. A null
	 * tree fails when its children are read.
	 */
	private List<DAVPrivilege> fillLinearListFromTree(DAVPrivilege privilege, List<DAVPrivilege> list)
	{
		list.add(privilege);
		for (DAVPrivilege item :privilege.getChildPrivilege())
			fillLinearListFromTree(item, list);
		
		return list;
	}
	
	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	@Override
	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	@Override
	public DAVPrivilege getPrivilegesTree()
	{
		return privilegesTree;
	}

	public void setPrivilegesTree(DAVPrivilege privilegesTree) {
		this.privilegesTree = privilegesTree;
	}
	
	public void setPrivilege(String privilegeIdentifier, boolean value)
	{
		// Matching uses identifier equality; a null identifier or no match changes nothing, and
		// duplicates all receive the value.
		for (DAVPrivilege item : getPrivilegesList())
			if (item instanceof DAVPrivilegeImpl && privilegeIdentifier != null && privilegeIdentifier.equals(((DAVPrivilegeImpl)item).getIdentifier()))
				((DAVPrivilegeImpl)item).setIsPermited(value);
	}
}
