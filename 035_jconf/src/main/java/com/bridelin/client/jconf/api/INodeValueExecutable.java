package com.bridelin.client.jconf.api;

import com.bridelin.client.jconf.api.exception.CustomJConfException;

/**
 * Follows interface which is used for attaching various processing values which represents
 * custom jobs over JConf structure. Implemented value handler must be serializable but also must be
 * public accessable interface.
 */
public interface INodeValueExecutable {
    /**
     *
     * @param currentNode node over which the action is performed
     * @param actionParam parameter which has been parsed to the method
     * @return result of the action
     * @throws CustomJConfException
     */
    Object doAction(IGenericNode currentNode, Object actionParam) throws CustomJConfException;
}
