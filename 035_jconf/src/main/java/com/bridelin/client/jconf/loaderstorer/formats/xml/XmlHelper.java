package com.bridelin.client.jconf.loaderstorer.formats.xml;

import com.bridelin.client.jconf.api.exception.IllegalArgumentJConfExcpetion;
import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.LinkedList;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Static helpers that parse jconf xml into a namespace-aware DOM and pick child elements by local
 * name and namespace.
 */
public class XmlHelper {

	/**
	 * Wildcard used to specify a "*" - any node/attribute or similar.
	 */
	public static final String allNodes = "*";
	
	/**
	 * Tells getListOfElementsChildrenByNameAndNS how to treat its namespace argument. The name
	 * filter applies with every option.
	 */
	public enum GetListOptions
	{
		mustBeOfNamespace,
		notOfNamespace,
		dontCare
	}
	
	/** 
	 * Private class used with document builder from which only error
	 * produced by xml validation is caught.
	 */
	private static class Validator extends DefaultHandler
	{
		/**
		 * Every report, warnings included, is rethrown. Any schema complaint therefore ends the
		 * parse and reaches the caller of getXmlDocument as a JConfException with code 2.
		 */
		public void error(SAXParseException exception) throws SAXException
		{
			throw exception;
		}

		public void fatalError(SAXParseException exception)
				throws SAXException
		{
			throw exception;
		}

		public void warning(SAXParseException exception) throws SAXException
		{
			throw exception;
		}
	}
	
	/** Returns xml document from given input stream. Always sets namespaces
	 * and if doSchemaValidation param is set also validates document, against
	 * scheme.
	 * @param in - the input stream which contains the data for document-
	 * 
	 * @param doSchemaValidation - If true, then schema validation is run against xml. If false then not.
	 * 
	 * @return element which represents the root of the document.
	 * @throws JConfException 
	 */
	public static Element getXmlDocument(InputStream in, boolean doSchemaValidation) throws JConfException
	{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Needed so getLocalName and getNamespaceURI are filled in on parsed elements.
		// getListOfElementsChildrenByNameAndNS calls equalsIgnoreCase on the local name and would
		// throw on a null one.
		factory.setNamespaceAware(true);
		DocumentBuilder builder;
                Document document;
		
		try {
			// external entities are not resolved
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			if(doSchemaValidation) setSchemaToFactory(factory);
			builder = factory.newDocumentBuilder();
                        if(doSchemaValidation)
                        {
                            builder.setErrorHandler(new Validator());
                        }

                        try {
                            document = builder.parse(in);
                            Element elementToReturn = document.getDocumentElement();
			    return elementToReturn;
                        } catch (IOException ex) {
                            /** Catch for error while reading input */
                            JConfException cex = new JConfException(1, ex.getMessage());
                            cex.initCause(ex);
                            throw(cex);
                        } catch (SAXException ex) {
                            // Parse and validation errors use code 2, the same as parser setup
                            // failures below. Read errors above use code 1, so this code is the
                            // only way to tell the two apart.
                            JConfException cex = new JConfException(2, ex.getMessage());
                            cex.initCause(ex);
                            throw(cex);
                        }

		} catch (ParserConfigurationException ex) {
                    JConfException cex = new JConfException(2, ex.getMessage());
                    cex.initCause(ex);
                    throw(cex);
                }	
                
	}

	
	/** This function creates xml tree from input stream and returns its first child element.
	 * @param in - the input stream which contains data for creation of tree.
	 *
	 * Using this method, it is possible to turn off schema validation.
	 */
	public static Element getXmlConfigRoot(InputStream in, boolean doSchemaValidation) throws JConfException,
	                                                                                          StopLoadingStoringException
	{
		/* Create tree from input stream source */
		Element xmlEl = null;
		// Any failure from getXmlDocument, read or parse, becomes a StopLoadingStoringException
		// with code 2. The earlier code 1 or 2 survives only in the attached cause.
		try{xmlEl = getXmlDocument(in, doSchemaValidation);}
		catch(JConfException ex)
		{
			throw new StopLoadingStoringException(ILoaderStorerErrorListener.jConfExceptionOccured, ex);
		}
		/* Get uppermost child element. */                
		LinkedList<Element> rootXml = getListOfElementsChildrenByNameAndNS(xmlEl, XmlHelper.allNodes, XmlSetup.nsURI,
		                                                                   XmlHelper.GetListOptions.dontCare);
		// The result is the first element child of the document root, not the root itself. With
		// dontCare the namespace passed above has no effect. A root with no element children gives
		// null.
		if(rootXml.isEmpty())	return null;
		return rootXml.getFirst();
	}
	/** Sets an existing schema from schema file to be used
	 * when parsing the document that should be validated against that
	 * scheme.
	 * @param factory
	 */
	private static void setSchemaToFactory(DocumentBuilderFactory factory) throws JConfException
	{
		try {
                    // Looked up through the system class loader, so the schema must be on the
                    // application class path and not only visible to this class's own loader.
                    URL urlOfSchemaFile = ClassLoader.getSystemResource(XmlSetup.schemaPath);
                    
                    Schema s = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(urlOfSchemaFile);
                    factory.setSchema(s);
                    
                } catch (SAXException ex)
                {
                    // A failure to read or compile the schema is reported as code 8007, kept apart
                    // from document errors. Only the message is carried over.
                    JConfException cex = new IllegalArgumentJConfExcpetion(IllegalArgumentJConfExcpetion.canNotValidateFormat, ex.getMessage());
                    throw(cex);
                }
	}
	
