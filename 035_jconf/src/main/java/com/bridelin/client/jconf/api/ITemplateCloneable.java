package com.bridelin.client.jconf.api;

import com.bridelin.client.ipc.Remotable;
import com.bridelin.client.jconf.api.exception.JConfException;

/**
 * Declares interface for templatable value which allows user to process cloning, which is then used in template structure.
 * Note, that while implementing, it has to be done with care, because IGenericNode of prototype structure represents the same
 * value like IGenericNode of template structure, passed from the param of the method.
 *
 */
public interface ITemplateCloneable<T> extends Remotable {

	/**
	 * Should be simply returned new object, but IGenericNode defines other environment around this value
	 * @param templateInstance if used with custom processing, it's good to grant user with instance of cloned node
	 * @return cloned object, or the same when does not implements Cloneable in proper version
	 */
    T cloneForTemplatePurposes(IGenericNode templateInstance) throws JConfException;
}
