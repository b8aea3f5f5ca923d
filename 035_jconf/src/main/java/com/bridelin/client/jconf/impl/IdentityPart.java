/*
 * Holds a node's GUID, its optional name and the metadata set when the node comes from a template.
 * getIdentity builds the node's identity: the name if set, the special template name if the node
 * is its parent's template, and otherwise "guid:" plus the GUID. A node with a name counts as a
 * child, and a node with neither a name nor template status counts as a list element.
 * setGUIDSFromClone copies guids from a clone over a whole tree.
 */
package com.bridelin.client.jconf.impl;

import com.bridelin.client.jconf.api.IGenericNode;
import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.InternalErrorJConfException;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.impl.support.SpecialNames;
import com.bridelin.client.jconf.utils.JConfUtil;

public class IdentityPart
extends AbstractNodePart<IdentityPart>
{
	public static final String composedIdDelimiter = ";";
	public static final String matchSign = "=";
	private String GUID;
	private String name;
	
	
	//below this is metainformation when originated from template
	private String templatesGUID = null;
	
	private boolean guidUpdated = false;
	
	private String oldGuid = null;
	
	private String templateName;
	
	protected boolean isListElement()
	{
		return !isChild() && !isTemplate();
	}
	
	protected boolean isChild()
	{
		return name != null;
	}
	
	/**
	 * True only when the owner's parent exists and its template is this exact owner object.
	 * Equality here is by reference, not by identity string.
	 */
	public boolean isTemplate()
	{
		GenericNode foundTemplateOfParent = null;
		if (owner.getParent() != null)
			foundTemplateOfParent = owner.getParent().getTemplatePart().getTemplate();
		
		return foundTemplateOfParent == null ? false : foundTemplateOfParent == owner;
	}
	
	protected void setGuid(String guid)
	{
		this.GUID =guid;
	}
	
	protected IdentityPart(String guid, GenericNode owner)
	{
		super(owner);
		this.GUID = guid;
	}
		
	protected String getGUID()
	{
		return GUID;
	}

	public String getName() 
	{
		return name;
	}
	
	public void setName(String name)
	{
		synchronized (owner)
		{
			this.name = name;
		}
	}
	
	/**
	 * With GUID "a1", no name and no template status, the result is "guid:a1".
	 */
	protected String getIdentity()
	{
		String identity = "guid:" + GUID; //name has precedence over guid in composing identity
	    synchronized (owner)
		{
			if (this.name != null)
				identity = name;
			else if(isTemplate())
			{
				return SpecialNames.template.getValue();
			}
			
			return identity;
		}
	}
	
	/**
	 * Keeps the same GUID and name. The template metadata fields are not copied here.
	 */
	public IdentityPart deepClone(IGenericNode forClone) throws JConfException
	{
		IdentityPart i = new IdentityPart(GUID, (GenericNode)forClone);
		i.setName(name);
		return i;
	}
	
	/**
	 * Gives the clone a freshly generated pseudo GUID, keeping only the name.
	 */
	public IdentityPart cloneForTemplatePurposes(IGenericNode forClone) throws JConfException
	{
		IdentityPart i = new IdentityPart(JConfUtil.generatePseudoGUID(), (GenericNode)forClone);
		i.setName(name);
		return i;
	}
	
	/**
	 * The original's guid is set before recursing. Each child and list element is looked up in the
	 * clone by its own identity before that node's guid is overwritten. A failed lookup is
	 * rethrown as InternalErrorJConfException with the original exception as its cause.
	 */
	static void setGUIDSFromClone(GenericNode original, GenericNode clone) throws InternalErrorJConfException
	{
		try 
		{
			original.getIdentityPart().setGuid(clone.getGuid());
			for (GenericNode childOrig : original.getChildren()) 
				setGUIDSFromClone(childOrig, clone.getSubNode(childOrig.getIdentity()));

			for (GenericNode elementOrig: original.getListElements())
				setGUIDSFromClone(elementOrig, clone.getSubNode(elementOrig.getIdentity()));

			if (original.getTemplate() != null)
				setGUIDSFromClone(original.getTemplate(), clone.getTemplate());

		} 
		catch (IllegalArgumentJConfExcpetion e) 
		{
			InternalErrorJConfException ee = new InternalErrorJConfException(InternalErrorJConfException.internalError, "Could not copy GUids from clone.");
			ee.initCause(e);
			throw ee;
		}
	}
	
	public String getTemplatesGUID() 
	{
		return templatesGUID;
	}
	
	public boolean isGuidUpdated() 
	{
		return guidUpdated;
	}
	
	/**
	 * This flag is one-way, since nothing in this class sets it back to false.
	 */
	void setGuidUpdated() 
	{
		this.guidUpdated = true;
	}
	
	
	void setTemplatesGUID(String templGuid)
	{
		this.templatesGUID = templGuid;
	}
	
	void setOldGuid(String oldGuid) 
	{
		this.oldGuid = oldGuid;
	}
	
	public String getOldGuid() 
	{
		return oldGuid;
	}
	
	public String getTemplateName()
	{
		return templateName;
	}
	
	/**
	 * A second assignment throws, even when the value is the same. Assigning null first leaves the
	 * name assignable again.
	 */
	void setTemplateName(String templateName) {
		if (this.templateName != null) {
			throw new IllegalStateException("Template name can be assigned only once.");
		}
		this.templateName = templateName;
	}
}
