package com.bridelin.client.drive.remoteprotocol.webdav.digesterclass;

import java.io.StringWriter;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.beanutils.MethodUtils;
import org.apache.commons.digester.NodeCreateRule;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Digester rule that calls a method on parent object (parent object of matching
 * element) with child value. Called method has one parameter of String type. If
 * the matching element is not an Element then value is null.
 */
public class WDTextNodeCreateRule extends NodeCreateRule {

    /**
     * Class name of the method parameter; null means the class of the matched node is used.
     */
    protected String paramType = null;
    protected String methodName = null;

    /**
     * Construct an object that sets the value (String) of a parent object's
     * property, using the name of the matched element.
     *
     * @param methodName Method name of method to call on parent method
     * @throws javax.xml.parsers.ParserConfigurationException If it is not
     * possible use default DOM parser.
     */
    public WDTextNodeCreateRule(String methodName)
            throws ParserConfigurationException {
        this.methodName = methodName;
        this.paramType = null;
    }

    /**
     * Construct an object that sets the property of the parent object, using
     * the name of the matched element.
     *
     * @param methodName Method name of method to call on parent object
     * @param paramType Java class of the property
     * @throws javax.xml.parsers.ParserConfigurationException If it is not
     * possible use default DOM parser.
     */
    public WDTextNodeCreateRule(String methodName, String paramType)
            throws ParserConfigurationException {
        this.methodName = methodName;
        this.paramType = paramType;
    }

    /**
     * The text is only echoed to standard output. The value passed to the parent is built from the
     * DOM node in end().
     */
    @Override
    public void body(String namespace, String name, String text) {
        System.out.print(text);
    }

    /**
     * Process the end of this element.
     */
    @Override
    public void end() throws Exception {
        // Index 0 is the DOM node built for the matched element. Index 1 is the object below it,
        // which receives the call.
        Object child = digester.peek(0);
        Object parent = digester.peek(1);

        Class[] paramTypes = new Class[1];
        if (paramType != null) {
            // Ok use this paramType
            paramTypes[0] = digester.getClassLoader().loadClass(paramType);
        } else {
            // Get class of child
            paramTypes[0] = child.getClass();
        }
        String childString = null;
        // For any other node type the method is still invoked, with null.
        if (child instanceof Element) {
            // Ok, now I can retrieve valid String 
            childString = parseToStringContent((Element) child);
        } else {
            digester.getLogger().error("parsed element is not Element instance");
        }
        // Invoke method on parent object
        MethodUtils.invokeMethod(
                parent,
                this.methodName,
                (Object) childString);

        // Remove top object on stack
        digester.pop();
    }

    /**
     * Serializes the children of the node, not the node itself, so its tag and attributes are left
     * out. For <a>x<b>y</b></a> the result is "x<b>y</b>". An element with no children gives "",
     * not null.
     */
    private String parseToStringContent(Node node) throws TransformerException {
        if (node == null) {
            return null;
        }

        // Setting parameters
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        StringWriter stringWriter = new StringWriter(128);
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");

        // Serialize every child node
        for (int i = 0; i < node.getChildNodes().getLength(); i++) {
            Node nodeItem = node.getChildNodes().item(i);
            // Text children use the text method, so entities are not re-escaped: text a&b is
            // written as "a&b", not "a&amp;b".
            if (nodeItem.getNodeType() == Node.TEXT_NODE) {
                // Text child, set method "text"
                transformer.setOutputProperty(OutputKeys.METHOD, "text");
            } else {
                // Other child, set xml
                transformer.setOutputProperty(OutputKeys.METHOD, "xml");
            }

            DOMSource ds = new DOMSource(nodeItem);
            // Every transform writes to the same StringWriter, so the pieces join in document
            // order.
            transformer.transform(ds, new StreamResult(stringWriter));
        }

        StringBuffer buffer = stringWriter.getBuffer();

        return buffer.toString();
    }
}
