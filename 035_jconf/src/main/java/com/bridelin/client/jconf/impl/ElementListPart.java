/*
 * Keeps a node's list elements in a map keyed by element identity, and supports adding, removing,
 * cloning, guid renaming and searching those elements. Every read or write of the map, except the
 * copy taken in sequentialSearch, happens while holding the owner node's monitor. When the owner
 * is a clone, adds and removes can be appended as commands to the current thread's transaction
 * history. addListElement and removeListElement wrap the internal add and remove with listener
 * signals, and the internal methods update the revision and the mass part after the map changes.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.AlreadyExistJConfException;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ElementAddingCommand;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ElementRemoveCommand;
import com.bridelin.client.jconf.impl.transaction.transactioncommand.ITransactionCommand;
import com.bridelin.client.jconf.utils.JConfUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ElementListPart 
extends AbstractNodePart<ElementListPart>
{
	/**
	 * Maps element identity to element. For list elements the key has the form "guid:" plus the
	 * GUID, which is the form changeGuid expects and writes back.
	 */
	private Map<String, GenericNode> map = new HashMap<String, GenericNode>();
	protected ElementListPart(GenericNode owner)
	{
		super(owner);
	}
	
	protected int size()
	{
		return map.size();
	}

	
	/**
	 * Duplicate identities are rejected before the map changes, so a failed add records no
	 * command. The command is recorded only when the owner is a clone and recCmdIfClone is true.
	 */
	public void add(GenericNode node, boolean recCmdIfClone) throws JConfException
	{
		synchronized (owner)
		{
			String key = node.getIdentityPart().getIdentity();
			if(map.containsKey(key))
				throw new AlreadyExistJConfException(AlreadyExistJConfException.notUniqueIdInList, "There was an attempt to add a new config list element to the list'"+owner.getPath(null)+"', but the config list element node with guid '"+key+"' already exists.");
			
			map.put(key, node);
			if (owner.isClone() && recCmdIfClone )
			{
				ITransactionCommand cmd = new ElementAddingCommand(owner, node);
				ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory().addLast(cmd);
			}
		}
	}
	
	/**
	 * The map is changed under the lock, but the missing-element check and the command recording
	 * happen after the lock is released. An unknown identity throws and records nothing.
	 */
	public GenericNode remove(String identity, boolean recCmdIfClone) throws IllegalArgumentJConfExcpetion
	{
		GenericNode deleted = null;
		synchronized (owner)
		{
			deleted = map.remove(identity);
		}
		if (deleted == null)
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.doesNotExist, 
					"Element with identity "+identity+"does not exist in node with identity "+owner.getIdentity()+" and can not be removed.");
		
		if(owner.isClone() && recCmdIfClone)
		{
			ITransactionCommand cmd = new ElementRemoveCommand(owner, deleted);
			ConfigTransactionContext.getThreadsConfigTransactionContext().getTransactionCmdHistory().addLast(cmd);
		}
		return deleted;
	}
	
	/**
	 * Returns a snapshot taken under the lock, so callers can iterate it while the map is being
	 * modified.
	 */
	protected GenericNode[] toArray()
	{
		GenericNode[] nodes;
		synchronized (owner)
		{
			GenericNode[] arr = new GenericNode[map.size()];
			nodes = map.values().toArray(arr);
		}
		return nodes;
	}
	
	/**
	 * Each element clone is stored under the original element's identity, so the clone's keys
	 * match the source map's keys.
	 */
	public ElementListPart deepClone(IGenericNode node) throws JConfException
	{
		ElementListPart mapClone = new ElementListPart((GenericNode)node);
		for (GenericNode el : toArray()) 
		{
			GenericNode elClone = el.deepClone(node);
			mapClone.map.put(el.getIdentity(), elClone);
		}
		return mapClone;
	}
	
	/**
	 * An element with identity "guid:a1" and no template guid gets "templ:guid:a1". That is the
	 * prefixed form searchUsingTemplGuid compares against. The clone is stored under its own
	 * identity, not the original's.
	 */
	public ElementListPart cloneForTemplatePurposes(IGenericNode node) throws JConfException
	{
		ElementListPart mapClone = new ElementListPart((GenericNode)node);
		for (GenericNode el : toArray()) 
		{
			GenericNode elClone = el.cloneForTemplatePurposes(node);
			
			//the clone keeps the element's template guid, or one derived from the element's identity
			String templGuidToSet;
			if (el.getTemplateGuid() == null)
			{
				templGuidToSet = "templ:" + el.getIdentity();
			}
			else
			{
				templGuidToSet = el.getTemplateGuid();
			}
			elClone.getIdentityPart().setTemplatesGUID(templGuidToSet);
			
			mapClone.map.put(elClone.getIdentity(), elClone);
		}
		return mapClone;
	}
	protected GenericNode get(String id)
	{
		GenericNode node;
		synchronized(owner)
		{
			node= map.get(id);
		}
		return node;
	}
	
	/**
	 * 
	 * @param guid musi byt bez guid: prefixu
	 */
	protected static GenericNode findNodeByGuid(String guid, GenericNode[] arrToSearch)
	{
		for (GenericNode genericNode : arrToSearch) 
		{
			if (genericNode.getGuid().equals(guid))
				return genericNode;
		}
		return null;
	}
	
	/**
	 * Builds a new element from the template, copies the guids of the given clone
	 * into its subtree and adds it to this list.
	 */
	public GenericNode addNewListElementAccordingToClone(GenericNode clone) throws JConfException
	{
		GenericNode newNode;
		
		synchronized (owner)
		{
			//vytvori novy element a naplni podstrom
			newNode = owner.getTemplatePart().buildNewElement(owner);
			
			//zabezpeci konzistentnost guidov
			newNode.getIdentityPart().setGuid(clone.getGuid());
			// Walks the whole new subtree and overwrites each node's guid with the guid of the
			// matching node in the clone. A node with no match causes an
			// InternalErrorJConfException.
			IdentityPart.setGUIDSFromClone(newNode, clone);
			
			if (owner.isClone())
				newNode.setIsCloneToWholeSubtree(true);
			
			addListElement(newNode);
		}
		return newNode;
	}	
	
	/**
	 * ide iba o nastavenie signalov, samotne pridanie je
	 * v addListElementInternal
	 */
	protected void addListElement(GenericNode element) throws JConfException
	{
		GenericNode.checkReadOnly();
	
		if (owner.isClone() )
		{
			element.setIsCloneToWholeSubtree(true);
		}
		
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalElementIsGoingToBeAddedCommand(owner, element));
		
		synchronized (owner)
		{
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalElementIsGoingToBeAddedCommand(owner, element));
			addListElementInternal(element, true);
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalNewElementHasBeenAddedCommand(owner, element));
		}
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalNewElementHasBeenAddedCommand(owner, element));
	}
	
	/**
	 * Uses the same signal order as addListElement. The remove can still throw inside the lock if
	 * the element is not in the map, and then neither after-signal is sent.
	 */
	protected void removeListElement(GenericNode element) throws JConfException
	{
		GenericNode.checkReadOnly();
		
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalElementIsGoingToBeRemovedCommand(owner, element));
		synchronized (owner)
		{
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalElementIsGoingToBeRemovedCommand(owner, element));
			owner.getListPart().removeListElementInternal(element, true);
			owner.getListenerPart().signalAtomic(new ListenerPart.SignalElementHasBeenRemovedCommand(owner, element));
		}
		owner.getListenerPart().signalNonAtomic(new ListenerPart.SignalElementHasBeenRemovedCommand(owner, element));	
	}

	/**
	 * The revision is bumped only when commit-changes mode is off and only after add succeeds. A
	 * duplicate therefore leaves both the revision and the mass part untouched.
	 */
	protected void addListElementInternal(GenericNode element, boolean recCmdIfClone) throws JConfException
	{
		synchronized (owner)
		{
			owner.getListPart().add(element, recCmdIfClone);
			if (!owner.getTransactionPart().isCommitChangesModeOn())
				owner.getTransactionPart().incRevision();
			owner.getMassPart().newElementHasBeenAdded(element);
		}
	}
	
	protected void removeListElementInternal(GenericNode elementToRemove, boolean recCmdIfClone) throws JConfException
	{
		// A null element is ignored silently, with no revision change.
		if (elementToRemove == null)
			return;
		
		String identity = elementToRemove.getIdentityPart().getIdentity();
		// Throws for an element that is not in the map, before the user-deleted record, the
		// revision bump or the mass update.
		owner.getListPart().remove(identity, recCmdIfClone);
		
		//on user level, removal of an element not added by the user is remembered
		if( MassConfigConstraint.getInstance().isOnUserLevel() &&
				!elementToRemove.getMassPart().isAddedByUser())
		{
			owner.getMassPart().addElementAsUserDeleted(identity, elementToRemove.getIdentityPart().getTemplatesGUID());
		}
		
		if (!owner.getTransactionPart().isCommitChangesModeOn())
			owner.getTransactionPart().incRevision();
		owner.getMassPart().elementHasBeenRemoved(elementToRemove);
		
	}
	
	/**
	 * oldGuid is a map key with the "guid:" prefix, while newGuid has no prefix. For example,
	 * oldGuid "guid:a1" and newGuid "b2" move the entry to key "guid:b2" and store the link from
	 * "b2" to "guid:a1". Only elements that carry a template guid may be renamed.
	 */
	void changeGuid(String oldGuid, String newGuid) throws ForbiddenActionJConfException, IllegalArgumentJConfExcpetion
	{
		//not going to change if those guids are the same
		if (oldGuid.equals("guid:" + newGuid))
			return;
		synchronized (owner)
		{
			GenericNode elToMove = map.get(oldGuid);
			if (elToMove == null)
				throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotFindSubnode, "Can not change guid '"+oldGuid+"' because a node with such guid does not exist in "
						+owner.getPath(null));
			if (elToMove.getIdentityPart().getTemplatesGUID() == null)
				throw new ForbiddenActionJConfException(ForbiddenActionJConfException.isNotElementFromTemplate, "Attempt to change guid of config list element which was not originated from template"+
						" (has no template guid set)."+
						"The guid attempted to change is '"+oldGuid +"' in the config list "+owner.getPath(null));
			
			synchronized (elToMove)
			{
				map.remove(oldGuid);
				elToMove.getIdentityPart().setGuid(newGuid);
				elToMove.getIdentityPart().setOldGuid(oldGuid);
				elToMove.getIdentityPart().setGuidUpdated();

				MassConfigConstraint.getInstance().getGuidLinksStorage().add(newGuid, oldGuid);
				// After setGuid the element's identity is "guid:" plus newGuid, so it is re-keyed
				// under that same string.
				map.put("guid:" + newGuid, elToMove);
			}
		}
	}

	/**
	 * Requires val.length() >= 2. The first and last characters, which are the quotes, are dropped
	 * without checking, then backslash escapes are removed.
	 */
	private String parseAndUnescapeValue(String val)
	{
		String strippedVal = val.substring(1, val.length()-1);
		return JConfUtil.unescape(strippedVal, '\\');
	}
	
	/**
	 * vracia null, ak je description chybny,
	 * prazdny zoznam, ak je prilis kratky
	 */
	private List<DescriptionItemInfo> parseDecription(String description)
	{
		List<DescriptionItemInfo> l = new LinkedList<DescriptionItemInfo>();
		if (description.length() < 3)
			return l;
		
		String descriptionStripped = description.substring(1, description.length()-1);
		List<String> items = NavigationPart.splitOutOfQuotes(com.bridelin.client.jconf.impl.IdentityPart.composedIdDelimiter, descriptionStripped);
		for (String item : items) 
		{
			List<String> nameAndValue = NavigationPart.splitOutOfQuotes(com.bridelin.client.jconf.impl.IdentityPart.matchSign, item);
			if (nameAndValue.size() != 2)
				return null;
			String childName = nameAndValue.get(0);
			String val = nameAndValue.get(1);
			if (val.length() >= 2 && val.charAt(0) == '"'
					&& val.charAt(val.length()-1) == '"')
			{
				String unescapedValue = parseAndUnescapeValue(val);
				l.add(new DescriptionItemInfo(childName, unescapedValue));
			}
			else
				return null;
		}
		
		return l;
	}
	
	static class DescriptionItemInfo
	{
		private String childName;
		private String value;
		
		public DescriptionItemInfo(String childName, String value)
		{
			this.value = value;
			this.childName = childName;
		}
		
		public String getValue()
		{
			return value;
		}
		
		public String getChildName()
		{
			return childName;
		}
	}

	/**
	 * Matching is an AND across the description items, each pass keeping only the elements that
	 * satisfied every earlier item. In regex mode a case-insensitive find anywhere in the value is
	 * enough. Otherwise the value must match exactly. Elements whose child value is null never
	 * match.
	 */
	protected List<GenericNode> sequentialSearch(String description, boolean isDescRegEx) 
	throws IllegalArgumentJConfExcpetion
	{
		List<DescriptionItemInfo> parsedDescription = parseDecription(description);
		if (parsedDescription == null || parsedDescription.isEmpty())
			throw new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.malformedIdentity, 
					"There is malformed identity '"+description+"' - could not parse any description.");
		
		// This copy of the map values is taken without the owner lock.
		List<GenericNode> listToRet = new LinkedList<GenericNode>(map.values());
		for (DescriptionItemInfo itemInfo: parsedDescription)
		{
			List<GenericNode> tempListToRet = new LinkedList<GenericNode>();
			for (GenericNode inspectedEl : listToRet)
			{
				// If the named child is missing, the exception from getSubNode propagates out of
				// the search.
				GenericNode childToCompare = inspectedEl.getSubNode(itemInfo.getChildName());
				String serValue = childToCompare.getSerializedValue();
				String descrItemValue = itemInfo.getValue();
				if (serValue != null)
				{
					boolean match = false;
					if (isDescRegEx)
					{
						Pattern pattern = Pattern.compile(descrItemValue, Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
						Matcher matcher = pattern.matcher(serValue);
						match = matcher.find();
					}
					else
					{
						match = serValue.equals(descrItemValue);
					}
					if (match)
						tempListToRet.add(inspectedEl);
				}
			}
			listToRet = tempListToRet;
		}
		
		return listToRet;
	}
	/**
	 * vyhlada element podla template guidu, ak nenajde vrati null,
	 * hlada aj stare guidy (vyuzitim guid storage)
	 * @param templGuid template guid uz obsahuje templ: a guid:
	 */
	GenericNode searchUsingTemplGuid(String templGuid)
	{
		// Skips the combined length of "templ:" and "guid:", which is 11 characters, without
		// checking that the prefixes are present.
		String strippedTemplGuid = templGuid.substring("templ:".length() + "guid:".length());
		//find whether guid has changed before
		String oldGuidOfElTempl = MassConfigConstraint.getInstance().
				getGuidLinksStorage().findOldGuidForNew(strippedTemplGuid);
		if (oldGuidOfElTempl != null)
			oldGuidOfElTempl = "templ:" + oldGuidOfElTempl;
		
		GenericNode[] elements = owner.getListElements();
		for (GenericNode el : elements) 
		{
			if (el.getIdentityPart().getTemplatesGUID() != null)
			{
				if (el.getIdentityPart().getTemplatesGUID().equals(templGuid))
					return el;
				if (el.getIdentityPart().getTemplatesGUID().equals(oldGuidOfElTempl))
					return el;
			}
		}
		return null;
	}
}
