package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.AlreadyExistJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.support.RedirectionMap;
import com.bridelin.client.jconf.impl.support.SpecialNames;

import java.util.LinkedList;
import java.util.List;

/**
 * The navigation matters of the node.
 * 
 * This type should be able to create a navigation in the tree.
 * 
 */
public class NavigationPart extends AbstractNodePart<NavigationPart> {
	NavigationPart.RedirectionDeprecatedMap deprecatedNodesMap = new RedirectionDeprecatedMap();

	/**
	 * Maps a deprecated child name to a record of where that child now lives.
	 */
	class RedirectionDeprecatedMap
			extends
			RedirectionMap<RedirectionDeprecatedRecord, NavigationPart.RedirectionDeprecatedMap> {

		@Override
		protected NavigationPart.RedirectionDeprecatedMap getNewInstanceOfMap(
				GenericNode node) {
			// The new map belongs to the given node's navigation part, so its records resolve
			// paths relative to that node.
			return node.getNavigationPart().new RedirectionDeprecatedMap();
		}
	}

	class RedirectionDeprecatedRecord extends
			RedirectionMap.RedirectionRecord<RedirectionDeprecatedRecord> {
		private String path;

		public RedirectionDeprecatedRecord(String path, GenericNode resolvedNode) {
			// deprecated child
			super(resolvedNode);
			this.path = path;
		}

		public RedirectionDeprecatedRecord cloneForTemplatePurposes(
				IGenericNode node) throws JConfException {
			// The resolved target is dropped, so the copy resolves its path again against the new
			// owner on first use.
			return ((GenericNode) node).getNavigationPart().new RedirectionDeprecatedRecord(
					this.getPath(), null);
		}

		public RedirectionDeprecatedRecord deepClone(IGenericNode node)
				throws JConfException {
			// Resolves against the original owner if needed, then deep-clones the target so the
			// copy does not point into the original tree.
			String pathFromOrig = this.getPath();
			if (this.resolvedNode == null)
				this.resolvedNode = NavigationPart.this.owner
						.getSubNode(pathFromOrig);
			GenericNode clonedRedirectedNode = this.resolvedNode
					.deepClone(null);

			return ((GenericNode) node).getNavigationPart().new RedirectionDeprecatedRecord(
					pathFromOrig, clonedRedirectedNode);
		}

		/**
		 * Get path
		 * 
		 * @return
		 */
		public String getPath() {
			return this.path;
		}

		/**
		 * Get resolved node and resolve it if it is not.
		 * 
		 * @return
		 */
		@Override
		public GenericNode getResolvedNode() {
			// An unresolved record stays null and is tried again on the next call.
			if (this.resolvedNode == null)
				this.resolvedNode = NavigationPart.this.owner
						.getSubNodeOrNull(this.path);
			return this.resolvedNode;
		}
	}

	public NavigationPart(GenericNode owner) {
		super(owner);
	}

	/**
	 * Fills the clone's existing navigation part instead of creating a new one.
	 */
	public NavigationPart cloneForTemplatePurposes(IGenericNode node)
			throws JConfException {
		// take the navigation part of the cloned node
		NavigationPart np = ((GenericNode) node).getNavigationPart();

		// clone all information
		np.deprecatedNodesMap = this.deprecatedNodesMap
				.cloneForTemplatePurposes(node);
		return np;
	}

	public NavigationPart deepClone(IGenericNode node) throws JConfException {
		// take the navigation part of the cloned node
		NavigationPart np = ((GenericNode) node).getNavigationPart();

		// clone all information
		np.deprecatedNodesMap = this.deprecatedNodesMap.deepClone(node);
		return np;
	}

	protected void getSubNodeInternal(String path, List<GenericNode> l,
			boolean isDescRegEx) throws IllegalArgumentJConfExcpetion {
		// Resolves the head segment before the first unquoted '/', then recurses with the rest on
		// every match; all matches collect in l. For "a/b/c" the head is "a", and "b/c" is
		// resolved below each node found for "a".
		int idx = NavigationPart.findFirstOccurenceOutOfQuotes("/", path);
		String directSubNodeDescription = null;

		if (idx == -1) {
			// we are last node in the path
			directSubNodeDescription = path;
			l.addAll(this.getDirectSubNodes(directSubNodeDescription,
					isDescRegEx));
		} else {
			directSubNodeDescription = path.substring(0, idx);
			String restOfThePath = path.substring(idx + 1);

			List<GenericNode> directSubNodes = this.getDirectSubNodes(
					directSubNodeDescription, isDescRegEx);
			for (GenericNode subNode : directSubNodes) {
				subNode.getNavigationPart().getSubNodeInternal(restOfThePath,
						l, isDescRegEx);
			}
		}

		if (l.isEmpty()) {
		}
	}

	/**
	 * Finds the first position of the delimiter that is neither inside
	 * double quotes nor escaped by a backslash.
	 * 
	 * @param delimiter
	 *            the delimiter to look for
	 * @param path
	 *            the searched text
	 * @return position of the delimiter or -1 if there is none
	 */
	protected static int findFirstOccurenceOutOfQuotes(String delimiter,
			String path) {
		// A quote preceded by a backslash does not toggle quoting, and a delimiter right after a
		// backslash is skipped. At least one character must follow the candidate, so "a/b" gives 1
		// while "a/" gives -1.
		int pos = -1;

		boolean inQuotes = false;
		boolean escaped = false;

		for (int i = 0; i < path.length(); i++) {
			char c = path.charAt(i);
			if (c == '"' && !escaped)
				inQuotes = !inQuotes;

			// there needs to be something behind me to do the check

			if (i + delimiter.length() < path.length() & !escaped) {
				// there is the place
				String wannabeDelimiter = path.substring(i, i
						+ delimiter.length());
				if (wannabeDelimiter.equals(delimiter) && (!inQuotes)) {
					pos = i;
					break;
				}
			}

			// I need to look for another escape character
			if (c == '\\' && !escaped) {
				escaped = true;
			} else {
				escaped = false;
			}
		}

		return pos;
	}

