package com.bridelin.client.drive.remoteprotocol.webdav;

import java.util.ArrayList;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XmlUtils {


    /**
     * Test if element 'e' has given namespace and name
     */
    private static boolean hasElementNameNS(Element e, String ns, String name) {

        // A null prefix (no binding, or the default namespace) means the bare name is compared.
        // Matching is on the literal node name, so an element under a different prefix for the
        // same namespace is not found.
        String nsPrefix = e.lookupPrefix(ns);
        String fullName;
		if (nsPrefix == null) {
			fullName = name;
		} else {
			fullName = nsPrefix + ":" + name;
		}

        if (e.getNodeName().equals(fullName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Finds all child elements of 'parent' with given namespace and name
     *
     * @param parent Parent documnet element must be non-null
     * @param ns Namespace to find, can be <code>null</code>
     * @param name Child element name, never <code>null</code>
     * 
     * @return List of all child elements with specified name. Return empty array if none is found
     */
    static Element[] getChildElementsNS(Element parent, String ns, String name) {
		ArrayList<Element> list = new ArrayList<>();
		NodeList nodeList;
		nodeList = parent.getChildNodes();

		// Only direct children are examined, not deeper descendants. Matches keep document order.
		for(int i = 0; i < nodeList.getLength(); i++){
			if((nodeList.item(i) instanceof Element) == false) {
				// Skip non-element nodes
				continue; 
			} else {
				Node currentNode = nodeList.item(i);
				if (hasElementNameNS((Element)currentNode, ns, name) == true) {
					list.add((Element)currentNode);
				}
			}
		}

		// Returns an empty array, never null, when nothing matches.
		return list.toArray(new Element[list.size()]);
    }

    /**
     * Get text content from wanted node and trim it.
     * @param node node with content to be trimmed and returned
     * @return trimmed text content
     */
    public static String getTrimmedTextContent(Node node) {
        return node.getTextContent().trim();
    }
}
