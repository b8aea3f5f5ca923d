/*
 * Small Swing panel for trying Intellink resolution by hand: the user types a URL, presses Try,
 * and the resolved local path or FAILED appears in the read-only output field. On the first press
 * the panel connects over IPC to the service address from Constants. It obtains a remote
 * IntellilinkService proxy there and keeps it in itService for later presses. Each press runs the
 * remote call on a new thread, and the result is posted back to the Swing event thread with
 * invokeLater. A second method resolves the same URL through the current user's context API
 * instead.
 */
package com.bridelin.client.drive.gui.guicallbackprovider.it.test;

import com.bridelin.client.drive.constants.Constants;
import com.bridelin.client.drive.gui.servicecomm.ServiceAdapterProvider;
import com.bridelin.client.drive.gui.servicecomm.exception.ServiceAdapterException;
import com.bridelin.client.drive.service.intellilink.IntellilinkService;
import com.bridelin.client.ipc.transport.IpcClient;
import com.bridelin.client.ipc.transport.IpcRoot;
import com.bridelin.client.ipc.transport.MessageTransportException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;

public class ITtestPanel extends JPanel {

    /**
     * Remote proxy set by initialize; it stays null until the first successful connection, which
     * makes intellinkServiceResolveMethodCall connect on demand.
     */
    IntellilinkService itService;

    /** Creates new form ITtestPanel */
    public ITtestPanel() {
        initComponents();
    }

    /**
     * Opens an IPC connection to the configured service address and looks up the object registered
     * under the name intellilink-service as an IntellilinkService. A transport failure is rethrown
     * as ServiceAdapterException and leaves itService unchanged.
     */
    public void initialize() throws ServiceAdapterException {
        IpcRoot root = IpcRoot.createIpcRoot();
        IpcClient client = null;

        try {
            client = root.connect(Constants.getIpcServiceAddress());
        } catch (MessageTransportException ex) {
            throw new ServiceAdapterException(ex);
        }

        itService = (IntellilinkService) client.getObject(
                "intellilink-service", //NOI18N
                IntellilinkService.class);
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents
        btnTry = new JButton();
        txtInput = new JTextField();
        jLabel1 = new JLabel();
        txtOutput = new JTextField();

        btnTry.setText("Try");
        btnTry.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnTryActionPerformed(evt);
            }
        });

        // Prefilled sample URL, so Try can be pressed without typing.
        txtInput.setText("http://files.example/sampleuser/test/aaa.doc");

        jLabel1.setText("Output: ");

        // Display-only; the workers write it only from the event thread through invokeLater.
        txtOutput.setEditable(false);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(txtInput, GroupLayout.DEFAULT_SIZE, 360, Short.MAX_VALUE)
                .addComponent(btnTry, GroupLayout.Alignment.TRAILING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(jLabel1)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(txtOutput, GroupLayout.DEFAULT_SIZE, 298, Short.MAX_VALUE)))
                .addContainerGap()));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(txtInput, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(txtOutput, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(jLabel1))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(btnTry)
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
    }//GEN-END:initComponents

    private void btnTryActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnTryActionPerformed
        // Clears the previous result at once, so a stale path is not shown while the new call
        // runs.
        txtOutput.setText(""); //NOI18N
        final String input = txtInput.getText();
        intellinkServiceResolveMethodCall(input);
    }//GEN-LAST:event_btnTryActionPerformed

    /**
     * Calls resolveLocalFilePathByUrl on the current user's context API with the URL and null for
     * the other three arguments; any exception is logged and the output shows FAILED.
     */
    void serviceResolveMethodCall(final String input) {
        Runnable r = new Runnable() {

            public void run() {
                String localPath = "FAILED"; //NOI18N
                try {
                    localPath = ServiceAdapterProvider.getInstance().getServiceProvider().getService().
                            getUsers().getCurrentUser().
                            getUserContextApi().resolveLocalFilePathByUrl(input, null, null, null);
                } catch (Exception ex) {
                    Logger.getLogger(ITtestPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

                final String resultLocalPath = localPath;
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        txtOutput.setText(resultLocalPath);
                    }
                });
            }
        };
        new Thread(r).start();
    }

    void intellinkServiceResolveMethodCall(final String input) {
        // Connects only on first use. If the connection fails, the error is logged and no thread
        // is started, so the output keeps its current text.
        if (itService == null) {
            try {
                initialize();
            } catch (ServiceAdapterException ex) {
                Logger.getLogger(ITtestPanel.class.getName()).log(Level.SEVERE, null, ex);
                return;
            }
        }

        Runnable r = new Runnable() {

            public void run() {
                // Shown when the remote call throws, because the assignment below is then skipped.
                String localPath = "FAILED"; //NOI18N

                try {
                    // Passes the typed URL with null for both remaining arguments and shows the
                    // returned string as is.
                    localPath = itService.ActivateIntellilink(input, null, null);
                } catch (Exception ex) {
                    Logger.getLogger(ITtestPanel.class.getName()).log(Level.SEVERE, null, ex);
                }

                // Copied into a final local because localPath is reassigned and so cannot be
                // captured by the anonymous Runnable.
                final String resultLocalPath = localPath;
                SwingUtilities.invokeLater(new Runnable() {

                    public void run() {
                        txtOutput.setText(resultLocalPath);
                    }
                });
            }
        };
        // Starts a new thread for each press, so repeated presses run concurrently and whichever
        // finishes last leaves its result in the output.
        new Thread(r).start();
    }
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JButton btnTry;
    private JLabel jLabel1;
    private JTextField txtInput;
    private JTextField txtOutput;
    // End of variables declaration//GEN-END:variables
}
