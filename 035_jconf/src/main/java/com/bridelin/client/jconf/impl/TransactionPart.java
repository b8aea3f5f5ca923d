/*
 * Gives a node its transaction data: links between an original and its clone, a revision counter,
 * and navigation by paths of guids. incRevision raises the counter on a node and every ancestor,
 * but only for nodes that are not clones. getGUIDPath builds a slash-separated guid path from a
 * given ancestor, and getSubNodeByGUIDPath follows such a path back down. deepClone links the copy
 * to its source through original, while cloneForTemplatePurposes copies only the revision.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.support.IListenerNotificationCommand;
import com.bridelin.client.jconf.impl.transaction.ConfigTransactionContext;

/**
 * The transaction matters of the node
 *
 */
public class TransactionPart extends AbstractNodePart<TransactionPart>
{
	/**
	 * Set by deepClone to the node that was copied; cloneForTemplatePurposes leaves it null.
	 */
	private GenericNode original = null;
	private GenericNode clone = null;

	public GenericNode getOriginal()
	{
		return original;
	}

	public void setOriginal(GenericNode original)
	{
		this.original = original;
	}

	public GenericNode getClone()
	{
		return clone;
	}

	public void setClone(GenericNode clone)
	{
		this.clone = clone;
	}

	/**
	 * Work on a clone is refused unless ConfigTransactionContext reports a started transaction;
	 * work on non-clone nodes always passes.
	 */
	void checkTransactionCompliance() throws ForbiddenActionJConfException
	{
		if ( owner.isClone() && ! ConfigTransactionContext.isTransactionStarted())
		{
			throw new ForbiddenActionJConfException(ForbiddenActionJConfException.transactionNotStarted,
				"Attempt to operate with clone outside transaction was detected.");
		}
	}

	/**
	 * Each read-and-write pair runs inside one lock on the counter, so concurrent increments do
	 * not lose counts.
	 */
	private static class SynchronizedCounter
	{
		private int counter = 0;

		public SynchronizedCounter(int counter)
		{
			this.counter = counter;
		}

		public int getAndInc()
		{
			int cret;
			synchronized (this)
			{
				cret = counter;
				counter++;
			}
			return cret;
		}

		public int getAndSet(int c)
		{
			int cret;
			synchronized (this)
			{
				cret = counter;
				counter = c;
			}

			return cret;
		}

		public synchronized int value()
		{
			return counter;
		}

	}

	private SynchronizedCounter revision = new SynchronizedCounter(0);

	public TransactionPart(GenericNode owner)
	{
		super(owner);
	}

	public int getRevision()
	{
		return revision.value();
	}

	/**
	 * Parents are raised before this node; e.g. on a non-clone two levels below the root, the
	 * root, the parent and the node each go up by one. Nothing changes when the owner is a clone.
	 */
	public void incRevision()
	{
		if (!owner.isClone())
		{
			GenericNode parent = owner.getParent();
			if (parent != null)
			{
				parent.getTransactionPart().incRevision();
			}

			revision.getAndInc();
		}
	}

	public boolean isCommitChangesModeOn()
	{
		boolean b = false;

		ConfigTransactionContext context = ConfigTransactionContext.getThreadsConfigTransactionContext();
		// True only when this thread has a transaction context with an after-listener accumulator.
		if (context != null && context.getAfterListenerTransactionAccumulator() != null)
			b = true;
		else
			b = false;

		return b;
	}

	public void addAfterListenerToTransactionAccumulator(IListenerNotificationCommand cmd)
	{
		ConfigTransactionContext.getThreadsConfigTransactionContext().addAfterListenerForNotifLater(cmd);
	}

	public TransactionPart deepClone(IGenericNode node) throws JConfException
	{
		TransactionPart tp = new TransactionPart((GenericNode) node);
		tp.revision.getAndSet(owner.getTransactionPart().getRevision());
		tp.original = getOwner();

		return tp;
	}

	public TransactionPart cloneForTemplatePurposes(IGenericNode node) throws JConfException
	{
		TransactionPart tp = new TransactionPart((GenericNode) node);
		tp.revision.getAndSet(owner.getTransactionPart().getRevision());

		return tp;
	}

	public GenericNode getSubNodeByGUIDPath(String guidPath)
	{
		// Splits at the first slash with no quote handling; each segment is matched by
		// getDirectSubNodeByGuid, and a missing segment makes the whole result null.
		int idx = guidPath.indexOf("/");
		GenericNode node = null;
		if (idx == -1)
		{
			// we are last node in the path
			node = getDirectSubNodeByGuid(guidPath);
		}
		else
		{
			String directSubnodeName = guidPath.substring(0, idx);
			String restOfThePath = guidPath.substring(idx + 1);

			GenericNode directSubnode = getDirectSubNodeByGuid(directSubnodeName);
			if (directSubnode != null)
			{
				node = directSubnode.getTransactionPart().getSubNodeByGUIDPath(restOfThePath);
			}
		}

		return node;
	}

	/**
	 * Example: with root R, child A and grandchild B, B.getGUIDPath(R) asks A, which returns A's
	 * guid since R is its parent, giving "guidA/guidB". A node asked for its own path returns "",
	 * which getSubNodeByGUIDPath maps back to the owner.
	 */
	public String getGUIDPath(IGenericNode fromNode) throws InternalErrorJConfException
	{
		if (fromNode.getGuid().equals(owner.getGuid()))
		{
			return "";
		}
		else
		{
			String myGUID = owner.getIdentityPart().getGUID();
			GenericNode ownersParent = owner.getParent();

			if (ownersParent == null)
			{
				throw new InternalErrorJConfException(InternalErrorJConfException.deletedOnCommit,
					"Parent of node: " + owner + " was deleted.");
			}
			else
			{
				if (ownersParent != null && fromNode != ownersParent)
				{
					return owner.getParent().getTransactionPart().getGUIDPath(fromNode) + "/"
						+ owner.getGuid();
				}
				else
				{
					return myGUID;
				}
			}
		}
	}

	/**
	 * Get direct sub node by guid.
	 *
	 * @return
	 */
	private GenericNode getDirectSubNodeByGuid(String guid)
	{
		// Searches children first, then list elements, then the template, and returns the first
		// guid match.
		if (guid.equals(""))
			return owner;

		// try children
		for (GenericNode child : owner.getChildren())
			if (child.getGuid().equals(guid))
				return child;

		// try list
		for (GenericNode el : owner.getListElements())
			if (el.getGuid().equals(guid))
				return el;

		// try template
		if (owner.getTemplate() != null && owner.getTemplate().getGuid().equals(guid))
			return owner.getTemplate();

		return null;
	}
}
