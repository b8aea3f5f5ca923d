/*
 * Gives the UI read, write and validation access to the remote attributes of one drive node,
 * converting between the UI attribute type and the volume API's RemoteAttribute. CreateInstance
 * wraps the path in a NodeWrapper and returns null when none exists, so each instance holds a
 * non-null node. Node calls go through nodeWrapper.nodeApi(), and each element is converted by
 * copying Name, Value and Namespace and mapping the action constant. A ServiceException from
 * reading or modifying is rethrown unchecked, while the custom namespace comes from global
 * settings instead of the node.
 */
package com.bridelin.client.drive.gui.agent.services.pluginservice;

import com.bridelin.client.drive.agent.services.pluginservice.RemoteAttributesProvider;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttribute;
import com.bridelin.client.drive.agent.services.pluginservice.UIRemoteAttributeConst;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.service.exception.ServiceException;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttribute;
import com.bridelin.client.drive.service.volumemanager.volumeapi.RemoteAttributeConst;

import java.util.logging.Level;
import java.util.logging.Logger;

public class RemoteAttributesProviderImpl
        implements RemoteAttributesProvider {
    private static Logger logger = Logger.getLogger(
            RemoteAttributesProviderImpl.class.getName());
    /**
     * Set only by the private constructor, which only CreateInstance calls after its null check,
     * so it is never null.
     */
    private NodeWrapper nodeWrapper;

    public static RemoteAttributesProvider CreateInstance(String path) {
        NodeWrapper wrapper = NodeWrapper.createInstance(path);
        RemoteAttributesProviderImpl instance = null;
        if(null != wrapper) {
           instance = new RemoteAttributesProviderImpl(wrapper);
        }
        return instance;
    }

    private RemoteAttributesProviderImpl(NodeWrapper wrapper) {
        nodeWrapper = wrapper;
    }

    public UIRemoteAttribute[] getRemoteAttributes() {
        RemoteAttribute[] attributes;
        try {
            // Failure surfaces as an unchecked exception with the ServiceException as its cause,
            // so callers never receive a partial array.
            attributes = nodeWrapper.nodeApi().getRemoteAttributes();
        } catch (ServiceException ex) {
            throw new XdngGuiPluginServiceProgRuntimeException(
                    "Can't get remote attributes", ex);
        }
        return convertRemoteAttributeArray(attributes);
    }

    public void modifyRemoteAttributes(UIRemoteAttribute[] attributes) {
        try {
            nodeWrapper.nodeApi().modifyRemoteAttributes(
                    convertUIRemoteUIAttributeArray(attributes));
        } catch (ServiceException ex) {
            throw new XdngGuiPluginServiceProgRuntimeException(
                    "Can't modify remote attributes", ex);
        }
   }

    public boolean validateRemoteAttribute(UIRemoteAttribute attribute) {
        // Wraps the single attribute in a one-element array to reuse the array converter, then
        // takes element 0 back out.
        UIRemoteAttribute[] attrs = {attribute};
        RemoteAttribute converted =
                convertUIRemoteUIAttributeArray(attrs)[0];
        return nodeWrapper.nodeApi().validateRemoteAttribute(converted);
    }

    private static RemoteAttribute convertUIRemoteAttribute(UIRemoteAttribute uiattr) {
        RemoteAttribute attr = new RemoteAttribute();
        attr.Name = uiattr.Name;
        attr.Value = uiattr.Value;
        attr.Namespace = uiattr.Namespace;
        // Maps each UI action to the API action of the same name; an Action matching none of the
        // three cases leaves attr.Action at the value a new RemoteAttribute starts with.
        switch(uiattr.Action) {
            case UIRemoteAttributeConst.NO_ACTION:
                attr.Action = RemoteAttributeConst.NO_ACTION;
                break;
            case UIRemoteAttributeConst.ACTION_SET:
                attr.Action = RemoteAttributeConst.ACTION_SET;
                break;
            case UIRemoteAttributeConst.ACTION_REMOVE:
                attr.Action = RemoteAttributeConst.ACTION_REMOVE;
                break;
        }
        return attr;
        
    }

    private static UIRemoteAttribute convertRemoteAttribute(RemoteAttribute attr) {
        UIRemoteAttribute uiattr = new UIRemoteAttribute();
        uiattr.Value = attr.Value;
        uiattr.Name = attr.Name;
        uiattr.Namespace = attr.Namespace;
        // Mirrors convertUIRemoteAttribute in the other direction, and an unmatched action
        // likewise leaves the UI object's initial value.
        switch(attr.Action) {
            case RemoteAttributeConst.NO_ACTION:
                uiattr.Action = UIRemoteAttributeConst.NO_ACTION;
                break;
            case RemoteAttributeConst.ACTION_SET:
                uiattr.Action = UIRemoteAttributeConst.ACTION_SET;
                break;
            case RemoteAttributeConst.ACTION_REMOVE:
                uiattr.Action = UIRemoteAttributeConst.ACTION_REMOVE;
                break;
        }
        return uiattr;
    }

    private static  UIRemoteAttribute[] convertRemoteAttributeArray(RemoteAttribute[] attributes) {
        // The output keeps the input's length and order, with element i converted from input
        // element i.
        UIRemoteAttribute[] UIattrs = new UIRemoteAttribute[attributes.length];
        for(int i = 0; i < attributes.length; i++) {
            UIattrs[i] = convertRemoteAttribute(attributes[i]);
        }
        return UIattrs;
    }

    private static RemoteAttribute[] convertUIRemoteUIAttributeArray(UIRemoteAttribute[] attributes) {
        RemoteAttribute[] attrs = new RemoteAttribute[attributes.length];
        for(int i = 0; i < attributes.length; i++) {
            attrs[i] = convertUIRemoteAttribute(attributes[i]);
        }
        return attrs;
    }

    public String getCustomRemoteAttributeNamespace() {
        String namespace;
        try {
            namespace = ServiceAdapterProvider.getInstance().getServiceProvider().getService().getGlobalSettings().getRemoteAttributesTab().getCustomPropNamespace().getValue();

        } catch (Exception ex) {
            // Any exception along the settings chain, including a null link, is logged and the
            // namespace falls back to an empty string.
            logger.log(Level.WARNING, "Namespace was now found.", ex);
            namespace = new String("");
        }

        // Never null when the lookup throws; otherwise it holds whatever value the setting
        // returned.
        return namespace;
    }
}
