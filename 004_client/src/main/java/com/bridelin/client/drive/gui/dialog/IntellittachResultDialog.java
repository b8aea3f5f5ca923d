/*
 * Shows the result items of an IntellittachParams object as "path - link" rows in a
 * single-selection list. Copy Link copies the link of the selected row, looked up by its list
 * index in params.result; Copy All and Create Mail both use allLinks, one "path: link" line per
 * item. The list model is filled once when the dialog is built, while the buttons read
 * params.result again on each click. showIntellittachResult builds and shows a fresh, non-modal
 * dialog on the event thread; Close or the close box disposes it.
 */
package com.bridelin.client.drive.gui.dialog;

import com.bridelin.client.drive.gui.agent.IntellittachParams;
import com.bridelin.client.drive.gui.agent.IntellittachParams.ResultItem;
import com.bridelin.client.drive.gui.resources.Resources;
import com.bridelin.client.drive.gui.resources.Resources.StringId;
import com.bridelin.client.utils.EMail;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;

/**
 * Lists the links created for the selected files, with buttons to copy them or to put them into
 * an e-mail.
 */
public class IntellittachResultDialog extends JDialog
{
    /**
     * Its result list fills the rows and is read again by every button.
     */
    private final IntellittachParams params;
    private final JList<String> resultList = new JList<String>();

    private IntellittachResultDialog(IntellittachParams params)
    {
        super((java.awt.Frame) null, Resources.getString(StringId.txtIntellittachResultText), false);
        this.params = params;
        initComponents();
    }

    private void initComponents()
    {
        // Each call of showIntellittachResult creates a new dialog, so closing disposes this one.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        setIconImage(Resources.getIcon(Resources.ImageId.appIcon).getImage());

        DefaultListModel<String> model = new DefaultListModel<String>();
        // Rows are added in result order, so list index i stands for params.result.get(i).
        for (ResultItem item : params.result)
        {
            model.addElement(item.path + " - " + item.link);
        }
        resultList.setModel(model);
        resultList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        // The first row is preselected; with no items the index stays -1 and Copy Link does
        // nothing.
        if (!model.isEmpty())
        {
            resultList.setSelectedIndex(0);
        }

        JButton btnCopyLink = new JButton(Resources.getString(StringId.btnCopyLink));
        JButton btnCopyAll = new JButton(Resources.getString(StringId.btnCopyAll));
        JButton btnCreateMail = new JButton(Resources.getString(StringId.btnCreateMail));
        JButton btnClose = new JButton(Resources.getString(StringId.btnClose));
        btnCopyLink.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // -1 means no selection, so nothing is copied.
                int index = resultList.getSelectedIndex();
                if (index >= 0)
                {
                    copyToClipboard(params.result.get(index).link);
                }
            }
        });
        btnCopyAll.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                copyToClipboard(allLinks());
            }
        });
        btnCreateMail.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                // Subject is the dialog's title text and body is every line of allLinks.
                EMail mail = new EMail();
                mail.setSubject(Resources.getString(StringId.txtIntellittachResultText));
                mail.setBody(allLinks());
                mail.send();
            }
        });
        btnClose.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e)
            {
                dispose();
            }
        });

        // Five pixels of vertical gap between the label and the list.
        JPanel content = new JPanel(new BorderLayout(0, 5));
        content.setBorder(BorderFactory.createEmptyBorder(10, 10, 0, 10));
        content.add(new JLabel(Resources.getString(StringId.lblIntellittachResultInfo)), BorderLayout.NORTH);
        content.add(new JScrollPane(resultList), BorderLayout.CENTER);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(btnCopyLink);
        buttons.add(btnCopyAll);
        buttons.add(btnCreateMail);
        buttons.add(btnClose);
        getContentPane().add(content, BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        Resources.setItemsMnemonics(this);
        pack();
        // A null reference centres the dialog on the screen.
        setLocationRelativeTo(null);
    }

    /**
     * Example: items (a, L1) and (b, L2) give "a: L1", line separator, "b: L2", line separator;
     * the last line also ends with a separator, and no items give an empty string.
     */
    private String allLinks()
    {
        StringBuilder links = new StringBuilder();
        for (ResultItem item : params.result)
        {
            links.append(item.path).append(": ").append(item.link).append(System.getProperty("line.separator"));
        }
        return links.toString();
    }

    private static void copyToClipboard(String text)
    {
        // No clipboard owner is registered, so this dialog gets no notice when the content is
        // replaced.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }

    /**
     * Shows the result on the event thread and returns at once.
     */
    public static void showIntellittachResult(final IntellittachParams intellittachParams)
    {
        // Any thread may call this; it returns at once and the dialog is built on the event
        // thread.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                new IntellittachResultDialog(intellittachParams).setVisible(true);
            }
        });
    }
}
