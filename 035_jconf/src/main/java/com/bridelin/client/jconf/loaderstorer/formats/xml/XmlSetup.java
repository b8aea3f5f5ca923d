package com.bridelin.client.jconf.loaderstorer.formats.xml;

/**
 * Names and values of the jconf xml format, shared by the loader, the storer and XmlHelper. Every
 * field is a compile-time String or char constant, so classes that use one copy its value when
 * they are compiled. Changing a value here therefore needs those classes recompiled as well.
 * Element and attribute names must also keep matching what existing configuration files contain,
 * or those files stop being recognised. XmlHelper matches element local names without regard to
 * case, but it compares nsURI as an exact string. The namespace written in files must therefore be
 * identical to nsURI character for character, and a file in another namespace is treated as
 * foreign by mustBeOfNamespace lookups. schemaPath is resolved with ClassLoader.getSystemResource.
 * It is a class-path resource name with '/' separators and no leading slash, and the schema file
 * must be packaged where the system class loader can find it.
 */
public class XmlSetup {

    /**
     * Name of root element in xml file.
     */
    public static final String rootEl = "config";
    
    /**
     * Definition of child element. When define loader detects that this tag appear, it perform
     * definitions for its parent.
     */
    public static final String newChildDefinitionEl = "def";
    
    /**
     * Definition of any new element, that has more than just one parameter. This is the parent
     * of all new elements that is added. define loader also detects and interprets this tag.
     * When not present, definition just for parent element is done.
     */
    public static final String newElementEl = "newElement";

    /**
     * If set, define loader will process elements from listed elements and delete it
     * from new created element.
     */
    public static final String deleteListedElementsEl = "delListedElements";

    /**
     * If set, define loader will process elements from new generic tree and update
     * this to original data.
     */
    public static final String elementUpdateEl = "updateElement";

    /** 
     * Detected by newElement, if set it defines new constraint for specified array. 
     *  Can have additonal attributes
          for every type of constraint. Name of this attribute is defined by
          macros @see constraintDataEl.
    */
    public static final String newConstraintEl = "defConstraint";

    /**
     * If set it define type of data that is going to be define by loader.
     */
    public static final String listTypeEl = "defListType";

    /**
     * If set define loader will parse commands from this parameter and update origin
     * list type. Only parts set in this list will be updated.
     */
    public static final String listTypeUpdateEl = "updateListType";

    /**
     * Name of element when data are stored inside array. This can be only one tag
     * that is stored as array data. If value tags are more than one, define loader
     * will throw exception.	
     */
    public static final String valueEl = "value";
        
    
    /** Attribute of valueel that tells type of value. This value is stored as ordinal
    value of JavaDataTypeEnum. */
    public static final String valueTypeAtr = "valuetype";
	
    /** 
     * Attribute that specifies the list type.
     */
    public static final String listTypeAtr = "listtype";
    
    /**
     * If set and set also using newChildDefinition, define loader will set it to
     * specified value.
     */
    public static final String defaultValueAtr = "val";
    
    /** 
     * Value that specifies which name of class is requested. Order of taking class
     * is defined by @see LoaderOrder.
     */
    public static final String classAtr = "class";
    
    /** Attribute for parameter that defines which lock should be placed.
     * One lock may be made out of more locks. which are then separated
     * using @see lockSeparator. When set, it sets up type of locks that
     * will be done by instance. This is part of locks and their
     * setup categories. This is part of access control values.
     */
    public static final String locksAtr = "locks";
    
    /** 
     * Name of element(ParametersGroup). When used, sets value `name' which is more human readable
     * then name of element extracted from xml config.	
     */
    public static final String nameAtr = "name";
    
    /**
     * This must be unique in the tree element. If not, error is thrown. This is
     * the definition of xml element identity in the tree. It is used as unique parent
     * id.
     */
    public static final String identityAtr = "identity";
	
    /**
     * Attribute that sets guid that identifies template when element is loaded using
     * template. If attribute when creating template is not set to some value, template
     * identityAtr is taken instead.
     */
    public static final String templGuidAtr = "templateguid";
	
    /**
     * When updating wrapped instance, instance is matched with this parameter. If it 
     * is not specified, data are matched with the identity. If two or even more elements
     * that matches updated configuration tree value, and are not equal, exception is thrown.
     * It is not exception even if updateguid is not found in the loaded tree. It is only
     * updated what has been found.
     */
    public static final String updateGuidAtr = "updateguid";
	
