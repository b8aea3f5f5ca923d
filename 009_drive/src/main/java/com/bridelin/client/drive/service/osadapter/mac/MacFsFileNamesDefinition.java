/*
 * Works out the name a node gets on disk. It converts the requested name to Unicode NFD and
 * records whether that changed it beyond letter case. If the parent already holds that name, it
 * appends a suffix and retries until the name is free. The result is written back into the context
 * object passed in, and a CacheException from the parent lookups turns into a false return.
 * getFsSearchableName applies the NFD conversion alone, with no collision handling.
 */
package com.bridelin.client.drive.service.osadapter.mac;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.utils.StringUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

public class MacFsFileNamesDefinition implements FsFileNamesDefinition {

    private static Logger logger;

    static {
        logger = Logger.getLogger(MacFsFileNamesDefinition.class.getName());
    }

    @Override
    public boolean getFSValidNames(FsFileNamesDefinition.FSAcceptedNodeNames nodeNamesCtx) {

        try {

            String fsName = null;
            String fsDisplayName = null;

            // Nom sous forme de decomposition canonique 'NFD'
            fsName = StringUtils.normalizeUnicodeString(StringUtils.unicodeNormalizationForm.normalizationFormD, nodeNamesCtx.getName());
            // If normalization yields nothing, the raw name is used unchanged.
            if (fsName == null) {
                fsName = nodeNamesCtx.getName();
            }

            // The comparison ignores case, so a name that only differs in letter case is not
            // flagged as normalized.
            nodeNamesCtx.setNormalized(fsName.compareToIgnoreCase(nodeNamesCtx.getName()) != 0);
            if (nodeNamesCtx.isNormalized()) {
                logger.warning(String.format("Normalization form compatibility D (%s) doesn't compare to origin (%s)", fsName, nodeNamesCtx.getName()));
            }

            // Si un item du meme nom existe deja dans ce parent,
            // on a besoin de changer le nom pour que ca soit user-friendly.
            if (nodeNamesCtx.getParent() != null && nodeNamesCtx.getParent().find(fsName) != null) {

                int idx = 0;
                String namePart = fsName;
                String extensionPart = "";
                // The -1 limit keeps trailing empty parts: "a.b.txt" gives name "a.b" and
                // extension ".txt", "archive." gives "archive" and ".", and a name with no dot
                // keeps an empty extension.
                String[] parts = fsName.split("\\.", -1);

                // Separation du nom et de l'extension (apres le dernier point)
                if (parts.length > 1) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(parts[0]);
                    for (int partIdx = 1; partIdx < parts.length - 1; partIdx++) {
                        sb.append(".");
                        sb.append(parts[partIdx]);
                    }
                    namePart = sb.toString();
                    extensionPart = "." + parts[parts.length - 1];
                }

                // On recherche alors un nom d'item valide pour l'OS
                do {
                    idx++;
                    // A normalized name tries " (win)" first, and that suffix stays in namePart.
                    // For "café.txt" the tries are "café (win).txt", then "café (win) (2).txt",
                    // and so on. Only the numbered tries set the decorated flag.
                    if (nodeNamesCtx.isNormalized() && idx == 1) {
                        namePart += " (win)";
                        fsName = namePart + extensionPart;
                    } else {
                        nodeNamesCtx.setDecorated(true);
                        fsName = namePart + " (" + idx + ")" + extensionPart;
                    }
                } while (nodeNamesCtx.getParent().find(fsName) != null);

            }

            nodeNamesCtx.setFsSearchableName(fsName);
            if (fsDisplayName != null) {
                nodeNamesCtx.setFsDisplayName(fsDisplayName);
            }

            return true;
        } catch (CacheException ex) {
            logger.log(Level.SEVERE, "Cannot validate.", ex);
            return false;
        }
    }

    @Override
    public String getFsSearchableName(String name) {
        return StringUtils.normalizeUnicodeString(StringUtils.unicodeNormalizationForm.normalizationFormD, name);
    }

}