	/**
	 * Always returns at least one entry; text with no delimiter comes back as a single element.
	 */
	protected static List<String> splitOutOfQuotes(String delimiter, String desc) {
		List<String> l = new LinkedList<String>();

		int pos = NavigationPart.findFirstOccurenceOutOfQuotes(delimiter, desc);
		while (pos != -1) {
			l.add(desc.substring(0, pos));
			desc = desc.substring(pos + 1); // remove

			pos = NavigationPart.findFirstOccurenceOutOfQuotes(delimiter, desc);
		}
		l.add(desc);
		return l;
	}

	/**
	 * The path should NOT be a path.
	 * 
	 * The sub node could be find by matching the identities or identity
	 * regular expression (begins with [) values.
	 * 
	 * However if the path is empty the object itself should returned.
	 * 
	 * @see GenericNode#getSubNode(String)
	 * @param id
	 *            id to the node
	 * @param isDescRegEx
	 *            a value which takes on following statuses: true the
	 *            description is regular expression
	 * 
	 *            false exact match when using identity or value where path
	 *            contains part with the exact value
	 * 
	 * @return
	 */
	protected List<GenericNode> getDirectSubNodes(String id,
			boolean isDescRegEx) throws IllegalArgumentJConfExcpetion {
		// The tests run in a fixed order and the first that applies wins: empty id, bracketed
		// search, "guid:", "templ:", special names, deprecated redirection, child, then link. A
		// child whose name matches a special name or a redirection is never reached by that name.
		List<GenericNode> l = new LinkedList<GenericNode>();

		if (id.equals("")) {
			// node it self
			l.add(this.owner);
		} else if (id.charAt(0) == '[') { // searching for '['
			if (id.charAt(id.length() - 1) != ']')
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.malformedIdentity,
						"There is malformed part of path '" + id
								+ "' - the right brace is missing.");

			l
					.addAll(owner.getListPart().sequentialSearch(id,
							isDescRegEx));

		} else if (isIDGuid(id)) { // search for guid
			l.add(owner.getListPart().get(id));

		} else if (isIDTemplGuid(id)) { // search for templ guid
			l.add(owner.getListPart().searchUsingTemplGuid(id));

		} else {
			// special names
			GenericNode node = searchAmongSpecialNames(id);
			if (node != null) {
				l.add(node);

			} else {
				// for faster lookup for redirected deprecated nodes
				RedirectionDeprecatedRecord deprecatedNode = this.deprecatedNodesMap
						.get(id);
				if (deprecatedNode != null) {
					if (deprecatedNode.getResolvedNode() != null)
						l.add(deprecatedNode.getResolvedNode());
					else {
						// not resolved deprecated record with resolved path
						String redirectPath = this.deprecatedNodesMap.get(id)
								.getPath();

						// The redirect path is resolved from this node, and the target is cached
						// only when it yields exactly one node.
						this.getSubNodeInternal(redirectPath, l, isDescRegEx);

						// if there is one resolved node, set it as target name
						if (l.size() == 1) {
							deprecatedNode.setResolvedNode(l.get(0));
						}
					}

				} else {
					GenericNode child = owner.getChildPart().get(id);
					if (child != null) {
						l.add(child);
					} else {
						// try if it is link
						GenericNode linkedNode = owner.getLinkPart()
								.getLinkedNode(id);
						if (linkedNode != null)
							l.add(linkedNode);
					}
				}
			}
		}

		return l;
	}

	boolean isChildDeprecated(String identity) {
		return this.deprecatedNodesMap.containsKey(identity);
	}

	/**
	 * True if id is guid
	 * 
	 * @param id
	 * @return
	 */
	private boolean isIDGuid(String id) {
		return id.startsWith("guid:");
	}

	/**
	 * True if id is templ guid
	 * 
	 * @param id
	 * @return
	 */
	private boolean isIDTemplGuid(String id) {
		return id.startsWith("templ:");
	}

	/**
	 * Resolves the special names of the template and of the parent.
	 * 
	 * @param id
	 * @return
	 */
	private GenericNode searchAmongSpecialNames(String id) {
		if (id.equals(SpecialNames.template.getValue()))
			return owner.getTemplatePart().getTemplate();
		if (id.equals(SpecialNames.parentId.getValue()))
			return owner.getParent();

		return null;
	}

	/**
	 * Only one redirection per name is allowed; a second one throws. The target is kept as a path
	 * and resolved on first lookup.
	 */
	protected void addDeprecatedRedirection(String childName, String newLocation)
			throws AlreadyExistJConfException {
		if (this.deprecatedNodesMap.containsKey(childName))
			throw new AlreadyExistJConfException(AlreadyExistJConfException.redirectionAlredyExists,
					"The redirection for deprecated " + childName
							+ " already exists");
		// register the redirection, the target is resolved lazily
		String resolvedRedirectPath = newLocation;
		this.deprecatedNodesMap.put(childName,
				new RedirectionDeprecatedRecord(resolvedRedirectPath, null));
	}
}
