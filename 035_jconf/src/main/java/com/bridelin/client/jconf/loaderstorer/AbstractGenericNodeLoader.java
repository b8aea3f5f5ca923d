/*
 * Base for loaders that read a persisted configuration into a GenericNode tree. versionTransform
 * passes the raw input through transformerChain in list order, with each transformer's output
 * feeding the next, so an empty chain returns the stream unchanged. After a load, resolveRefLinks
 * reads the unresolved ref links held by the shared MassConfigConstraint singleton. It resolves
 * them with a visitor over the tree and reports any that are left through the inherited listener
 * mechanism.
 */
package com.bridelin.client.jconf.loaderstorer;

import com.bridelin.client.jconf.api.exception.JConfException;
import com.bridelin.client.jconf.api.exception.StopLoadingStoringException;
import com.bridelin.client.jconf.api.loadstore.IGenericNodeLoader;
import com.bridelin.client.jconf.api.loadstore.ILoadStoreCapableGenericNode;
import com.bridelin.client.jconf.api.loadstore.ILoaderStorerErrorListener;
import com.bridelin.client.jconf.impl.GenericNode;
import com.bridelin.client.jconf.impl.MassConfigConstraint;
import com.bridelin.client.jconf.impl.support.visitors.INodeVisitor;
import com.bridelin.client.jconf.impl.support.visitors.ResolveRefLinkVisitor;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractGenericNodeLoader extends AbstractGenericNodeLoaderStorer implements IGenericNodeLoader {

    protected List<ITransformer> transformerChain = new LinkedList<ITransformer>();

    /**
     * The same string the XML storer writes as the config version attribute.
     */
    public static final String START_VERSION_OF_CONFIG_PERSISTENCE_FORMAT = "1";

    protected InputStream versionTransform(InputStream istream) throws StopLoadingStoringException {
        InputStream currentInputStream = istream;
        for (ITransformer t : transformerChain) {
            currentInputStream = t.transform(currentInputStream);
        }
        return currentInputStream;
    }

    protected ILoadStoreCapableGenericNode createRootNode(String name) {
        return GenericNode.createGenericNode(name);
    }

    /**
     * Does nothing when no links are pending; otherwise the node must be a GenericNode for the
     * cast below.
     */
    protected void resolveRefLinks(ILoadStoreCapableGenericNode node) throws StopLoadingStoringException {

        MassConfigConstraint.RefLinksStorage.RefLinkInfo[] refLinks = MassConfigConstraint.getInstance().getRefLinksStorage().getUnresolvedRefLinks();
        if (refLinks.length != 0) {
            INodeVisitor v = new ResolveRefLinkVisitor(this);
            try {
                ((GenericNode) node).visit(v);
            } catch (JConfException ex) {
                // A visitor failure is only logged, so the second check below still reports
                // whatever stayed unresolved.
                Logger.getLogger(AbstractGenericNodeLoader.class.getName()).log(Level.SEVERE, null, ex);
            }
            refLinks = MassConfigConstraint.getInstance().getRefLinksStorage().getUnresolvedRefLinks();
            if (refLinks.length != 0) {
                StringBuilder sb = new StringBuilder(500);
                sb.append("Some refLinks can not be resolved:\n");
                for (MassConfigConstraint.RefLinksStorage.RefLinkInfo refLinkInfo : refLinks) {
                    sb.append("\tIn node " + refLinkInfo.agrNode + ", the link named " + refLinkInfo.linkName + "on guid " + refLinkInfo.guid);
                }
                // Throws StopLoadingStoringException unless some registered listener handles the
                // unresolvedRefLinks code.
                notifyAboutError(ILoaderStorerErrorListener.unresolvedRefLinks, sb.toString());
            }
        }
    }
    public static boolean forTypegen = false;
}