	/** Returns the next sibling of the given node that is an xml element,
	 * or null if there is none.
	 */
	private static Element getNextSiblingElement(Node el)
	{
		// The search starts after el, so el itself is never returned. Text, comment and
		// processing-instruction nodes between elements are skipped.
		Node node = el;
		while((node = node.getNextSibling()) != null)
		{
			if(node.getNodeType() == Node.ELEMENT_NODE)
			return (Element)node;
		}
		return null;
	}
	
	/**
	 * Looks through the given node and its following siblings and returns the
	 * first one that is an xml element.
	 * @param el - node to start the search from.
	 * @return xml element, or null if there is none.
	 */
	private static Element traverseSiblingsAndGetFirstXmlElement(Node el)
	{
		// Unlike getNextSiblingElement, this checks el itself first and returns it when it is
		// already an element.
		Node node = el;
		while(node != null)
		{
			if(node.getNodeType() == Node.ELEMENT_NODE)
			return (Element)node;
			node = node.getNextSibling();
		}
		return null;
	}
	
	
	/**
	 * Method that takes parameters to search for element by its name and its namespace,
	 * and extract it from document. Only the direct children of the element are searched.
	 * @param elementToSearchIn - element whose direct children will be searched.
	 * @param name - name of the element that will be searched (case insensitive),
	 * or allNodes to match any name.
	 * @param namespace - namespace the element is compared with, depending on opt.
	 * @param opt - definition of opt:
	 * mustBeOfNamespace - every element that matches name and has the given
	 * namespace is taken.
	 * 
	 * notOfNamespace - every element that matches name and has not the given
	 * namespace is taken.
	 * 
	 * dontCare - every element that matches name is taken.
	 * 
	 * @return list of the matching elements, in document order.
	 */
	public static LinkedList<Element> getListOfElementsChildrenByNameAndNS(Element elementToSearchIn,
																  String name, String namespace,
																  GetListOptions opt)
	{
		LinkedList<Element> listToReturn = new LinkedList<Element>();
		Element currentChild = null;
		
		/* Go through all child nodes, and compare its names with name and if name is matched
		 * compare namespace of that element. If they are matching add it to list.
		 */
		
		//Find first child that is xml element.
		if(elementToSearchIn.getFirstChild() != null)
		{
			// The first child is often whitespace text, so the scan starts from the first element
			// among the children. An element with no children gives an empty list.
			currentChild = traverseSiblingsAndGetFirstXmlElement(elementToSearchIn.getFirstChild());
		}
		while (currentChild != null)
		{
			boolean takeIt = false;
			String localName = currentChild.getLocalName();
			
			// The wildcard is compared exactly, while a real name matches the local name without
			// regard to case. A null name throws here. Children must come from a namespace-aware
			// parse, or the local name may be null.
			if(name.equals(XmlHelper.allNodes) || localName.equalsIgnoreCase(name))               
			{
				String foundNS = currentChild.getNamespaceURI();
				
				// An element with no namespace never matches mustBeOfNamespace and always matches
				// notOfNamespace. A null namespace argument makes mustBeOfNamespace take nothing
				// and notOfNamespace take every name match.
				if(foundNS != null && foundNS.equals(namespace) && opt == GetListOptions.mustBeOfNamespace)
				{
					takeIt = true;
				}
				if((foundNS == null || !foundNS.equals(namespace)) && opt == GetListOptions.notOfNamespace)
				{
					takeIt = true;
				}
				if(opt == GetListOptions.dontCare)
				{
					takeIt = true;
				}
			}
			/** Add element to list */
			if(takeIt) listToReturn.add(currentChild);

			// Stepping from the current element keeps document order and skips non-element nodes.
			currentChild = getNextSiblingElement(currentChild);
		}
		return listToReturn;
	}
	
}
