package com.bridelin.client.drive.service.osadapter.win;

import com.bridelin.client.drive.cache.CacheException;
import com.bridelin.client.drive.fs.FsFileNamesDefinition;
import com.bridelin.client.drive.fs.nodes.FsNode;
import com.bridelin.client.utils.StringUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements file system specific name functions for Windows.
 */
public class WinFsFileNamesDefinition implements FsFileNamesDefinition {

    private static Logger logger = Logger.getLogger(WinFsFileNamesDefinition.class.getName());

    /**
     * Gets valid file system names for node.
     *
     * @param nodeNamesCtx - context holding the node name and receiving the computed names
     * @return false if the names cannot be validated
     */
    public boolean getFSValidNames(FSAcceptedNodeNames nodeNamesCtx) {
        String fsName;
        String fsDisplayName;
        int idx = 0;
        try {
            // NFC normalization; a null result falls back to the raw name.
            fsName = StringUtils.normalizeUnicodeString(StringUtils.unicodeNormalizationForm.normalizationFormC, nodeNamesCtx.getName());
            if (fsName == null) {
                fsName = nodeNamesCtx.getName();
            }
            // Marked normalized only when the NFC form differs from the original by more than
            // letter case.
            nodeNamesCtx.setNormalized(fsName.compareToIgnoreCase(nodeNamesCtx.getName()) != 0);
            if (nodeNamesCtx.isNormalized()) {
                logger.warning(String.format("Normalization form compatibility C (%s) doesn't compare to origin (%s)", fsName, nodeNamesCtx.getName()));
            }
            if (nodeNamesCtx.getParent() != null) {
              FsNode node = nodeNamesCtx.getParent().find(fsName);
              if (node == null || node == nodeNamesCtx.getNode()) {
                  //No nodes in collection present or the same or needed node present.
              } else {
                  //Node present - decorate the name with increment number.
                  String namePart = fsName;
                  String extensionPart = "";                  
                  // Splits at the last dot, so "a.b.txt" gives "a.b" and ".txt". Limit -1 keeps
                  // empty parts: "name." gives the extension ".", and ".profile" gives an empty
                  // name part, as in " (1).profile". A name without a dot has no extension.
                  String[] parts = fsName.split("\\.", -1);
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
                  // For a normalized name, the first try appends " (mac)" to namePart for good, so
                  // later tries read "x (mac) (2).txt". Otherwise the tries are "x (1).txt", "x
                  // (2).txt", and so on, until the parent has no node with that name.
                  do {
                      idx++;
                      if (nodeNamesCtx.isNormalized() && idx == 1) {
                          namePart = namePart + " (mac)";
                          fsName = namePart + extensionPart;
                      } else {
                          nodeNamesCtx.setDecorated(true);
                          fsName = new StringBuilder().append(namePart).append(" (").append(idx).append(")").append(extensionPart).toString();
                      }
                  } while (nodeNamesCtx.getParent().find(fsName) != null);
                }
            }
            fsDisplayName = fsName;
            // The searchable name is the lowercase display name, matching getFsSearchableName, so
            // lookups ignore case.
            fsName = fsDisplayName.toLowerCase();
            nodeNamesCtx.setFsSearchableName(fsName);
            if (fsDisplayName != null) {
                nodeNamesCtx.setFsDisplayName(fsDisplayName);
            }
        } catch (CacheException ex) {
            logger.log(Level.SEVERE, "Cannot validate.", ex);
            return false;
        }
        return true;
    }

    /**
     * Gets file system searchable name for a given name represented in FS driver (can be normalized)
     * @param name - name that has been received form FS driver
     * @return
     */
    public String getFsSearchableName(String name) {

        // Same NFC-then-lowercase rule as getFSValidNames, so names from the driver match the
        // stored searchable names.
        String normString = StringUtils.normalizeUnicodeString(StringUtils.unicodeNormalizationForm.normalizationFormC, name);
        if (normString == null) {
            normString = name;
        }
        return normString.toLowerCase();
    }
}
