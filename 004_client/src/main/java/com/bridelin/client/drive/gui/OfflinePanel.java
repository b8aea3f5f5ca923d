/*
 * Swing panel for offline files: two sync checkboxes stacked on top, a label and a scrollable
 * table of offline files in the middle, and a "Synchronize Now" button at the bottom right, all
 * placed with GroupLayout. The constructor builds every widget in the generated initComponents and
 * then runs customInitComponents and setupComponents, so those hooks can use the fields. Each
 * checkbox's anonymous listener forwards its event to a private handler method. PANEL_NAME and
 * PANEL_ICON are static, so callers can label a tab before any instance exists.
 */
package com.bridelin.client.drive.gui;

import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;

public class OfflinePanel extends javax.swing.JPanel
{
    public static final String PANEL_NAME = "Offline";
    /**
     * Resolved once through the system class loader from the classpath path images/offline.png
     * when the class is first initialized, and shared by every instance.
     */
    public static final ImageIcon PANEL_ICON = new ImageIcon(ClassLoader.getSystemResource("images/offline.png"));

    /**
     * Creates new form OfflinePanel
     */
    public OfflinePanel()
    {
        // initComponents must run first, because the two hooks after it would otherwise see null
        // component fields.
        initComponents();
        customInitComponents();
        setupComponents();
    }

    public void setupComponents()
    {

    }

    private void customInitComponents()
    {

    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {

        jLabel1 = new javax.swing.JLabel();
        syncWhenConnectedCheckBox = new javax.swing.JCheckBox();
        jScrollPane1 = new javax.swing.JScrollPane();
        // The field is declared as JTable but holds an OfflineJTable, so this class reaches only
        // the JTable API.
        offlineFilesTable = new com.bridelin.client.drive.gui.table.OfflineJTable();
        syncWhenDisconnectedCheckBox = new javax.swing.JCheckBox();
        jButton1 = new javax.swing.JButton();

        setOpaque(false);

        jLabel1.setText("Offline Files:"); // NOI18N

        syncWhenConnectedCheckBox.setText("Synchronize When Connected"); // NOI18N
        // An empty border and a zero margin remove the checkbox's own padding, so its left edge
        // lines up with the label and the other checkbox in the same column.
        syncWhenConnectedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        syncWhenConnectedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        syncWhenConnectedCheckBox.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                syncWhenConnectedCheckBoxActionPerformed(evt);
            }
        });

        // The table takes no focus and draws no grid lines and no spacing between cells, so rows
        // render without separators.
        offlineFilesTable.setFocusable(false);
        offlineFilesTable.setIntercellSpacing(new java.awt.Dimension(0, 0));
        offlineFilesTable.setShowHorizontalLines(false);
        offlineFilesTable.setShowVerticalLines(false);
        // Placing the table as the viewport view lets the scroll pane show its header and scroll
        // its rows.
        jScrollPane1.setViewportView(offlineFilesTable);

        syncWhenDisconnectedCheckBox.setText("Synchronize When Disconnected"); // NOI18N
        syncWhenDisconnectedCheckBox.setBorder(javax.swing.BorderFactory.createEmptyBorder(0, 0, 0, 0));
        syncWhenDisconnectedCheckBox.setMargin(new java.awt.Insets(0, 0, 0, 0));
        syncWhenDisconnectedCheckBox.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                syncWhenDisconnectedCheckBoxActionPerformed(evt);
            }
        });

        jButton1.setText("Synchronize Now"); // NOI18N

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the checkboxes and label share a left-aligned column followed by a gap of
        // preferred width 403 that can grow. The scroll pane spans the full width with preferred
        // width 649. The button sits right-aligned behind a growable gap of preferred width 480.
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                        .addComponent(syncWhenConnectedCheckBox)
                                        .addComponent(syncWhenDisconnectedCheckBox)
                                        .addComponent(jLabel1))
                                .addContainerGap(403, Short.MAX_VALUE))
                        .addComponent(jScrollPane1, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 649, Short.MAX_VALUE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                                .addContainerGap(480, Short.MAX_VALUE)
                                .addComponent(jButton1)
                                .addContainerGap())
        );
        // Vertically the order is: connected checkbox, disconnected checkbox, a fixed 23-pixel
        // gap, label, table, button. Only the scroll pane has an unbounded maximum (preferred
        // height 275), so it takes all extra height when the panel grows.
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(layout.createSequentialGroup()
                                .addContainerGap()
                                .addComponent(syncWhenConnectedCheckBox)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(syncWhenDisconnectedCheckBox)
                                .addGap(23, 23, 23)
                                .addComponent(jLabel1)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jScrollPane1, javax.swing.GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(jButton1)
                                .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Called by the anonymous listener built in initComponents; the body is empty, so a click
     * changes only the checkbox's own state.
     */
    private void syncWhenDisconnectedCheckBoxActionPerformed(ActionEvent evt)//GEN-FIRST:event_syncWhenDisconnectedCheckBoxActionPerformed
    {//GEN-HEADEREND:event_syncWhenDisconnectedCheckBoxActionPerformed
    }//GEN-LAST:event_syncWhenDisconnectedCheckBoxActionPerformed

    private void syncWhenConnectedCheckBoxActionPerformed(ActionEvent evt)//GEN-FIRST:event_syncWhenConnectedCheckBoxActionPerformed
    {//GEN-HEADEREND:event_syncWhenConnectedCheckBoxActionPerformed
    }//GEN-LAST:event_syncWhenConnectedCheckBoxActionPerformed
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JButton jButton1;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable offlineFilesTable;
    private javax.swing.JCheckBox syncWhenConnectedCheckBox;
    private javax.swing.JCheckBox syncWhenDisconnectedCheckBox;
    // End of variables declaration//GEN-END:variables

}