    /**
     * Tells store not to store the whole element when set to true.
     */
    public static final String dontSaveAttr = "dontSave";   
	
    /**
     * Tells that element is deprecated. During load, it is loaded into wrapped instance,
     * but it is not showed and latter saved. During edit, when set, it is displayed with 
     * strike. This parameter can get values from Coder.
     */
    public static final String deprecatedAtr = "deprecated";
    
    /**
     * When initializing value holder it will initialized using macro enumerator. But only when
     * there is exactely one enumerator macro used. 
     */
    public static final String macrosAtr = "macros";
    
    /** 
     * Element that specifies constraint. This constraint can be used e.g. during showing up
     * data into GUI. Every constraint type has its own data structure.
     */
    public static final String constraintDataEl = "constraintData";
    
    /**
     * When tags contain this char in its attribute, that attribute is read from node path.
     * If it is not possible to continue, its marked as invalid. It is to set values for nodes
     * for given whole configuration. 
     */
    public static final char nodePathPrefix = '#';
    
    /**
     * Prefix of attribute values that refer to a java class path.
     */
    public static final char javaClassPathPrefix = '%';
    
    /**
     * Type of lock that is defined by group. Says that no other originator can create instance. 
     * Delete originator or other originator must be set in another group to have an effect. 
     */
    public static final String delLock = "delete";
    
    /**
     * The most basic access control parameter. Only that operation that is required to be used
     * then it is used to extend content of the list. For example, there can be check for not changing
     * value, but adding it to list. Can say that adding of any value is not allowed, but adding of some
     * is.
     */
    public static final String addLock = "add";
    
    /**
     * Defines locking of editing configration tree. When is defined, its instance value of 
     * itemType in WrappedConfigurationTree cannot be edited. See WrapedConfigurationTree.setValue
     * and WrappedConfigurationTree.addValue.
     */
    public static final String editLock = "edit";
    
    /**
     * Defines separator of locks.
     */
    public static final String lockSeparator = ",";
	
    /**
     * All elements in file should be defined in the namespace given by this variable.
     */
    public static final String nsURI = "http://www.bridelin.com/jconf/schema";
    
    /** 
     * Delimiter used for separating individual strings of the single string of elemnts that are
     * supposed to be deleted.
     */
    public static final String delListDelimiter = "|";
    
    /**
     * If set, there is attribute inside element that holds path to xml file that should be included to
     * current configuration element.
     */
    public static final String fileInclAtr = "fileincl";
    
    /**
     * Xpath of either parameter or parameters group in form "configuration.seafhor.start"
     */
    public static final String nodePathAtr = "nodepath";
    
    /**
     * Version which define used by loader.
     */
    public static final String versionAtr = "version";
    
    /**
     * When used, to element that automatically includes element of same name sets package to be used
     * in macros at path that does not start with "."
     */
    public static final String packageAtr = "package";
    
    /**
     * Specifies subpackage of package defined using packageAttr.
     */
    public static final String subPackageAtr = "subpackage";

    /**
     * Path to schema file.
     */
    public static final String schemaPath = "com/bridelin/client/jconf/loaderstorer/formats/xml/genschema.xsd";

    /**
     * Element's attribute with guid value
     */
    public static final String guidAttr = "guid";

    /**
     * Null value representation.
     */
    public static final String nullEl = "nullVal";
    
    /**
     * Sing of validation of configuration file that does not allow to continue of using it.
     */
    public static final String validateSignAtr = "validatesign";
    
    /**
     * Lock used to indicate that item of list cannot be deleted.
     */
    public static final String delItemLock = "deleteItem";

    /**
     * Indicate link to nonexisting element
     */
    public static final String linkEl = "link";

    /**
     * Attribute of link element that indicate type of link
     */
    public static final String linkTypeAttr = "linkType";

    /**
     * Attribute of the link element that indicated path, where to point.
     */
    public static final String linkPathAttr = "linkPath";
    /**
     * Type od link value single. Set same value to the value to do link to single value.
     */
    public static final String singleLinkType = "single";
    
    /**
     * Type of link value to list. Value presented same in file to show that
     * list item is being linked.
     */
    public static final String listLinkType = "list";

    /**
     * Link that delete listed link. To list delete list item or single value.
     */
    public static final String deleteListedLinksEl = "delListedLinks";

    /**
     * Definition of the interface that the particular element, specificly instance,
     * should display into configurator.
     */
    public static final String interfaceAttr = "interface";
}
