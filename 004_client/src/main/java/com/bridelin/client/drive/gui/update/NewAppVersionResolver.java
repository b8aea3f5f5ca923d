/*
 * Finds and fetches a newer application installer. check downloads the update info into memory,
 * parses it with the service updater, reads the offered version and installer URL, and compares
 * the version with the current one. Only when the offered version is higher is the user asked.
 * After a yes, the installer is streamed into a temporary file while a progress dialog runs from 0
 * to 100. The path of that file is kept for getPathToNewAppToInstall. Download failures are
 * reported as one kind of NewVersionCheckXdngGuiException and unusable info as another.
 */
package com.bridelin.client.drive.gui.update;

import com.bridelin.client.drive.gui.InfoDialog;
import com.bridelin.client.drive.gui.dialog.DetailedProgressModalDialog;
import com.bridelin.client.drive.gui.exception.NewVersionCheckXdngGuiException;
import com.bridelin.client.drive.gui.guicallbackprovider.it.DetailedProgressModalDialogSetup;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.drive.service.updater.Updater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

import org.w3c.dom.Element;

/**
 * Checks the update info at the mass update URL for a newer version of the application and
 * downloads its installer. The update info is the config document the service's updater reads
 * from the same URL: xdconfig/globalSettings/editionInfo/programVersion is the version offered,
 * editionInfo/moreInfoURL the installer to download.
 */
public class NewAppVersionResolver {

    private static final Logger logger = Logger.getLogger(NewAppVersionResolver.class.getName());

    private final String updateInfoUrl;
    private final String currentVersion;
    /**
     * Set only after the installer has been written completely, so it stays null after a declined
     * or failed check.
     */
    private String pathToNewAppToInstall = null;

    public NewAppVersionResolver(String updateInfoUrl, String currentVersion) {
        this.updateInfoUrl = updateInfoUrl;
        this.currentVersion = currentVersion;
    }

    /**
     * @return true when a newer version was accepted by the user and its installer downloaded
     */
    public boolean check() throws NewVersionCheckXdngGuiException {
        byte[] updateInfo;
        try {
            // A null target makes download return the bytes. Scale 0 and no dialog mean no
            // progress is reported.
            updateInfo = download(updateInfoUrl, null, 0, null);
        } catch (IOException ex) {
            throw new NewVersionCheckXdngGuiException(NewVersionCheckXdngGuiException.CAN_NOT_DOWNLOAD_CONFIG_FAILURE_REASON,
                    "Update info could not be downloaded from " + updateInfoUrl, ex);
        }

        String newVersion;
        String installerUrl;
        try {
            Element root = Updater.parseConfigDocument(updateInfo);
            newVersion = getValue(root, "programVersion");
            installerUrl = getValue(root, "moreInfoURL");
            // An empty version string is not rejected here; it then fails in compareVersions with
            // a NumberFormatException.
            if (newVersion == null || installerUrl == null || installerUrl.isEmpty()) {
                throw new IOException("The update info names no version or no installer.");
            }
            // Equal or older versions return false without asking. For example, "1.10" against
            // "1.9" compares 10 with 9 and counts as newer.
            if (compareVersions(newVersion, currentVersion) <= 0) {
                return false;
            }
        } catch (Exception ex) {
            throw new NewVersionCheckXdngGuiException(NewVersionCheckXdngGuiException.MALFORMED_CONFIG_FAILURE_REASON,
                    "Malformed update info at " + updateInfoUrl, ex);
        }

        // Index 0 is No and index 1 is Yes, and No is the default. Any answer other than 1,
        // including closing the dialog, declines the update.
        Object[] options = { StringId.txtNo, StringId.txtYes };
        int answer = InfoDialog.showInfoDialog(null,
                Resources.getString(StringId.msgShouldNewVersionBeInstalled, Resources.getAppName(), newVersion)
                + "\n" + Resources.getString(StringId.msgNewVersionWillBeInstalledPart, Resources.getAppName()),
                Resources.getString(StringId.msgTitleNewVersionAvailable, Resources.getAppName()),
                JOptionPane.QUESTION_MESSAGE, null, options, options[0]);
        if (answer != 1) {
            return false;
        }

        DetailedProgressModalDialog progress = new DetailedProgressModalDialog((java.awt.Frame) null, false);
        // The range 0 to 100 matches the scale of 100 passed to download, so the computed values
        // fill the bar exactly.
        progress.showDialog2(new DetailedProgressModalDialogSetup(
                Resources.getString(StringId.txtDownloadingXDApp, Resources.getAppName()), 0, 100), false);
        try {
            // The temporary file keeps the last segment of the URL path as its suffix. For
            // example, ".../setup.exe" gives "update…-setup.exe". An empty segment passes null,
            // and createTempFile then uses ".tmp".
            String name = new File(new URL(installerUrl).getPath()).getName();
            File installer = File.createTempFile("update", name.isEmpty() ? null : "-" + name);
            // The installer is removed when the JVM exits normally.
            installer.deleteOnExit();
            download(installerUrl, installer, 100, progress);
            pathToNewAppToInstall = installer.getAbsolutePath();
        } catch (IOException ex) {
            throw new NewVersionCheckXdngGuiException(NewVersionCheckXdngGuiException.CAN_NOT_DOWNLOAD_APP_FAILURE_REASON,
                    "The installer could not be downloaded from " + installerUrl, ex);
        } finally {
            // The progress dialog is closed after both a completed and a failed download.
            progress.close();
        }
        return true;
    }

