package com.bridelin.client.drive.fs;

import com.bridelin.client.drive.fs.nodes.FsDirectory;
import com.bridelin.client.drive.fs.nodes.FsNode;

/**
 * This interface provides the method to define FsNode processing scope
 *
 */
public interface FsFileNamesDefinition {
	
	/**
	 * Method that will remove all invalid and long names for the file system (except names in dictionary and in short list)
	 * @param names names analyzed for validity
	 * @return true if FsSearchableName and FsDisplayName was decorated
	 */
	abstract public boolean getFSValidNames(FSAcceptedNodeNames names);

	/**
	 * Method that will return a valid FS name for the given input name. 
	 * n.b. If the input name is a valid one, that same name must be returned
	 * @param srcName node name
	 * @return if srcName is valid - return srcName; or will return shorter or 
	 * fs valid name for srcName
	 */
	abstract public String getFsSearchableName( String srcName );
	
	/**
	 * Container for all nodes names
	 */
	public static class FsNodeNames {

		/**
		 * The default name and the name for service interaction
		 */
		private final String name;
		/**
		 * The file system searchable name
		 */
		private String  fsSearchableName = null;
		/**
		 * The file system displayable name
		 */
		private String fsDisplayName = null;

		/**
		 * Only the remote name is fixed here; both file system names start as null, so getName
		 * returns the remote name until one is set.
		 */
		public FsNodeNames( String name ) {
			this.name = name;
		}

		/**
		 * Getter of the name for service interaction
		 * @return name for service interaction
		 */
		public String getRemoteName() {
			return name;
		}

		/**
		 * Getter of the file system searchable name
		 * @return the file system searchable name
		 */
		public String getFsSearchableName() {
			return fsSearchableName;
		}

		/**
		 * Setter of the file system searchable name
		 * @param fsSearchableName the file system searchable name
		 */
		public void setFsSearchableName(String fsSearchableName) {
			this.fsSearchableName = fsSearchableName;
		}

		/**
		 * Getter of the file system displayable name
		 * @return the file system displayable name
		 */
		public String getFsDisplayName() {
			return fsDisplayName;
		}

		/**
		 * Setter of the file system displayable name
		 * @param fsDisplayName the file system displayable name
		 */
		public void setFsDisplayName( String fsDisplayName ) {
			this.fsDisplayName = fsDisplayName;
		}

		/**
		 * Getter of the most visible user name:
		 * 		fsDisplayName, if it's set
		 * 	or
		 * 		fsSearchableName, if it's set
		 * 	or
		 * 		remoteName
		 * @return the most visible name
		 */
		final public String getName() {
			// Precedence is display, then searchable, then remote name; the method is final, so
			// subclasses cannot change this order.
			if ( getFsDisplayName() != null ) {
				return getFsDisplayName();
			} else if ( getFsSearchableName() != null ) {
				return getFsSearchableName();
			} else {
				return getRemoteName();
			}
		}
	}

	/**
	 * POJO for containing of names of the file system object and its parent
	 * as well as the object normalized and decorated flags
	 */
	class FSAcceptedNodeNames
	{

		/**
		 * The containing nodes names
		 */
		private final FsNodeNames nodeNames;
		/**
		 * The original name normalization process was done
		 */
		private boolean normalized = false;
		/**
		 * The decoration of the fsDisplayName was done
		 */
		private boolean decorated = false;
		/**
		 * The original object
		 */
		private final FsNode node;
		/**
		 * The original parent
		 */
		private final FsDirectory parent;

		/**
		 * Full version of constructor
		 * @param name node name - either original or corrected. null is disallowed!
		 * @param parent original object parent
		 * @param self node to rename
		 */
		public FSAcceptedNodeNames( String name, FsDirectory parent, FsNode self ) {
			// Normalized and decorated both start false.
			super();
			this.nodeNames = new FsNodeNames(name);
			this.parent = parent;
			this.node = self;
		}

		/**
		 * Short version of constructor (node is unknown at the moment)
		 * @param name node name - either original or corrected. null is disallowed!
		 * @param parent original object parent
		 */
		public FSAcceptedNodeNames( String name, FsDirectory parent ) {
			// The node is left null and getNode returns null until another instance is built with
			// one.
			this(name, parent, null);
		}

		/**
		 * Copy constructor
		 * @param copy the instance
		 */
		public FSAcceptedNodeNames( FSAcceptedNodeNames copy ) {
			// A new FsNodeNames is made, so setting names on the copy leaves the original
			// unchanged; parent and node stay shared references.
			this.nodeNames = new FsNodeNames(copy.getRemoteName());
			// These setters write into nodeNames, so they must run after it is assigned.
			this.setFsSearchableName(copy.getFsSearchableName());
			this.setFsDisplayName(copy.getFsDisplayName());
			this.parent = copy.parent;
			this.normalized = copy.normalized;
			this.decorated = copy.decorated;
			this.node = copy.node;
		}

		/**
		 * Getter of the most visible name
		 * @return the most visible name
		 * @see FsNodeNames#getName()
		 */
		final public String getName() {
			return nodeNames.getName();
		}

		/**
		 * The remote name is fixed at construction; the two file system name setters never change
		 * it.
		 */
		public String getRemoteName() {
			return nodeNames.getRemoteName();
		}

		/**
		 * Getter of the node names
		 * @return the node names object
		 */
		public final FsNodeNames getNodeNames() {
			// This returns the held object itself, so changes made through it show up in this
			// instance.
			return nodeNames;
		}

		/**
		 * Getter of the parent of self node
		 * @return the parent
		 */
		public FsDirectory getParent() {
			return parent;
		}

		/**
		 * Getter of the fsDisplayName
		 * @return the fsDisplayName
		 * @see FsNodeNames#getFsDisplayName()
		 */
		final public String getFsDisplayName() {
			return nodeNames.getFsDisplayName();
		}

		/**
		 * Setter of the fsDisplayName
		 * @param fsDisplyaName the fsDisplyaName to set
		 * @see FsNodeNames#setFsDisplayName(String)
		 */
		public void setFsDisplayName(String fsDisplyaName) {
			this.nodeNames.setFsDisplayName(fsDisplyaName);
		}

		/**
		 * Getter of the fsSearchableName
		 * @return the fsSearchableName
		 * @see FsNodeNames#getFsSearchableName()
		 */
		public String getFsSearchableName() {
			return nodeNames.getFsSearchableName();
		}

		/**
		 * Setter of the fsSearchableName 
		 * @param fsSearchableName the fsSearchableName to set
		 * @see FsNodeNames#setFsSearchableName(String)
		 */
		public void setFsSearchableName(String fsSearchableName) {
			this.nodeNames.setFsSearchableName(fsSearchableName);
		}

		/**
		 * Getter of the name normalization indication
		 * @return true if name normalization process was done
		 */
		public boolean isNormalized() {
			return normalized;
		}

		/**
		 * Getter of the name decoration indication
		 * @return true if fsDisplayName was decorated
		 */
		public boolean isDecorated() {
			return decorated;
		}

		/**
		 * Setter of the name normalization indication
		 * @param normalized true if name normalization process was done
		 */
		public void setNormalized( boolean normalized ) {
			this.normalized = normalized;
		}

		/**
		 * Setter of the name decoration flag
		 * @param decorated - true if file System name prefix was added
		 */
		public void setDecorated( boolean decorated ) {
			this.decorated = decorated;
		}

		/**
		 * Getter of the node
		 * @return the node
		 */
		public FsNode getNode() {
			return node;
		}
	}
}
