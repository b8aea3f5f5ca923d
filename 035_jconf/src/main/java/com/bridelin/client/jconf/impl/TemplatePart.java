/*
 * Holds the optional template node of a list owner and builds new list elements from it.
 * setNodeAsTemplate accepts a template only while the owner's list is still empty and makes the
 * owner the template's parent. buildNewElement clones the template under the given parent. Without
 * a template it creates a bare node.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.ForbiddenActionJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;

class TemplatePart extends AbstractNodePart<TemplatePart> {
	private GenericNode template;

	TemplatePart(GenericNode owner) {
		super(owner);
	}

	public TemplatePart deepClone(IGenericNode clonedOwner)
			throws JConfException {
		TemplatePart t = new TemplatePart((GenericNode)clonedOwner);
		// With no template the clone also has none; the template is cloned with the cloned owner
		// as its target.
		if (template != null) {
			t.template = template.deepClone((GenericNode)clonedOwner);
		}
		return t;
	}

	public TemplatePart cloneForTemplatePurposes(IGenericNode clonedOwner)
			throws JConfException {
		TemplatePart t = new TemplatePart((GenericNode)clonedOwner);
		if (template != null) {
			t.template = template.cloneForTemplatePurposes(clonedOwner);
		}
		return t;
	}

	public GenericNode getTemplate() {
		return template;
	}

	protected void setNodeAsTemplate(GenericNode template)
			throws ForbiddenActionJConfException {
		synchronized (owner) {
			// Checked under the owner lock so no element can be added between the size check and
			// the template assignment.
			if (owner.getListPart().size() != 0)
				throw new ForbiddenActionJConfException(ForbiddenActionJConfException.canNotSetTemplateToAlreadyFilledList,
						"The list is not empty - can not set other type of the list");

			template.setParent(owner);
			this.template = template;
		}
	}

	/**
	 * With a template, the new element is a template clone under parent; otherwise it is a bare
	 * node with null identity, parented to parent.
	 */
	public GenericNode buildNewElement(GenericNode parent) throws JConfException {
		GenericNode newElement = null;
		// create new node with proper identity
		synchronized (owner) {
			if (this.template != null)
				newElement = template.cloneForTemplatePurposes(parent);
			else {
				newElement = GenericNode.createGenericNode(null);
				newElement.setParent(parent);
			}
		}

		return newElement;
	}
}