    /**
     * @return the downloaded installer, or null when none was downloaded
     */
    public String getPathToNewAppToInstall() {
        return pathToNewAppToInstall;
    }

    /**
     * Reads the URL into the target file, or into the returned array when target is null.
     */
    private static byte[] download(String url, File target, int scale, DetailedProgressModalDialog progress) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 fails the download with the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            // The length is -1 when the server sends no length, and progress is then never
            // updated.
            long length = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            try {
                if (target == null) {
                    // For the in-memory case, the whole body is read at once.
                    return in.readAllBytes();
                }
                OutputStream out = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[65536];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (progress != null && length > 0) {
                            // The product is computed in long before dividing. For example, 32768
                            // bytes done of 131072 with scale 100 gives 3276800 / 131072 = 25.
                            progress.updateProgress((int) (done * scale / length));
                        }
                    }
                } finally {
                    out.close();
                }
                // When writing to a file, the method returns null because the data went to the
                // target.
                return null;
            } finally {
                // The nested finally blocks close the file, then the input stream, then
                // disconnect, whichever step throws.
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Reads xdconfig/globalSettings/editionInfo/&lt;name&gt; of an update document, in the plain
     * or the typed form.
     */
    private static String getValue(Element root, String name) {
        // A missing node at any level gives null, which check treats as malformed info.
        Element el = Updater.getUpdateNode(root, "xdconfig", "globalSettings", "editionInfo", name);
        if (el == null) {
            return null;
        }
        Element value = Updater.getValueElement(el);
        // The typed form keeps its text in a value element; otherwise the node's own text is used.
        // Either way, surrounding blanks are trimmed.
        return (value == null ? el.getTextContent() : value.getTextContent()).trim();
    }

    /**
     * Compares dotted numeric versions part by part; a missing part counts as 0.
     *
     * @throws NumberFormatException when a part is not a number
     */
    static int compareVersions(String a, String b) {
        // The split is on a literal dot.
        String[] pa = a.trim().split("\\.");
        String[] pb = b.trim().split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // For example, "2.0" against "2" compares 2 with 2 and then 0 with the missing 0, so
            // it returns 0. "1.2.3" against "1.3" stops at 2 < 3 and returns -1.
            long va = i < pa.length ? Long.parseLong(pa[i]) : 0;
            long vb = i < pb.length ? Long.parseLong(pb[i]) : 0;
            if (va != vb) {
                return va < vb ? -1 : 1;
            }
        }
        return 0;
    }
}
